/*
 * showKeyGetDialog blocks until its dialog closes, so each test opens it on a thread of its own,
 * finds it by title and joins that thread. One test presses a key into the dialog's listeners and
 * the other lets the dialog time out. scramblesOn then shows which key scrambles.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

//The key dialog sets the key of one operation, or leaves it after ten seconds.
class KeyGetDialogTest extends RunningProgram {

	/**
	 * This is the index of the scramble operation for CubeKeyListener. The after-each hook puts S
	 * back on it so other tests still scramble with S.
	 */
	static final int SCRAMBLE = 3;

	@AfterEach
	void scrambleOnS() {
		CubeKeyListener.setKey(SCRAMBLE, KeyEvent.VK_S);
	}

	Thread showDialog() {
		Thread shown = new Thread(() -> CubeKeyListener.showKeyGetDialog(SCRAMBLE));
		shown.start();
		return shown;
	}

	//whether releasing the key scrambles the restored puzzle
	boolean scramblesOn(int keyCode) throws Exception {
		// Restoring first means only a key that scrambles can leave the puzzle unsolved.
		release(KeyEvent.VK_R);
		release(keyCode);
		return !IsoCubeSim.component.isSolved();
	}

	@Test
	void thePressedKeyBecomesTheOperationsKey() throws Exception {
		Thread shown = showDialog();
		Dialog dialog = dialog("IsoCubeSim: Modify Keys");
		assertNotNull(dialog);
		edt(() -> {
			for(KeyListener l : dialog.getKeyListeners())
				l.keyPressed(new KeyEvent(dialog, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_X, 'x'));
		});
		shown.join(5000);
		assertFalse(shown.isAlive());
		assertTrue(scramblesOn(KeyEvent.VK_X));
		// S is expected to stop scrambling, so the new key takes the operation's place rather than
		// joining it.
		assertFalse(scramblesOn(KeyEvent.VK_S));
	}

	@Test
	void withNoKeyTheDialogClosesAfterTenSeconds() throws Exception {
		Thread shown = showDialog();
		assertNotNull(dialog("IsoCubeSim: Modify Keys"));
		// The join waits 15 s, past the ten-second limit, so the thread should have ended without
		// any key. S is then still expected to scramble.
		shown.join(15000);
		assertFalse(shown.isAlive());
		assertTrue(scramblesOn(KeyEvent.VK_S));
	}

}
