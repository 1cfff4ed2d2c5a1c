/*
 * Starts a child JVM on this class's main with the test's classpath. There it starts the program
 * and clicks Exit on the event thread, and the test passes only if that JVM ends within a minute
 * with status 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

//File > Exit ends the program, here started in a JVM of its own.
class ExitTest {

	@Test
	void exitEndsTheProgram() throws Exception {
		Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), "ExitTest").inheritIO().start();
		try {
			assertTrue(program.waitFor(60, TimeUnit.SECONDS));
			assertEquals(0, program.exitValue());
		}
		finally {
			// This runs in finally, so a child that did not end in time is killed rather than
			// outliving the test.
			program.destroyForcibly();
		}
	}

	public static void main(String[] args) throws Exception {
		IsoCubeSim.main(args);
		SwingUtilities.invokeAndWait(RunningProgram.item("Exit")::doClick);
	}

}
