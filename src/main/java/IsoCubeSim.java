/*
 * Runs a cube puzzle simulator in a Swing window and keeps its shared state in static fields that
 * the component, listeners and menu read and write. main builds the frame and CubeComponent, then
 * starts a repeating Swing timer whose listener watches for the solved state to stop the
 * stopwatches and colour the label. It then attaches key and mouse listeners, sets a 7x7x7 size
 * and installs the menus. The save routine writes the size, time, moves, turns per second, initial
 * view, packed initial stickers and move list to a user-chosen file.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.Timer;

//This is the driver class for the application.  It sets up the main window, 
//initializes the mouse listener and the key listener, and contains many static
//variables used by other objects.
public class IsoCubeSim {

	//Timers and state shared with the listeners
	public static Stopwatch mainTimer,solveTimer;
	public static double recentRecord = 0;
	public static int moveCounter = 0;
	public static Color [] colors;
	public static int x = 3, y = 3, z = 3;//Cube dimensions
	public static boolean shift = false, ctrl = false, startOK = false, finishOK = false, rememberSolved = false,
		askFlag = false, alwaysAsk = false, thickLines = false;
	public static CubeComponent component;
	public static JFrame frame;
	public static boolean forceStrictSlice = false;
	//Modes
	public static int mode;
	public static final int NORMAL_MODE = 1;
	public static final int PLAYBACK_MODE = 2;
	public static final int SUPER_MODE = 3;
	public static final int SUPER_SUPER_MODE = 4;
	public static final int BLIND_MODE = 5;
	public static final int MULTI_BLIND_MODE = 6;
	public static final int MARATHON_MODE = 7;
	//Origin points
	public static int frameWidth = 1000;
	public static int frameHeight = 750;
	/**
	 * With a 750 pixel frame height this gives round(750*0.866) = 650, and yCenter gives 750/2-20
	 * = 355.
	 */
	public static int xCenter = (int)Math.round(frameHeight*Math.sqrt(3.0)/2);
	public static int yCenter = frameHeight/2-20;
	/**
	 * Starts at min(50, 355/3) = 50 for the default 3x3x3; changeSize recomputes it without the 50
	 * cap.
	 */
	public static int cubieSide = Math.min(50,yCenter/Math.max(Math.max(x, y),z)); 

	public static void main(String args[]) {

		mode = NORMAL_MODE;
		mainTimer = new Stopwatch();
		solveTimer = new Stopwatch();
		colors = new Color[] {Color.WHITE,Color.BLACK};
		frame = new JFrame();
		frame.setSize(frameWidth,frameHeight);
		frame.setTitle("IsoCubeSim (c) Alex Sample 2006-7");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		component = new CubeComponent();
		frame.add(component);

		//Use this class for updating the turn count, etc.
		class TimerListener implements ActionListener{

			CubeComponent theComponent;

			public TimerListener(CubeComponent myComponent)
			{
				theComponent = myComponent;
			}

			@Override
			public void actionPerformed(ActionEvent event)
			{

				if(mainTimer.isRunning())
					theComponent.setLabelColor(Color.BLACK);
				
				// Detects the tick where the cube leaves the solved state, so the count restarts
				// at 0 when a start is allowed, or at 1 otherwise.
				if(rememberSolved && !theComponent.isSolved())
					moveCounter = startOK?0:1;

				if(theComponent.isSolved()) {

					if(mainTimer.isRunning()) {
						// Only a timed solve with both flags set turns the label green and raises
						// askFlag; any other finish turns it red.
						if(finishOK && startOK) {
							theComponent.setLabelColor(new Color(0,192,0));
							askFlag = true;
						}
						else
							theComponent.setLabelColor(Color.RED);
						startOK = false;
					}

					// Both stopwatches are stopped on every solved tick, whether or not the main
					// one was running.
					mainTimer.stop();
					solveTimer.stop();

				}

				// Kept for the next tick so the solved-to-unsolved edge above can be seen.
				rememberSolved = theComponent.isSolved();

				frame.repaint();

			}

		}

		TimerListener timerListener = new TimerListener(component);
		int DELAY = 0;
		// A zero delay makes the timer repeat as often as the event thread allows, so each tick
		// re-checks the cube and repaints.
		Timer t = new Timer(DELAY, timerListener);
		t.start();
		CubeKeyListener cubeKeyListener = new CubeKeyListener(component);
		CubeMouseListener cubeMouseListener = new CubeMouseListener(component);
		frame.addKeyListener(cubeKeyListener);
		component.addMouseListener(cubeMouseListener);
		// Must come after the component is created, because changeSize calls component.initialize
		// on the static field.
		changeSize(7,7,7);
		getMenus(frame);
		frame.setVisible(true);

	}

	public static void askToSaveSolve() {
		int response = JOptionPane.showConfirmDialog(frame, "Do you want to save the solve?");
		// Only an explicit yes saves; no, cancel or closing the dialog do nothing.
		if(JOptionPane.YES_OPTION == response)
			saveSolve(true);
	}

	public static void saveSolve(boolean complete) {

		JFileChooser chooser = new JFileChooser();
		ExampleFileFilter filter = new ExampleFileFilter("ics", "IsoCubeSim solve data file");
		chooser.setFileFilter(filter);

		int returnVal = chooser.showSaveDialog(frame);
		if(returnVal == JFileChooser.APPROVE_OPTION) {

			File file = chooser.getSelectedFile();
			try {

				// Any existing file at the chosen path is removed first so the new record replaces
				// it.
				file.delete();

				file.createNewFile();
				PrintStream printer = new PrintStream(file);

				printer.println(x);
				printer.println(y);
				printer.println(z);
				// The record is one value per line in this order, and a reader must use the same
				// order.
				printer.println(solveTimer.getTime());
				printer.println(moveCounter);
				printer.println(getTPS());
				printer.println(""+component.initView[0]+component.initView[1]+component.initView[2]);

				// 7 is a sentinel meaning no sticker is waiting, since a waiting sticker is below
				// 7.
				int currentNumber = 7;

				//Stickers are packed in pairs, each pair written as one character
				for(int i = 0; i < 6; i++)
					for(int j = 0; j < component.initState[i].length; j++)
						for(int k = 0; k < component.initState[i][j].length; k++) {

							int theSticker = 1 + component.initState[i][j][k];
							// For stickers 2 then 3, the first is held as 2, then 6*2+3 = 15 is
							// written as one character and the next sticker starts a new pair.
							if(currentNumber < 7) {
								currentNumber = 6*currentNumber+theSticker;
								printer.print(getNiceChar(currentNumber));
								System.out.print(getNiceChar(currentNumber));
							}
							else
								currentNumber = theSticker;

						}

				printer.println();
				System.out.println();

				for(int i = 0; i < component.getMoveListLength(); i++)
					printer.println(component.getMove(i));

				printer.close();
				if(printer.checkError()) //PrintStream keeps its write errors to itself
					throw new IOException("could not write " + file);
			}
			catch(Exception e) {
				//the chooser has closed already, so tell the user the solve is not saved
				System.out.println("ERROR: "+e);
				JOptionPane.showMessageDialog(frame, "The solve was not saved.\n" + e.getMessage(), "Save Solve", JOptionPane.ERROR_MESSAGE);
			}

		}

	}

	public static char getNiceChar(long num) {
		// For 15 this gives 15%64+33 = 48, the character '0'.
		return (char)(num%64+33);//Offset past the space so every character is printable
	}

	private static void getMenus(JFrame frame) {

		JMenuBar menuBar = new JMenuBar();
		JMenu file = new JMenu("File");
		JMenu options = new JMenu("Options");
		JMenu help = new JMenu("Help");
		MenuListener listener = new MenuListener(component);

		// Each label also becomes the item's action command, which MenuListener compares against.
		makeMenuItem("Save Solve", listener, file, true);
		makeMenuItem("Save Incomplete Solve", listener, file, true);
		makeMenuItem("Load Incomplete Solve", listener, file, false);
		makeMenuItem("Save Pattern", listener, file, false);
		makeMenuItem("Load Pattern", listener, file, false);
		makeMenuItem("Exit", listener, file, true);
		makeMenuItem("Set Keys", listener, options, false);
		// Check boxes start unchecked, matching the false starting values of the flags they set.
		makeCheckBoxMenuItem("Cubical Puzzle", listener, options, true, false);
		makeCheckBoxMenuItem("Thick Lines", listener, options, true, false);
		makeCheckBoxMenuItem("Ask to Save Solve?", listener, options, true, false);
		makeMenuItem("Help Contents", listener, help, false);
		makeMenuItem("About", listener, help, true);

		menuBar.add(file); menuBar.add(options); menuBar.add(help);

		frame.setJMenuBar(menuBar);

	}

	private static void makeMenuItem(String text, MenuListener listener, JMenu menu, boolean enabled) {

		JMenuItem newJMenuItem = new JMenuItem(text);
		newJMenuItem.addActionListener(listener);
		menu.add(newJMenuItem);
		newJMenuItem.setEnabled(enabled);

	}

	private static void makeCheckBoxMenuItem(String text, MenuListener listener, JMenu menu, boolean enabled, boolean defaultSetting) {

		JCheckBoxMenuItem newJCheckBoxMenuItem = new JCheckBoxMenuItem(text);
		newJCheckBoxMenuItem.addActionListener(listener);
		menu.add(newJCheckBoxMenuItem);
		newJCheckBoxMenuItem.setEnabled(enabled);
		newJCheckBoxMenuItem.setState(defaultSetting);

	}

	public static String getTime() {

		long timeElapsed = solveTimer.getTime();

		// For 3723045 ms the parts are 45 ms, 3 s, 2 min and 1 h, giving "Time: 01:02:03.045".
		int ms = (int)timeElapsed%1000;
		String ms_str = String.valueOf(ms);
		while(ms_str.length()<3)
			ms_str = "0"+ms_str;

		int s = (int)(timeElapsed/1000)%60;
		String s_str = String.valueOf(s);
		while(s_str.length()<2)
			s_str = "0"+s_str;

		int m = (int)(timeElapsed/60000)%60;
		String m_str = String.valueOf(m);
		while(m_str.length()<2)
			m_str = "0"+m_str;

		int h = (int)(timeElapsed)/3600000;
		String h_str = String.valueOf(h);
		while(h_str.length()<2)
			h_str = "0"+h_str;

		return "Time: "+h_str+":"+m_str+":"+s_str+"."+ms_str;

	}

	public static void changeSize(int newX, int newY, int newZ) {

		// A size such as (1,1,1) or any zero or negative dimension is ignored, leaving the current
		// cube as it is.
		if(newX > 0 && newY > 0 && newZ > 0 && newX*newY*newZ> 1) {//Only positive sizes with more than one cubie
			x = newX;
			y = newY;
			z = newZ;
			// For 7x7x7 this gives (355-15)/7 = 48 pixels per cubie.
			cubieSide = (yCenter - 15)/Math.max(Math.max(x, y),z);
			component.initialize();
		}

	}

	public static double getTPS() {

		double timeElapsed = solveTimer.getTime();

		// Gives moves per second to two decimals: 50 moves in 20000 ms gives
		// round(5000000/20000)/100.0 = 2.5.
		return Math.round(100000*moveCounter/timeElapsed)/100.0;

	}

}
