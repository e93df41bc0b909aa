// Stand-in for the Chart2D chart library's LLChart2D, which no registry serves: the Swing
// component that shows one LLChartArea and renders it to an image.
package net.sourceforge.chart2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public class LLChart2D extends JComponent
{
	private LLChartArea chartArea = new LLChartArea();

	public LLChartArea getChartArea()
	{
		return chartArea;
	}

	/**
	 * Follows the chart's content.
	 */
	public Dimension getPreferredSize()
	{
		return chartArea.getPreferredSize();
	}

	public void pack()
	{
		setSize(getPreferredSize());
	}

	/**
	 * The chart drawn at the component's size, or at its preferred size while it has none.
	 */
	public BufferedImage getImage()
	{
		Dimension size = (getWidth() > 0 && getHeight() > 0) ? getSize() : getPreferredSize();
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, size.width, size.height);
		chartArea.paint(g);
		g.dispose();
		return image;
	}

	protected void paintComponent(Graphics g)
	{
		g.setColor(Color.white);
		g.fillRect(0, 0, getWidth(), getHeight());
		chartArea.paint((Graphics2D) g.create());
	}
}
