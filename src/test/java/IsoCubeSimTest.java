/*
 * Checks the window, menus and seven-cube that IsoCubeSim.main leaves. It then clicks each Options
 * item twice on the event thread and checks that the static flags follow. About is clicked with
 * invokeLater and its message is found by title. The time and moves-per-second text is checked by
 * setting the Stopwatch end date directly.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dialog;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

//The start, the Options and Help menus, and the rules under the clock.
class IsoCubeSimTest extends RunningProgram {

	@Test
	void startOpensTheWindowWithItsMenusAndASevenCube() {
		assertTrue(IsoCubeSim.frame.isShowing());
		assertTrue(SwingUtilities.isDescendingFrom(IsoCubeSim.component, IsoCubeSim.frame));
		assertEquals("File", IsoCubeSim.frame.getJMenuBar().getMenu(0).getText());
		assertEquals("Options", IsoCubeSim.frame.getJMenuBar().getMenu(1).getText());
		assertEquals("Help", IsoCubeSim.frame.getJMenuBar().getMenu(2).getText());
		assertEquals(7, IsoCubeSim.x);
		assertEquals(7, IsoCubeSim.y);
		assertEquals(7, IsoCubeSim.z);
		assertTrue(IsoCubeSim.component.isSolved());
	}

	@Test
	void optionsChangeWhatTheyDriveAndAreDrawn() throws Exception {
		edt(() -> item("Cubical Puzzle").doClick());
		assertTrue(IsoCubeSim.component.isCubePuzzle());
		edt(() -> item("Thick Lines").doClick());
		assertTrue(IsoCubeSim.thickLines);
		edt(() -> item("Ask to Save Solve?").doClick());
		assertTrue(IsoCubeSim.alwaysAsk);
		// Ask to Save Solve? being on is expected to leave the time line in black.
		assertTrue(timeDrawnIn(Color.BLACK));
		// A second click turns each item back off, so later tests in the same JVM see the
		// defaults.
		edt(() -> { item("Cubical Puzzle").doClick(); item("Thick Lines").doClick(); item("Ask to Save Solve?").doClick(); });
		assertFalse(IsoCubeSim.component.isCubePuzzle() || IsoCubeSim.thickLines || IsoCubeSim.alwaysAsk);
	}

	@Test
	void aboutOpensItsMessage() throws Exception {
		JMenuItem about = item("About");
		// This uses invokeLater, not edt, because invokeAndWait would not return while the message
		// is open. The test then polls for the window by its title.
		SwingUtilities.invokeLater(about::doClick);
		Dialog message = dialog("About IsoCubeSim");
		assertNotNull(message);
		edt(message::dispose);
	}

	@Test
	void timeAndMovesPerSecondAreFormatted() throws Exception {
		edt(() -> {
			// The program's own stopwatch is kept and put back at the end, and the counter is
			// zeroed again.
			Stopwatch held = IsoCubeSim.solveTimer;
			IsoCubeSim.solveTimer = new Stopwatch();
			// 3723004 ms is 3600000 + 120000 + 3000 + 4, which is 1 h, 2 min, 3 s and 4 ms, so the
			// text reads 01:02:03.004.
			IsoCubeSim.solveTimer.endTime = new java.util.Date(IsoCubeSim.solveTimer.startTime.getTime() + 3723004);
			assertEquals("Time: 01:02:03.004", IsoCubeSim.getTime());
			IsoCubeSim.solveTimer.endTime = new java.util.Date(IsoCubeSim.solveTimer.startTime.getTime() + 25000);
			// 50 moves over 25000 ms gives 50 / 25 = 2.0 moves per second.
			IsoCubeSim.moveCounter = 50;
			assertEquals(2.0, IsoCubeSim.getTPS());
			IsoCubeSim.moveCounter = 0;
			IsoCubeSim.solveTimer = held;
		});
	}

}
