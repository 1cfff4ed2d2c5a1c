import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

//Starts the program as a user does, then works it through the listeners it joins itself.
abstract class RunningProgram {

	static volatile Throwable failure;//anything thrown on the event thread

	@BeforeAll
	static void start() throws Exception {
		// Throws on the event thread never reach JUnit, so they are kept here for nothingThrown to
		// report.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure = e);
		IsoCubeSim.main(new String[0]);
		settle();
	}

	@AfterEach
	void nothingThrown() {
		assertNull(failure);
	}

	static void edt(Runnable job) throws Exception {
		// Program state is only touched on the event thread, and the test waits until the job has
		// run.
		SwingUtilities.invokeAndWait(job);
	}

	//lets the program's own timer look at the cube a few times
	static void settle() throws Exception {
		Thread.sleep(150);
		// The empty job returns only after the events queued during the sleep have run.
		edt(() -> {});
	}

	static void press(int keyCode) throws Exception {
		// The listeners are called directly, without focus or the real event queue.
		edt(() -> { for(KeyListener l : IsoCubeSim.frame.getKeyListeners()) l.keyPressed(key(KeyEvent.KEY_PRESSED, keyCode)); });
	}

	static void release(int keyCode) throws Exception {
		edt(() -> { for(KeyListener l : IsoCubeSim.frame.getKeyListeners()) l.keyReleased(key(KeyEvent.KEY_RELEASED, keyCode)); });
	}

	static KeyEvent key(int id, int keyCode) {
		return new KeyEvent(IsoCubeSim.frame, id, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
	}

	//a left-button drag on the component, from the first point to the second
	static void drag(int x0, int y0, int x1, int y1) throws Exception {
		edt(() -> {
			for(MouseListener l : IsoCubeSim.component.getMouseListeners()) {
				// Only press and release are sent, so the listeners see just the two ends of the
				// drag.
				l.mousePressed(new MouseEvent(IsoCubeSim.component, MouseEvent.MOUSE_PRESSED, 0, 0, x0, y0, 1, false, MouseEvent.BUTTON1));
				l.mouseReleased(new MouseEvent(IsoCubeSim.component, MouseEvent.MOUSE_RELEASED, 0, 0, x1, y1, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	static String size() {
		return IsoCubeSim.x + " " + IsoCubeSim.y + " " + IsoCubeSim.z;
	}

	static JMenuItem item(String text) {
		// Every bar entry must be a JMenu and every entry in it a JMenuItem, or the casts throw.
		for(Component menu : IsoCubeSim.frame.getJMenuBar().getComponents())
			for(Component item : ((JMenu)menu).getMenuComponents())
				if(((JMenuItem)item).getText().equals(text))
					return (JMenuItem)item;
		// null when no item has this text.
		return null;
	}

	//the showing dialog with this title, waited for up to five seconds
	static Dialog dialog(String title) throws Exception {
		// 100 tries 50 ms apart; null if none shows by then.
		for(int i = 0; i < 100; i++, Thread.sleep(50))
			for(Window w : Window.getWindows())
				if(w instanceof Dialog && w.isShowing() && title.equals(((Dialog)w).getTitle()))
					return (Dialog)w;
		return null;
	}

	//the first component inside the container that is wanted
	static Component find(Container container, Predicate<Component> wanted) {
		for(Component c : container.getComponents()) {
			if(wanted.test(c))
				return c;
			// Depth first, so a match inside an earlier child wins over a later sibling.
			if(c instanceof Container && find((Container)c, wanted) != null)
				return find((Container)c, wanted);
		}
		return null;
	}

	static int[][][] stickers() throws Exception {
		// Six faces, deep-copied on the event thread so later moves cannot change the copy.
		int[][][] copy = new int[6][][];
		edt(() -> {
			for(int i = 0; i < 6; i++) {
				copy[i] = new int[IsoCubeSim.component.stickers[i].length][];
				for(int j = 0; j < copy[i].length; j++)
					copy[i][j] = IsoCubeSim.component.stickers[i][j].clone();
			}
		});
		return copy;
	}

	//whether the time line is drawn in this colour
	static boolean timeDrawnIn(Color color) throws Exception {
		// Painted off-screen at the frame's size, so the check does not need the window on screen.
		BufferedImage image = new BufferedImage(IsoCubeSim.frameWidth, IsoCubeSim.frameHeight, BufferedImage.TYPE_INT_RGB);
		edt(() -> {
			Graphics g = image.getGraphics();
			IsoCubeSim.component.paint(g);
			g.dispose();
		});
		// Only the strip x 30 to 329, y 295 to 324 is searched.
		for(int x = 30; x < 330; x++)
			for(int y = 295; y < 325; y++)
				if(image.getRGB(x, y) == color.getRGB())
					return true;
		return false;
	}

}
