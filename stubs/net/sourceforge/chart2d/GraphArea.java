// Stand-in for the Chart2D chart library's GraphArea, which no registry serves: the plot of
// horizontal bars with its background, border, grid lines, bars, joining lines and dots, each
// with the settings that GraphDialogPanel edits.
package net.sourceforge.chart2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Holds the plot settings as plain fields behind getters and setters, and paint draws with them in
 * a fixed order: background, grid lines, then each data set's bars, a joining polyline and dots at
 * the bar ends, and last a border just outside the rectangle. Each category's row is the number of
 * sets times the bar thickness plus the gap; with the defaults, 2 sets give 2 × 20 + 10 = 50
 * pixels.
 */
public class GraphArea extends Area
{
	private boolean backgroundExistence = true;
	private Color backgroundColor = Color.white;
	private int borderThickness = 2;
	// left, right, top, bottom
	private Color[] borderColors = {Color.gray, Color.gray, Color.gray, Color.gray};
	private boolean verticalLinesExistence = true;
	private int verticalLinesThickness = 1;
	private int verticalLinesStyle = DASHED;
	private Color verticalLinesColor = Color.lightGray;
	private boolean horizontalLinesExistence = false;
	private int horizontalLinesThickness = 1;
	private int horizontalLinesStyle = CONTINUOUS;
	private Color horizontalLinesColor = Color.lightGray;
	private boolean allowComponentAlignment = true;
	private boolean barsExistence = true;
	private int barsThickness = 20;
	private boolean linesExistence = false;
	private int linesThickness = 2;
	private boolean dotsExistence = false;
	private int dotsThickness = 8;
	private int betweenComponentsGap = 10;

	public boolean getBackgroundExistence() { return backgroundExistence; }
	public void setBackgroundExistence(boolean b) { backgroundExistence = b; }
	public Color getBackgroundColor() { return backgroundColor; }
	public void setBackgroundColor(Color c) { backgroundColor = c; }
	public int getBorderThicknessModel() { return borderThickness; }
	public void setBorderThicknessModel(int t) { borderThickness = t; }
	public Color getBorderColor(int i) { return borderColors[i]; }
	public void setBorderColors(Color left, Color right, Color top, Color bottom) { borderColors = new Color[] {left, right, top, bottom}; }
	public boolean getVerticalLinesExistence() { return verticalLinesExistence; }
	public void setVerticalLinesExistence(boolean b) { verticalLinesExistence = b; }
	public int getVerticalLinesThicknessModel() { return verticalLinesThickness; }
	public void setVerticalLinesThicknessModel(int t) { verticalLinesThickness = t; }
	public int getVerticalLinesStyle() { return verticalLinesStyle; }
	public void setVerticalLinesStyle(int s) { verticalLinesStyle = s; }
	public Color getVerticalLinesColor() { return verticalLinesColor; }
	public void setVerticalLinesColor(Color c) { verticalLinesColor = c; }
	public boolean getHorizontalLinesExistence() { return horizontalLinesExistence; }
	public void setHorizontalLinesExistence(boolean b) { horizontalLinesExistence = b; }
	public int getHorizontalLinesThicknessModel() { return horizontalLinesThickness; }
	public void setHorizontalLinesThicknessModel(int t) { horizontalLinesThickness = t; }
	public int getHorizontalLinesStyle() { return horizontalLinesStyle; }
	public void setHorizontalLinesStyle(int s) { horizontalLinesStyle = s; }
	public Color getHorizontalLinesColor() { return horizontalLinesColor; }
	public void setHorizontalLinesColor(Color c) { horizontalLinesColor = c; }
	public boolean getAllowComponentAlignment() { return allowComponentAlignment; }
	public void setAllowComponentAlignment(boolean b) { allowComponentAlignment = b; }
	public boolean getBarsExistence() { return barsExistence; }
	public void setBarsExistence(boolean b) { barsExistence = b; }
	public int getBarsThicknessModel() { return barsThickness; }
	public void setBarsThicknessModel(int t) { barsThickness = t; }
	public boolean getLinesExistence() { return linesExistence; }
	public void setLinesExistence(boolean b) { linesExistence = b; }
	public int getLinesThicknessModel() { return linesThickness; }
	public void setLinesThicknessModel(int t) { linesThickness = t; }
	public boolean getDotsExistence() { return dotsExistence; }
	public void setDotsExistence(boolean b) { dotsExistence = b; }
	public int getDotsThicknessModel() { return dotsThickness; }
	public void setDotsThicknessModel(int t) { dotsThickness = t; }
	public int getBetweenComponentsGapThicknessModel() { return betweenComponentsGap; }
	public void setBetweenComponentsGapThicknessModel(int t) { betweenComponentsGap = t; }

	/**
	 * Height of one category's row: the bars of every data set plus the gap.
	 */
	int rowHeight(int sets)
	{
		return sets * barsThickness + betweenComponentsGap;
	}

	/**
	 * Top of the first bar within its row: centred on the row (and so on its label) when
	 * alignment is allowed, else at the row's top.
	 */
	int barOffset()
	{
		return allowComponentAlignment ? betweenComponentsGap / 2 : 0;
	}

	/**
	 * Draws data[set][category] as bars from the left edge of r, scaled so that maximum spans its
	 * width, with a vertical grid line at each step.
	 */
	void paint(Graphics2D g, Rectangle r, float[][] data, Color[] colors, float maximum, float step)
	{
		int rows = data.length > 0 ? data[0].length : 0;
		int rowHeight = rowHeight(data.length);

		if (backgroundExistence) {
			g.setColor(backgroundColor);
			g.fill(r);
		}
		if (verticalLinesExistence) {
			g.setColor(verticalLinesColor);
			g.setStroke(stroke(verticalLinesThickness, verticalLinesStyle));
			for (float v = step; v < maximum; v += step) {
				int x = r.x + Math.round(v / maximum * r.width);
				g.drawLine(x, r.y, x, r.y + r.height);
			}
		}
		if (horizontalLinesExistence) {
			g.setColor(horizontalLinesColor);
			g.setStroke(stroke(horizontalLinesThickness, horizontalLinesStyle));
			for (int i = 1; i < rows; i++)
				g.drawLine(r.x, r.y + i * rowHeight, r.x + r.width, r.y + i * rowHeight);
		}

		for (int set = 0; set < data.length; set++) {
			int[] ends = new int[rows];
			int[] middles = new int[rows];
			for (int i = 0; i < rows; i++) {
				ends[i] = r.x + Math.round(data[set][i] / maximum * r.width);
				middles[i] = r.y + i * rowHeight + barOffset() + set * barsThickness + barsThickness / 2;
				if (barsExistence) {
					g.setColor(colors[set]);
					g.fillRect(r.x, middles[i] - barsThickness / 2, ends[i] - r.x, barsThickness);
				}
			}
			g.setColor(colors[set].darker());
			if (linesExistence) {
				g.setStroke(stroke(linesThickness, CONTINUOUS));
				g.drawPolyline(ends, middles, rows);
			}
			if (dotsExistence)
				for (int i = 0; i < rows; i++)
					g.fillOval(ends[i] - dotsThickness / 2, middles[i] - dotsThickness / 2, dotsThickness, dotsThickness);
		}

		// the border lies outside r, so it never covers a bar
		int t = borderThickness;
		g.setColor(borderColors[0]);
		g.fillRect(r.x - t, r.y - t, t, r.height + 2 * t);
		g.setColor(borderColors[1]);
		g.fillRect(r.x + r.width, r.y - t, t, r.height + 2 * t);
		g.setColor(borderColors[2]);
		g.fillRect(r.x, r.y - t, r.width, t);
		g.setColor(borderColors[3]);
		g.fillRect(r.x, r.y + r.height, r.width, t);
	}
}
