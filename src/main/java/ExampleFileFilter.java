import java.io.File;

import javax.swing.filechooser.FileFilter;

//Lets a file chooser show only folders and the files with one extension.
public class ExampleFileFilter extends FileFilter {

	private String extension, description;

	public ExampleFileFilter(String extension, String description) {

		this.extension = extension;
		this.description = description;

	}

	@Override
	public boolean accept(File file) {//Folders stay visible so the user can move between them
		// Both sides are lower-cased, so "B.ICS" passes an "ics" filter; a bare name like "ics"
		// fails because the dot is required.
		return file.isDirectory() || file.getName().toLowerCase().endsWith("." + extension.toLowerCase());
	}

	@Override
	public String getDescription() {
		return description + " (*." + extension + ")";
	}

}
