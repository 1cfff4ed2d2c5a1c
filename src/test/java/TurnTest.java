/*
 * Each test starts from a solved 7 7 7 cube with an empty move list, then works it through
 * simulated drags and key releases. The tests cover a face drag counting a move and starting the
 * solve timer, and a Ctrl drag changing only the view. They also cover half turns, scramble and
 * restore leaving the count at zero, and sizes stopping at two. Finally they check the colour and
 * prompt at the end of a solve.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//Turns by dragging, the keys that scramble, restore and size the puzzle, and the end of a solve.
class TurnTest extends RunningProgram {

	@BeforeEach
	void sevenCubeAtRest() throws Exception {
		// The move list is cleared here; R is then released and settle lets the timers see the
		// restored cube before the test.
		edt(() -> { IsoCubeSim.changeSize(7, 7, 7); IsoCubeSim.component.clearMoveList(); });
		release(KeyEvent.VK_R);
		settle();
	}

	@Test
	void dragOnAFaceTurnsALayer() throws Exception {
		int[][][] before = stickers();
		drag(650, 250, 700, 220);//on the up face, right and up
		settle();
		assertEquals(1, IsoCubeSim.component.getMoveListLength());
		assertEquals(1, IsoCubeSim.moveCounter);
		assertTrue(IsoCubeSim.solveTimer.isRunning());
		assertFalse(Arrays.deepEquals(before, stickers()));
	}

	@Test
	void ctrlDragTurnsTheWholePuzzle() throws Exception {
		press(KeyEvent.VK_CONTROL);
		drag(650, 250, 700, 220);
		release(KeyEvent.VK_CONTROL);
		settle();
		// A Ctrl drag is expected to rotate the view to 4 0 2 instead of turning a layer, so no
		// move is counted and the solve timer stays stopped.
		assertArrayEquals(new int[] {4, 0, 2}, IsoCubeSim.component.view);
		assertEquals(0, IsoCubeSim.moveCounter);
		assertFalse(IsoCubeSim.solveTimer.isRunning());
		// The view is set back by hand so that later tests see the default orientation.
		edt(() -> IsoCubeSim.component.view = new int[] {0, 1, 2});
	}

	@Test
	void halfTurnsWithShiftAndOnUnequalSides() throws Exception {
		press(KeyEvent.VK_SHIFT);
		drag(650, 250, 700, 220);
		release(KeyEvent.VK_SHIFT);
		assertEquals(2, IsoCubeSim.component.getMove(0).getAmount());
		// At 8 7 7 the dragged layer is 8 by 7, so even a plain drag is expected to turn it by 2.
		edt(() -> IsoCubeSim.changeSize(8, 7, 7));
		drag(650, 250, 700, 220);//the layer is 8 by 7
		assertEquals(2, IsoCubeSim.component.getMove(1).getAmount());
	}

	@Test
	void scrambleThenRestore() throws Exception {
		release(KeyEvent.VK_S);
		settle();
		assertFalse(IsoCubeSim.component.isSolved());
		// Scrambling adds neither list entries nor counted moves, though the main timer runs.
		assertEquals(0, IsoCubeSim.component.getMoveListLength());
		assertEquals(0, IsoCubeSim.moveCounter);
		assertTrue(IsoCubeSim.mainTimer.isRunning());
		release(KeyEvent.VK_R);
		settle();
		assertTrue(IsoCubeSim.component.isSolved());
		assertEquals(0, IsoCubeSim.moveCounter);
	}

	@Test
	void minusAndEqualsResizeButNotBelowTwo() throws Exception {
		release(KeyEvent.VK_MINUS);
		assertEquals("6 6 6", size());
		release(KeyEvent.VK_EQUALS);
		release(KeyEvent.VK_EQUALS);
		assertEquals("8 8 8", size());
		edt(() -> IsoCubeSim.changeSize(2, 2, 2));
		// At 2 2 2 the minus key leaves the size as it is, and the sticker arrays stay two wide.
		release(KeyEvent.VK_MINUS);
		assertEquals("2 2 2", size());
		assertEquals(2, IsoCubeSim.component.stickers[0].length);
	}

	@Test
	void finishingAScrambledSolveIsGreenAndAsksToSave() throws Exception {
		edt(() -> IsoCubeSim.changeSize(3, 3, 3));
		release(KeyEvent.VK_S);
		edt(() -> {//one turn of slice 1 about R away from solved
			IsoCubeSim.component.setToSolved();
			IsoCubeSim.component.move(new Move(3, 2, 1, 0), false);
			assertFalse(IsoCubeSim.component.isSolved());
		});
		// Dragging that slice back solves a scrambled cube by a user's move. That is what sets
		// askFlag, stops both timers and turns the time line green.
		drag(650, 300, 700, 270);//that turn back
		settle();
		assertTrue(IsoCubeSim.askFlag);
		assertFalse(IsoCubeSim.mainTimer.isRunning() || IsoCubeSim.solveTimer.isRunning());
		assertTrue(timeDrawnIn(new Color(0, 192, 0)));
		// With askFlag set, turning this option on is expected to bring up the confirm prompt.
		edt(() -> item("Ask to Save Solve?").doClick());
		Dialog prompt = dialog("Select an Option");
		assertNotNull(prompt);
		edt(() -> ((AbstractButton)find(prompt, c -> c instanceof AbstractButton && "No".equals(((AbstractButton)c).getText()))).doClick());
		settle();
		for(Window w : Window.getWindows())
			assertFalse(w instanceof Dialog && w.isShowing());//no prompt and no file chooser
		// A second click turns the option back off for later tests.
		edt(() -> item("Ask to Save Solve?").doClick());
	}

	@Test
	void finishingAfterRestoreIsNotCounted() throws Exception {
		// Solving by R instead of by a drag should leave askFlag unset and draw the time in red.
		release(KeyEvent.VK_S);
		release(KeyEvent.VK_R);
		settle();
		assertTrue(timeDrawnIn(Color.RED));
		assertFalse(IsoCubeSim.askFlag);
	}

}
