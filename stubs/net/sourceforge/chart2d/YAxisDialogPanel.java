// Stand-in for the Chart2D chart library's YAxisDialogPanel, which no registry serves: the YAxis
// tab of ChartDialog, editing the category axis title.
package net.sourceforge.chart2d;

public class YAxisDialogPanel extends XAxisDialogPanel
{
	public YAxisDialogPanel(LLChartArea chart)
	{
		super(chart.getYAxis(), "Y Axis Title: ");
	}
}
