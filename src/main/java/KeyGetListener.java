import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;

//This class sets the key pressed in the key dialog for one operation.
public class KeyGetListener implements KeyListener {

	private JDialog dialog;
	private int index;

	public KeyGetListener(JDialog dialog, int index) {

		this.dialog = dialog;
		this.index = index;

	}

	public void keyTyped(KeyEvent event) {
	}//Nothing happens when a key is typed

	public void keyReleased(KeyEvent event) {
	}//The key is taken when it is pressed

	public void keyPressed(KeyEvent event) {//Use the key for the operation and close the dialog

		// The raw key code is stored, so keys that type no character can also be chosen.
		CubeKeyListener.setKey(index, event.getKeyCode());
		// Closing the dialog ends the wait for a key.
		dialog.dispose();

	}

}
