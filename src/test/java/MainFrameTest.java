/*
 * Drives the main window through its menus and table as a user would. Most tests open the two
 * sample result files and then check what the table, tree, clipboard and dialogs show. The helpers
 * find table rows by the label in column 0 and list the headers after it, so checks depend on
 * labels and result names, not on positions. FrameTestCase gives each test a fresh frame and home
 * folder, and Dialogs answers the modal dialogs.
 */
import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.Test;

public class MainFrameTest extends FrameTestCase
{
	/**
	 * Returns the given column of the first row whose column 0 equals row. If there is no such row
	 * it returns a text naming the row, so an assertEquals failure shows what was missing.
	 */
	static String cell(MainFrame frame, String row, int column)
	{
		JTable t = frame.projectTable;
		for (int r = 0; r < t.getRowCount(); r++)
			if (row.equals(t.getValueAt(r, 0)))
				return (String) t.getValueAt(r, column);
		return "no row " + row;
	}

	/**
	 * Skips column 0, the row labels, and joins the result names with single spaces.
	 */
	static String columns(MainFrame frame)
	{
		JTable t = frame.projectTable;
		String s = "";
		for (int c = 1; c < t.getColumnCount(); c++)
			s += t.getColumnName(c) + " ";
		return s.trim();
	}

	@Test
	public void startOpensTheMainWindowWithItsMenus() throws Exception
	{
		// main runs on the event thread and must leave a showing MainFrame.
		SwingUtilities.invokeAndWait(() -> OfflineResultBrowser.main(new String[0]));
		MainFrame frame = (MainFrame) showing(MainFrame.class);
		assertNotNull(frame);
		String menus = "";
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
			menus += frame.getJMenuBar().getMenu(i).getText() + " ";
		assertEquals("File Edit Look Online Help ", menus);
	}

	@Test
	public void openShowsEveryResultInTableAndTree() throws Exception
	{
		MainFrame frame = frame();
		Dialogs d = press(frame.fileMenuOpen, sample("athlon.pcm"), sample("pentium.pcm"));
		// pentium.pcm holds a bare & and opens through the retry, with no message
		assertEquals("[]", d.messages.toString());
		assertEquals("athlon pentium", columns(frame));
		// 65 is the number of tests TestNames lists: 6 + 20 + 8 + 10 + 8 + 4 + 4 + 5. Three rows
		// come before them.
		assertEquals(3 + 65, frame.projectTable.getRowCount());
		assertEquals("Athlon XP", cell(frame, "CPU", 1));
		assertEquals("2400.0", cell(frame, "CPU Speed", 2));
		assertEquals("Windows 2000", cell(frame, "Operating System", 2));
		// A score shows its value and unit. A status word takes the place of the score, and video
		// quality results read FAILED or PASSED.
		assertEquals("20.0 MB/s", cell(frame, "JPEG Decompression", 1));
		assertEquals("NO OGG ENCODER", cell(frame, "Ogg Encoding", 1));
		assertEquals("NO DVD DECODER", cell(frame, "DVD Playback - High quality", 1));
		assertEquals("NO HW SUPPORT", cell(frame, "Pixel Shader", 2));
		assertEquals("NO GDI+ SUPPORT", cell(frame, "Text Rendering", 2));
		assertEquals("FAILED", cell(frame, "Tearing", 1));
		assertEquals("PASSED", cell(frame, "Tearing", 2));

		TreeNode root = (TreeNode) frame.projectTree.getModel().getRoot();
		assertEquals("System Information", root.toString());
		assertEquals(2, root.getChildCount());
		TreeNode pentium = root.getChildAt(1);
		assertEquals("pentium", pentium.toString());
		String sections = "";
		for (int i = 0; i < pentium.getChildCount(); i++)
			sections += pentium.getChildAt(i) + ", ";
		// The sections must appear in this order, each followed by a comma and a space.
		assertEquals("CPU Info, DirectX Info, Display Devices, Memory Info, Motherboard Info, Monitors, "
			+ "Power Supply Info, Operating System, Hard Disk Info, ", sections);
	}

	@Test
	public void openRefusesAnOpenFileAndFilesThatAreNoResults() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"));
		// Opening a path that is already open gives a message and adds no second column.
		Dialogs d = press(frame.fileMenuOpen, sample("athlon.pcm"));
		assertEquals("[That result file is already open !]", d.messages.toString());

		File text = tmp.newFile("text.pcm");
		FileWriter w = new FileWriter(text);
		w.write("just some text, no XML");
		w.close();
		File empty = tmp.newFile("empty.pcm");
		w = new FileWriter(empty);
		// Well-formed XML that lacks a result's content gets the same message as text that is not
		// XML at all.
		w.write("<results><table name=\"Result\"><value name=\"SavedResult\">1</value></table></results>");
		w.close();
		for (File f : new File[] {text, empty}) {
			d = press(frame.fileMenuOpen, f);
			assertEquals("[An error occured while parsing the result file.]", d.messages.toString());
		}
		// Neither failed open adds a result.
		assertEquals(1, frame.projects.size());
		assertEquals("athlon", columns(frame));
	}

	@Test
	public void aTestButtonSortsTheResultsByThatTest() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"), sample("pentium.pcm"));
		// higher first; the video playback tests lower first; a non-zero status last
		String[][] sorts = {{"JPEG Decompression", "pentium athlon"}, {"ASF Playback - Low", "athlon pentium"},
				    {"Ogg Encoding", "pentium athlon"}};
		// Each sort starts from the column order the previous one left.
		for (String[] sort : sorts) {
			SwingUtilities.invokeAndWait(() -> {
				JTable t = frame.projectTable;
				// Editing column 0 of the test's row installs its editor, a button, and clicking
				// that button sorts the result columns.
				for (int r = 0; r < t.getRowCount(); r++)
					if (sort[0].equals(t.getValueAt(r, 0)))
						t.editCellAt(r, 0);
				((JButton) frame.projectTable.getEditorComponent()).doClick(0);
			});
			// The test name is the failure message, so a failed check shows which sort broke.
			assertEquals(sort[0], sort[1], columns(frame));
		}
	}

	@Test
	public void copyResultsPutsTheTableOnTheClipboard() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"), sample("pentium.pcm"));
		press(frame.editMenuCopyAll);
		String copied = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		String[] lines = copied.split("\n");
		// 68 lines are the 3 system rows and the 65 test rows. Each line has the result cells
		// joined by tabs, with a trailing tab and no row label. lines[3] is therefore the first
		// test.
		assertEquals(68, lines.length);
		assertEquals("Athlon XP\tPentium 4\t", lines[0]);
		assertEquals("20.0 MB/s\t30.0 MB/s\t", lines[3]);
	}

	@Test
	public void closeResultClosesTheCheckedOnesAndCloseAllEmptiesTheViews() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"), sample("pentium.pcm"));
		press(frame.fileMenuClose);
		CloseResultDialog dialog = (CloseResultDialog) showing(CloseResultDialog.class);
		// The check box labelled with a result's name marks that result for closing.
		SwingUtilities.invokeAndWait(() -> {
			((JCheckBox) Dialogs.button(dialog, "athlon")).setSelected(true);
			Dialogs.button(dialog, "Close").doClick(0);
		});
		assertFalse(dialog.isShowing());
		assertEquals("pentium", columns(frame));
		assertEquals(1, ((TreeNode) frame.projectTree.getModel().getRoot()).getChildCount());

		press(frame.fileMenuCloseAll);
		assertEquals(0, frame.projects.size());
		// After Close All, both scrollers have no view at all rather than an empty one.
		assertNull(frame.tablePanelScroller.getViewport().getView());
		assertNull(frame.treePanelScroller.getViewport().getView());
	}

	@Test
	public void helpShowsTheHelpPageAndAboutTheAboutBox() throws Exception
	{
		MainFrame frame = frame();
		press(frame.helpMenuHelp);
		JEditorPane page = (JEditorPane) Dialogs.find(showing(HelpFrame.class), JEditorPane.class);
		// The help page is checked by its text, read straight from the editor's document.
		assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("File format"));

		String[] about = new String[1];
		// The about box is neither a message pane nor a chooser, so this handler records its class
		// and title and presses OK, which disposes it.
		Dialogs.run(() -> frame.helpMenuAbout.doClick(0), null, dialog -> {
			about[0] = dialog.getClass().getName() + " " + dialog.getTitle();
			Dialogs.button(dialog, "OK").doClick(0);
		});
		assertEquals("AboutBox About ResultBrowser2002", about[0]);
	}
}
