// Stand-in for the Chart2D chart library's Area, which no registry serves: the line styles and
// justifications its callers use, and the title that the chart's areas share.
package net.sourceforge.chart2d;

import java.awt.BasicStroke;
import java.awt.Stroke;

public class Area
{
	// line styles
	public static final int CONTINUOUS = 0;
	public static final int DASHED = 1;
	public static final int DOTTED = 2;

	// justifications
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOP = 2;
	public static final int CENTER = 3;
	public static final int BOTTOM = 4;

	private String title = "";

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	/**
	 * The pen for a line of the given thickness and style.
	 */
	static Stroke stroke(int thickness, int style)
	{
		float[] dash = null;
		if (style == DASHED)
			dash = new float[] {6f, 4f};
		else if (style == DOTTED)
			dash = new float[] {1f, 3f};
		return new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, dash, 0f);
	}
}
