import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.Timer;

//Closes the key dialog when no key was pressed in time, so the key stays as it is.
public class KeyGetTimerListener implements ActionListener {

	private JDialog dialog;

	public KeyGetTimerListener(JDialog dialog) {

		this.dialog = dialog;

	}

	@Override
	public void actionPerformed(ActionEvent event) {

		((Timer)event.getSource()).stop();//Fire only once
		// The key listener may already have closed the dialog when a key was pressed.
		if(dialog.isVisible())
			dialog.dispose();

	}

}
