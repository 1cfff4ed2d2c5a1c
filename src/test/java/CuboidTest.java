/*
 * Drives the running program through the RunningProgram helpers. The first test clicks the size
 * boxes to change one side of the cuboid at a time, and then checks that each new size starts
 * solved, is unsolved after S and is solved again after R. The second test turns one layer
 * directly on the event thread and checks isSolved on two different cuboids.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

//The size boxes make cuboids, and a solved cuboid is seen as solved.
class CuboidTest extends RunningProgram {

	@Test
	void sizeBoxesMakeCuboidsThatScrambleAndRestore() throws Exception {
		// Starting from 7 7 7 makes the expected sizes exact, whatever size an earlier test left
		// behind.
		edt(() -> IsoCubeSim.changeSize(7, 7, 7));
		// The drag starts and ends on the same point, so it acts as a click.
		drag(137, 202, 137, 202);//the box above the first size
		assertEquals("8 7 7", size());
		scrambleAndRestore();
		drag(137, 257, 137, 257);//below the first
		drag(257, 257, 257, 257);//below the third
		// Tracing from 8 7 7: one off the first side and one off the third gives 7 7 6.
		assertEquals("7 7 6", size());
		scrambleAndRestore();
	}

	void scrambleAndRestore() throws Exception {
		// The check comes before S, so it shows that changing the size leaves the puzzle solved.
		assertTrue(IsoCubeSim.component.isSolved());
		release(KeyEvent.VK_S);
		assertFalse(IsoCubeSim.component.isSolved());
		release(KeyEvent.VK_R);
		assertTrue(IsoCubeSim.component.isSolved());
	}

	@Test
	void solvedOnlyWhileTheCheckerboardHolds() throws Exception {
		// All steps run as one event-thread job, so no timer tick or user event can run between
		// them.
		edt(() -> {
			IsoCubeSim.changeSize(2, 3, 4);
			assertTrue(IsoCubeSim.component.isSolved());
			IsoCubeSim.component.move(new Move(2, 1, 1, 0), false);
			assertFalse(IsoCubeSim.component.isSolved());
			IsoCubeSim.changeSize(3, 2, 1);
			assertTrue(IsoCubeSim.component.isSolved());
			// The same Move that unsolved the 2 3 4 cuboid is expected to unsolve the 3 2 1 cuboid
			// as well.
			IsoCubeSim.component.move(new Move(2, 1, 1, 0), false);
			assertFalse(IsoCubeSim.component.isSolved());
		});
	}

}
