// Stand-in for the Chart2D chart library's YAxisArea, which no registry serves: the category axis
// with its title, its labels and how they are justified on their rows.
package net.sourceforge.chart2d;

public class YAxisArea extends Area
{
	private TextListArea textList = new TextListArea();
	int horizontalJustification = LEFT;
	int verticalJustification = CENTER;

	public TextListArea getTextList()
	{
		return textList;
	}

	/**
	 * horizontal is LEFT, RIGHT or CENTER within the label column; vertical is TOP, CENTER or
	 * BOTTOM within the label's row.
	 */
	public void setJustifications(int horizontal, int vertical)
	{
		horizontalJustification = horizontal;
		verticalJustification = vertical;
	}
}
