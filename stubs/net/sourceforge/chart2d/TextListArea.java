// Stand-in for the Chart2D chart library's TextListArea, which no registry serves: the category
// labels drawn beside the bars.
package net.sourceforge.chart2d;

public class TextListArea extends Area
{
	String[] labels = new String[0];

	public void setLabels(String[] labels)
	{
		this.labels = labels;
	}
}
