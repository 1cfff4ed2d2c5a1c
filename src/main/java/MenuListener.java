/*
 * Handles every menu click by comparing the item's action command, which is its label text,
 * against fixed strings. Save commands go to IsoCubeSim.saveSolve, Exit ends the program, and the
 * check boxes copy their state into the component or into IsoCubeSim's static flags.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JOptionPane;

//Act on the different menu options.
public class MenuListener implements ActionListener {

	public CubeComponent component;

	public MenuListener(CubeComponent component) {

		this.component = component;

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// The strings below must match the labels given in IsoCubeSim.getMenus exactly, or the
		// click falls through with no effect.
		String source = e.getActionCommand();

		if(source.equals("Save Solve"))
			IsoCubeSim.saveSolve(true);
		else if(source.equals("Save Incomplete Solve"))
			IsoCubeSim.saveSolve(false);
		else if(source.equals("Load Solve")) {}
		else if(source.equals("Save Pattern")) {}
		else if(source.equals("Load Pattern")) {}
		else if(source.equals("Exit"))
			System.exit(0);//as the window's close box does
		else if(source.equals("Set Keys")) {}
		else if(source.equals("Cubical Puzzle")) {
			// The check box has already toggled before the event fires, so getState returns the
			// new setting.
			JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
			boolean newState = item.getState();
			component.setCubePuzzle(newState);
			item.setState(newState);
		}
		else if(source.equals("Thick Lines")) {
			JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
			boolean newState = item.getState();
			IsoCubeSim.thickLines = newState;
			item.setState(newState);
		}
		else if(source.equals("Ask to Save Solve?")) {
			JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
			boolean newState = item.getState();
			IsoCubeSim.alwaysAsk = newState;
			item.setState(newState);
		}
		else if(source.equals("Help Contents")) {}
		else if(source.equals("About"))
			JOptionPane.showMessageDialog(component.getParent(),"IsoCubeSim version 1.3 is copyright Alex Sample (samplecuber), 2006-2007.",
					"About IsoCubeSim",JOptionPane.INFORMATION_MESSAGE);

	}

}
