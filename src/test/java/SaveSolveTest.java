/*
 * Scrambles a 3 3 3 cube and makes two drag turns. It clicks Save Solve with invokeLater, since
 * the chooser dialog blocks, and checks the chooser's file filter. It then saves into a JUnit temp
 * folder and reads the written lines back.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

//File > Save Solve writes the scramble and the moves made since.
class SaveSolveTest extends RunningProgram {

	@Test
	void saveSolveWritesTheSolveFile(@TempDir File folder) throws Exception {
		edt(() -> IsoCubeSim.changeSize(3, 3, 3));
		release(KeyEvent.VK_S);
		drag(650, 300, 700, 270);
		drag(600, 400, 560, 450);
		SwingUtilities.invokeLater(item("Save Solve")::doClick);
		JFileChooser chooser = (JFileChooser)find(dialog("Save"), c -> c instanceof JFileChooser);
		FileFilter filter = chooser.getFileFilter();
		// Folders pass, and the extension matches regardless of case.
		assertTrue(filter.accept(folder) && filter.accept(new File("a.ics")) && filter.accept(new File("B.ICS")));
		// A bare "ics" has no dot before the extension, so it fails like a different extension.
		assertFalse(filter.accept(new File("a.txt")) || filter.accept(new File("ics")));
		File file = new File(folder, "solve.ics");
		edt(() -> { chooser.setSelectedFile(file); chooser.approveSelection(); });
		// The empty job returns only after the events queued before it, which the file read below
		// relies on.
		edt(() -> {});

		List<String> lines = Files.readAllLines(file.toPath());
		// The expected layout is three size lines, then a non-negative number, then the move count
		// 2, a decimal, "012" and a 27-character line, then one line per move.
		assertEquals(List.of("3", "3", "3"), lines.subList(0, 3));
		assertTrue(Long.parseLong(lines.get(3)) >= 0);
		assertEquals("2", lines.get(4));
		Double.parseDouble(lines.get(5));
		assertEquals("012", lines.get(6));
		assertEquals(27, lines.get(7).length());
		assertEquals(IsoCubeSim.component.getMove(0).toString(), lines.get(8));
		assertEquals(IsoCubeSim.component.getMove(1).toString(), lines.get(9));
		assertEquals(9, lines.get(9).length());
		// Eight header lines plus the two moves give ten lines.
		assertEquals(10, lines.size());
	}

}
