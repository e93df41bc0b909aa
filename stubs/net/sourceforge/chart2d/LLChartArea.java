// Stand-in for the Chart2D chart library's LLChartArea ("labels left"), which no registry
// serves: a chart of one horizontal bar per category and data set, with the title on top, the
// category labels and y axis title on the left and the value axis below. No legend is drawn.
package net.sourceforge.chart2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

public class LLChartArea extends Area
{
	private static final Color[] DEFAULT_COLORS = {new Color(51, 102, 204), new Color(204, 51, 51), new Color(51, 153, 51)};
	private static final int GRAPH_WIDTH = 400;
	private static final int PAD = 10;

	private float[][] dataSets = new float[0][0];
	private Color[] dataSetColors = new Color[0];
	private XAxisArea xAxis = new XAxisArea();
	private YAxisArea yAxis = new YAxisArea();
	private GraphArea graph = new GraphArea();
	private boolean legendExistence = true;
	private boolean autoWidth = true;
	private boolean autoHeight = true;

	/**
	 * Indexed as data set by category.
	 */
	public void setDataSets(float[][] dataSets)
	{
		this.dataSets = dataSets;
		dataSetColors = new Color[dataSets.length];
		for (int i = 0; i < dataSets.length; i++)
			dataSetColors[i] = DEFAULT_COLORS[i % DEFAULT_COLORS.length];
	}

	public Color getDataSetColor(int set) { return dataSetColors[set]; }
	public void setDataSetColor(int set, Color color) { dataSetColors[set] = color; }
	public XAxisArea getXAxis() { return xAxis; }
	public YAxisArea getYAxis() { return yAxis; }
	public GraphArea getGraph() { return graph; }
	public void setLegendExistence(boolean b) { legendExistence = b; }

	/**
	 * When true, the width or height follows the content; else it stays at 480 by 360.
	 */
	public void setAutoSizes(boolean width, boolean height)
	{
		autoWidth = width;
		autoHeight = height;
	}

	Dimension getPreferredSize()
	{
		Dimension content = paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
		return new Dimension(autoWidth ? content.width : 480, autoHeight ? content.height : 360);
	}

	/**
	 * Draws the chart from the top left corner and returns the size it takes.
	 */
	Dimension paint(Graphics2D g)
	{
		Font font = new Font("Dialog", Font.PLAIN, 12);
		Font titleFont = new Font("Dialog", Font.BOLD, 14);
		FontMetrics fm = g.getFontMetrics(font);
		FontMetrics titleFm = g.getFontMetrics(titleFont);
		String[] labels = yAxis.getTextList().labels;
		DecimalFormat tickFormat = new DecimalFormat("0.##");

		float largest = 0;
		for (int set = 0; set < dataSets.length; set++)
			for (int i = 0; i < dataSets[set].length; i++)
				largest = Math.max(largest, dataSets[set][i]);
		xAxis.setScale(largest);

		int labelWidth = 0;
		for (int i = 0; i < labels.length; i++)
			labelWidth = Math.max(labelWidth, fm.stringWidth(labels[i]));
		int rows = dataSets.length > 0 ? dataSets[0].length : 0;
		int rowHeight = graph.rowHeight(dataSets.length);
		int t = graph.getBorderThicknessModel();
		Rectangle r = new Rectangle(PAD + fm.getHeight() + PAD + labelWidth + PAD + t, PAD + titleFm.getHeight() + PAD + t,
					    GRAPH_WIDTH, rows * rowHeight);
		int lastTick = fm.stringWidth(tickFormat.format(xAxis.maximum));
		Dimension size = new Dimension(r.x + r.width + t + Math.max(PAD, lastTick / 2 + PAD),
					       r.y + r.height + t + PAD + 2 * fm.getHeight() + PAD);

		g.setColor(Color.white);
		g.fillRect(0, 0, size.width, size.height);
		graph.paint(g, r, dataSets, dataSetColors, xAxis.maximum, xAxis.step);

		g.setColor(Color.black);
		g.setFont(titleFont);
		g.drawString(getTitle(), (size.width - titleFm.stringWidth(getTitle())) / 2, PAD + titleFm.getAscent());

		// labels, justified on their rows
		g.setFont(font);
		int labelX = PAD + fm.getHeight() + PAD;
		for (int i = 0; i < labels.length && i < rows; i++) {
			int w = fm.stringWidth(labels[i]);
			int x = labelX;
			if (yAxis.horizontalJustification == RIGHT)
				x += labelWidth - w;
			else if (yAxis.horizontalJustification == CENTER)
				x += (labelWidth - w) / 2;
			int y = r.y + i * rowHeight;
			if (yAxis.verticalJustification == TOP)
				y += fm.getAscent();
			else if (yAxis.verticalJustification == BOTTOM)
				y += rowHeight - fm.getDescent();
			else
				y += (rowHeight - fm.getHeight()) / 2 + fm.getAscent();
			g.drawString(labels[i], x, y);
		}

		// y axis title, turned to run upwards beside the labels
		g.rotate(-Math.PI / 2);
		g.drawString(yAxis.getTitle(), -(r.y + (r.height + fm.stringWidth(yAxis.getTitle())) / 2), PAD + fm.getAscent());
		g.rotate(Math.PI / 2);

		// value axis: tick labels, then its title
		int tickY = r.y + r.height + t + PAD / 2 + fm.getAscent();
		for (float v = 0; v <= xAxis.maximum + xAxis.step / 2; v += xAxis.step) {
			String tick = tickFormat.format(v);
			g.drawString(tick, r.x + Math.round(v / xAxis.maximum * r.width) - fm.stringWidth(tick) / 2, tickY);
		}
		g.drawString(xAxis.getTitle(), r.x + (r.width - fm.stringWidth(xAxis.getTitle())) / 2, tickY + fm.getHeight());
		return size;
	}
}
