/*
 * Tests the frame's online Submit command end to end: submitAll sets SubmitURL to a local port,
 * ticks every loaded result in the submit dialog, presses Submit and returns the dialog's text
 * area. One test starts OnlineResultServer and checks the replies and stored files, one submits to
 * a port with no listener, and one submits with no result loaded.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;

import org.junit.Test;

public class SubmitTest extends FrameTestCase
{
	static int freePort() throws Exception
	{
		// Port 0 makes the system choose an unused port; the socket is closed so the service, or
		// nobody, can then bind it.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	/** Submits every loaded result to the service on that port and returns the dialog's replies. */
	static String submitAll(MainFrame frame, int port) throws Exception
	{
		frame.props.setProperty("SubmitURL", "http://localhost:" + port + "/submit");
		// A one-element array lets the dialog lambda hand its text back to this method.
		String[] replies = new String[1];
		Dialogs.run(() -> frame.onlineMenuSubmit.doClick(0), null, (JDialog dialog) -> {
			for (int i = 0; i < frame.projects.size(); i++)
				((JCheckBox) Dialogs.button(dialog, ((OffRBResult) frame.projects.get(i)).getName())).setSelected(true);
			Dialogs.button(dialog, "Submit").doClick(0);
			replies[0] = ((JTextArea) Dialogs.find(dialog, JTextArea.class)).getText();
			Dialogs.button(dialog, "Close").doClick(0);
		});
		return replies[0];
	}

	@Test
	public void submitStoresEachResultWithTheService() throws Exception
	{
		int port = freePort();
		File folder = tmp.newFolder("submitted");
		OnlineResultServer.main(new String[] {"" + port, folder.getPath()});
		MainFrame frame = frameWith(sample("athlon.pcm"), sample("pentium.pcm"));
		String replies = submitAll(frame, port);
		// The service names each file one past those already in the new, empty folder, so athlon,
		// ticked and sent first, becomes result 1 and pentium result 2.
		assertEquals("athlon: Result 1 received, " + sample("athlon.pcm").length() + " bytes\n"
			+ "pentium: Result 2 received, " + sample("pentium.pcm").length() + " bytes\n", replies);
		assertArrayEquals(Files.readAllBytes(sample("athlon.pcm").toPath()), Files.readAllBytes(new File(folder, "result-1.pcm").toPath()));
		assertArrayEquals(Files.readAllBytes(sample("pentium.pcm").toPath()), Files.readAllBytes(new File(folder, "result-2.pcm").toPath()));
	}

	@Test
	public void submitWithoutTheServiceShowsTheError() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"), sample("pentium.pcm"));
		// Nothing listens on this port, so each result should fail with its own connection error.
		String replies = submitAll(frame, freePort());
		assertTrue(replies, replies.matches("athlon: java.net.ConnectException: .*\npentium: java.net.ConnectException: .*\n"));
	}

	@Test
	public void submitWithNoResultAsksForOne() throws Exception
	{
		MainFrame frame = frame();
		assertEquals("[Please Open a Project to Submit]", press(frame.onlineMenuSubmit).messages.toString());
	}
}
