/*
 * Tests the chart view by choosing a test in the main frame's chart box, pressing refresh and
 * measuring the drawn image. A bar is a run of rows that hold pixels in the first data set's
 * colour. Bar lengths are compared as ratios, so the checks do not depend on the chart's pixel
 * size. The customize and export tests go through the chart dialog and the JPEG export, and the
 * Dialogs watcher from FrameTestCase answers their modal dialogs.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sourceforge.chart2d.GraphDialogPanel;
import net.sourceforge.chart2d.LLChart2D;

import org.junit.Test;

public class ChartTest extends FrameTestCase
{
	/** Draws the chart of that test. */
	static Dialogs draw(MainFrame frame, String test) throws Exception
	{
		// invokeAndWait finishes the selection before the press, so refresh sees the chosen test.
		SwingUtilities.invokeAndWait(() -> frame.graphSelectionBox.setSelectedItem(test));
		return press(frame.refreshChartButton);
	}

	/** The length of each bar drawn in the first data set's colour, from the top down. */
	static Vector bars(LLChart2D chart)
	{
		BufferedImage image = chart.getImage();
		int rgb = chart.getChartArea().getDataSetColor(0).getRGB();
		Vector bars = new Vector();
		boolean inBar = false;
		for (int y = 0; y < image.getHeight(); y++) {
			int length = 0;
			for (int x = 0; x < image.getWidth(); x++)
				if (image.getRGB(x, y) == rgb)
					length++;
			// A bar is counted at a matching row that follows a row with no match. Its length is
			// the match count of that first row, so bars must lie horizontally with at least one
			// clear row between them.
			if (!inBar && length > 0)
				bars.add(Integer.valueOf(length));
			inBar = length > 0;
		}
		return bars;
	}

	/** The height of the first bar. */
	static int thickness(LLChart2D chart)
	{
		BufferedImage image = chart.getImage();
		int rgb = chart.getChartArea().getDataSetColor(0).getRGB();
		int rows = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if (image.getRGB(x, y) == rgb) {
					rows++;
					break;
				}
		// All rows holding the colour are counted and then halved, which gives one bar's height
		// only when exactly two bars of equal height are drawn, as with the two sample results.
		return rows / 2;
	}

	@Test
	public void drawShowsOneBarPerResult() throws Exception
	{
		MainFrame frame = frame();
		// With nothing open, drawing raises only the message pane, which the watcher reads and
		// closes.
		assertEquals("[No results to create chart from !]", draw(frame, "JPEG Decompression").messages.toString());

		press(frame.fileMenuOpen, sample("athlon.pcm"), sample("pentium.pcm"));
		draw(frame, "JPEG Decompression");
		LLChart2D chart = frame.theChart;
		assertSame(chart, frame.graphPanelScroller.getViewport().getView());
		assertEquals("JPEG Decompression", chart.getChartArea().getTitle());
		assertEquals("MB/s", chart.getChartArea().getXAxis().getTitle());
		Vector bars = bars(chart);
		assertEquals(2, bars.size());
		// 20 and 30 MB/s
		assertEquals(2 / 3.0, ((Integer) bars.get(0)).doubleValue() / ((Integer) bars.get(1)).doubleValue(), 0.01);

		// athlon's Ogg Encoding has a status word, which counts as 0
		draw(frame, "Ogg Encoding");
		// Only pentium draws a bar here, because athlon's zero score has no length.
		assertEquals("Ogg Encoding", frame.theChart.getChartArea().getTitle());
		assertEquals(1, bars(frame.theChart).size());
	}

	@Test
	public void draggingAColumnReordersTheBars() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"), sample("pentium.pcm"));
		// Moving view column 2 in front of column 1 puts pentium first. The chart follows view
		// order, so the ratio flips to 30 over 20, which is 3/2.
		SwingUtilities.invokeAndWait(() -> frame.projectTable.moveColumn(2, 1));
		draw(frame, "JPEG Decompression");
		assertEquals("pentium", frame.headers[0]);
		Vector bars = bars(frame.theChart);
		assertEquals(3 / 2.0, ((Integer) bars.get(0)).doubleValue() / ((Integer) bars.get(1)).doubleValue(), 0.01);
	}

	/** The component that comes n places after the label with that text. */
	static java.awt.Component after(GraphDialogPanel graph, String label, int n)
	{
		// Assumes each field sits a fixed number of components after its label; returns null when
		// no label has that text.
		for (int i = 0; i < graph.getComponentCount(); i++)
			if (graph.getComponent(i) instanceof JLabel && ((JLabel) graph.getComponent(i)).getText().equals(label))
				return graph.getComponent(i + n);
		return null;
	}

	static int pixels(LLChart2D chart, Color color)
	{
		BufferedImage image = chart.getImage();
		int count = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if (image.getRGB(x, y) == color.getRGB())
					count++;
		return count;
	}

	@Test
	public void customizeChangesTheDrawing() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"), sample("pentium.pcm"));
		draw(frame, "JPEG Decompression");
		LLChart2D chart = frame.theChart;
		// Light grey pixels exist before customizing, and none are left once the radio button two
		// places after the vertical-lines label is clicked.
		assertTrue(pixels(chart, Color.lightGray) > 0);
		press(frame.graphPanelButton);
		Window chartDialog = showing(ChartDialog.class);
		GraphDialogPanel graph = (GraphDialogPanel) Dialogs.find(chartDialog, GraphDialogPanel.class);
		// The edit, the click and Apply run as one event-thread task. Both thickness and pixels
		// measure the chart object captured before, so Apply has to redraw that same object.
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) after(graph, "Bars Thickness: ", 1)).setText("35");
			((JRadioButton) after(graph, "Vert. Lines: ", 2)).doClick(0);
			Dialogs.button(chartDialog, "Apply").doClick(0);
		});
		// With two bars, 35 here means 70 coloured rows were counted.
		assertEquals(35, thickness(chart));
		assertEquals(0, pixels(chart, Color.lightGray));
	}

	@Test
	public void exportWritesTheChartAsJpeg() throws Exception
	{
		MainFrame frame = frameWith(sample("athlon.pcm"));
		// With no chart yet, export only shows a message and opens no chooser.
		assertEquals("[Nothing to create]", press(frame.editMenuExportImage).messages.toString());

		draw(frame, "JPEG Decompression");
		File jpeg = new File(tmp.getRoot(), "chart.jpg");
		// The chooser gets chart.jpg, and an empty message list means no pane was raised.
		assertEquals("[]", press(frame.editMenuExportImage, jpeg).messages.toString());
		BufferedImage image = ImageIO.read(jpeg);
		assertTrue(frame.theChart.getWidth() > 0);
		// The JPEG has the chart component's exact pixel size.
		assertEquals(frame.theChart.getWidth(), image.getWidth());
		assertEquals(frame.theChart.getHeight(), image.getHeight());
	}
}
