/*
 * Tests what survives a restart and how unusual result files are handled. exit lets MainFrame.exit
 * save its settings while its System.exit call is turned into an exception, and start builds the
 * program the way the launcher does. The tests check the restored window bounds and recent-file
 * list, the shortened label of a long path, and files with missing, extra or odd scores.
 */
import static org.junit.Assert.*;

import java.awt.Point;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SettingsTest extends FrameTestCase
{
	/** Runs MainFrame.exit, stopping its System.exit, so the test goes on after the save. */
	static void exit(MainFrame frame) throws Exception
	{
		// The previous manager is put back in finally, so later code sees the setting it had
		// before.
		SecurityManager keep = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// All other permission checks pass, so only exiting is blocked.
			public void checkPermission(Permission p) { }
			public void checkExit(int status) { throw new SecurityException("exit " + status); }
		});
		try {
			SwingUtilities.invokeAndWait(() -> frame.exit());
			fail("exit returned");
		} catch (java.lang.reflect.InvocationTargetException e) {
			assertEquals("exit 0", e.getCause().getMessage());
		} finally {
			System.setSecurityManager(keep);
		}
		// The frame is disposed here because the blocked System.exit left it open.
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	static MainFrame start() throws Exception
	{
		// Only the constructor runs, and the MainFrame it leaves showing is looked up afterwards.
		SwingUtilities.invokeAndWait(() -> new OfflineResultBrowser());
		return (MainFrame) showing(MainFrame.class);
	}

	@Test
	public void exitSavesTheSettingsThatTheNextStartRestores() throws Exception
	{
		// The copy gets its own folder so it can be deleted before the restart, which leaves a
		// recent entry that points at a missing file.
		File gone = new File(tmp.newFolder("results"), "gone.pcm");
		Files.copy(sample("athlon.pcm").toPath(), gone.toPath());
		MainFrame frame = frameWith(gone);
		press(frame.fileMenuOpen, sample("pentium.pcm"));
		SwingUtilities.invokeAndWait(() -> frame.setBounds(40, 30, 700, 500));
		exit(frame);
		// The settings file is written into the home folder that FrameTestCase set, so the next
		// start reads it.
		assertTrue(new File(home, "OffRB2002.cfg").exists());
		gone.delete();

		MainFrame restarted = start();
		assertEquals(new Point(40, 30), restarted.getLocation());
		assertEquals(700, restarted.getWidth());
		assertEquals(500, restarted.getHeight());
		// The last file opened is first in the recent list.
		assertEquals(sample("pentium.pcm").getPath(), restarted.sRecentFiles[0]);
		assertEquals(gone.getPath(), restarted.sRecentFiles[1]);
		// An unused recent slot reads "-".
		assertEquals("-", restarted.recentFiles[2].getText());

		assertEquals("[]", press(restarted.recentFiles[0]).messages.toString());
		assertEquals("pentium", MainFrameTest.columns(restarted));
		// A recent entry for a deleted file gives a message instead of opening.
		assertEquals("[File not found !]", press(restarted.recentFiles[1]).messages.toString());
	}

	@Test
	public void aResultUnderALongPathOpensUnderItsFileName() throws Exception
	{
		File folder = tmp.newFolder("a folder with quite a long name", "and another one");
		File result = new File(folder, "long.path.result.pcm");
		Files.copy(sample("athlon.pcm").toPath(), result.toPath());
		assertTrue(result.getPath().length() > 30);
		MainFrame frame = frameWith(result);
		assertEquals("long.path.result", MainFrameTest.columns(frame));
		// The column takes the file name without .pcm, while the menu label shortens the long path
		// to a separator, three dots, a separator and the file name.
		assertEquals(File.separator + "..." + File.separator + "long.path.result.pcm", frame.recentFiles[0].getText());
	}

	@Test
	public void aResultMissingOrAddingTestsOrWithAnOddVideoResultOpensAndDraws() throws Exception
	{
		File result = tmp.newFile("missing.pcm");
		String xml = new String(Files.readAllBytes(sample("athlon.pcm").toPath()));
		// Drops every line that mentions Zlib, so both Zlib scores are missing.
		Files.write(result.toPath(), xml.replaceAll("(?m)^.*Zlib.*\n", "").getBytes());
		MainFrame frame = frameWith(result);
		// A missing score reads "Error occured", and drawing it gives no message and no bar.
		assertEquals("Error occured", MainFrameTest.cell(frame, "Zlib Compression", 1));
		assertEquals("FAILED", MainFrameTest.cell(frame, "Tearing", 1));
		assertEquals("[]", ChartTest.draw(frame, "Zlib Compression").messages.toString());
		assertEquals("Zlib Compression", frame.theChart.getChartArea().getTitle());
		assertEquals(0, ChartTest.bars(frame.theChart).size());

		// one score more than the known tests, and a Tearing result that is neither 0 nor 1
		File odd = tmp.newFile("odd.pcm");
		// Sets Tearing's result to 2 and puts an extra CPU test in front of the first known score.
		Files.write(odd.toPath(), xml.replace("Tearing</value><value name=\"Result\">0<", "Tearing</value><value name=\"Result\">2<")
			.replace("<list name=\"BenchmarkResults\">", "<list name=\"BenchmarkResults\"><table><value name=\"Family\">CPU</value><value name=\"Name\">Extra</value><value name=\"Result\">1</value><value name=\"Status\">0</value></table>").getBytes());
		frame = frameWith(odd);
		// The extra entry does not shift the known scores: Zlib Compression still shows its own
		// value.
		assertEquals("424.5 MB/s", MainFrameTest.cell(frame, "Zlib Compression", 1));
		// A Tearing result that is neither 0 nor 1 leaves the cell null.
		assertNull(MainFrameTest.cell(frame, "Tearing", 1));
		assertEquals("[]", ChartTest.draw(frame, "JPEG Decompression").messages.toString());
		// Only the odd file is open in this frame, so one bar is drawn.
		assertEquals(1, ChartTest.bars(frame.theChart).size());
	}
}
