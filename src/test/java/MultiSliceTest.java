import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

//M makes a drag turn two layers, and M again one.
class MultiSliceTest extends RunningProgram {

	//the stickers after these single turns about R from solved
	int[][][] afterSingleTurns(int... slices) throws Exception {
		edt(() -> {
			// Each capture starts from solved, using plain single-layer moves.
			IsoCubeSim.component.setToSolved();
			for(int slice : slices)
				IsoCubeSim.component.move(new Move(1, 2, slice, 0), false);
		});
		int[][][] turned = stickers();
		edt(IsoCubeSim.component::setToSolved);
		return turned;
	}

	@Test
	void mTogglesTwoLayerTurns() throws Exception {
		edt(() -> IsoCubeSim.changeSize(5, 5, 5));
		// These are captured before M is turned on.
		int[][][] nearTwo = afterSingleTurns(1, 2), farTwo = afterSingleTurns(4, 5), one = afterSingleTurns(1);
		// M turns two-layer turns on.
		release(KeyEvent.VK_M);
		drag(650, 300, 700, 270);//slice 1 about R, on the up face
		assertArrayEquals(nearTwo, stickers());
		edt(IsoCubeSim.component::setToSolved);
		// On a five cube, slice 5 with its neighbour is slices 4 and 5.
		drag(418, 188, 468, 158);//slice 5, the last
		assertArrayEquals(farTwo, stickers());
		edt(IsoCubeSim.component::setToSolved);
		// M again goes back to one layer.
		release(KeyEvent.VK_M);
		drag(650, 300, 700, 270);
		assertArrayEquals(one, stickers());
	}

}
