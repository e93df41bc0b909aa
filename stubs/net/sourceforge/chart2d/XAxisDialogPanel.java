// Stand-in for the Chart2D chart library's XAxisDialogPanel, which no registry serves: the XAxis
// tab of ChartDialog, editing the value axis title. YAxisDialogPanel does the same for the other
// axis.
package net.sourceforge.chart2d;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class XAxisDialogPanel extends JPanel
{
	private Area axis;
	private JTextField titleField = new JTextField("");

	public XAxisDialogPanel(LLChartArea chart)
	{
		this(chart.getXAxis(), "X Axis Title: ");
	}

	XAxisDialogPanel(Area axis, String label)
	{
		this.axis = axis;
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		add(new JLabel(label), c);
		c.gridx = 1;
		add(titleField, c);
	}

	public void updateChartDialog()
	{
		titleField.setText(axis.getTitle());
	}

	public void updateChart()
	{
		axis.setTitle(titleField.getText());
	}
}
