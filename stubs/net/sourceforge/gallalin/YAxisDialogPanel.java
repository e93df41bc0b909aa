// Stand-in for the gallalin chart library's YAxisDialogPanel, which no registry serves: the YAxis
// tab of ChartDialog, editing the category axis title.
package net.sourceforge.gallalin;

public class YAxisDialogPanel extends XAxisDialogPanel
{
	public YAxisDialogPanel(LLChartArea chart)
	{
		super(chart.getYAxis(), "Y Axis Title: ");
	}
}
