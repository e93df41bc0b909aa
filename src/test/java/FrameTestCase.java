import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Gives each test a home folder of its own, so the program's settings file starts absent, and
 * closes every window afterwards.
 */
public abstract class FrameTestCase
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	File home;

	@Before
	public void newHome() throws Exception
	{
		home = tmp.newFolder("home");
		System.setProperty("user.home", home.getPath());
	}

	@After
	public void closeWindows() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	static File sample(String name) throws Exception
	{
		return new File(FrameTestCase.class.getResource("/" + name).toURI());
	}

	/** The showing window of that class. */
	static Window showing(Class type)
	{
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing())
				return w;
		return null;
	}

	static MainFrame frame() throws Exception
	{
		MainFrame[] frame = new MainFrame[1];
		SwingUtilities.invokeAndWait(() -> {
			frame[0] = new MainFrame();
			frame[0].setVisible(true);
		});
		return frame[0];
	}

	/** Presses the item or button, choosing these files in any file chooser it opens. */
	static Dialogs press(AbstractButton item, File... files) throws Exception
	{
		Dialogs d = Dialogs.run(() -> item.doClick(0), files, null);
		// lets the views lay out what the press changed
		SwingUtilities.invokeAndWait(() -> {});
		return d;
	}

	static MainFrame frameWith(File... files) throws Exception
	{
		MainFrame frame = frame();
		press(frame.fileMenuOpen, files);
		return frame;
	}
}
