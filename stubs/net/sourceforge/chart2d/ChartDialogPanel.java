// Stand-in for the Chart2D chart library's ChartDialogPanel, which no registry serves: the
// Chart tab of ChartDialog, editing the chart's title and the bar colour of one data set.
package net.sourceforge.chart2d;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ChartDialogPanel extends JPanel
implements ActionListener
{
	private LLChartArea chart;
	private int set;
	private JTextField titleField = new JTextField("");
	private JButton colorButton = new JButton("");

	public ChartDialogPanel(LLChartArea chart, int set)
	{
		this.chart = chart;
		this.set = set;
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0; c.gridy = 0;
		add(new JLabel("Title: "), c);
		c.gridx = 1;
		add(titleField, c);
		c.gridx = 0; c.gridy = 1;
		add(new JLabel("Bar Color: "), c);
		c.gridx = 1;
		colorButton.addActionListener(this);
		add(colorButton, c);
	}

	/**
	 * Lets the user choose the bar colour, held on the button until updateChart.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Color color = JColorChooser.showDialog(this, "Choose Color", colorButton.getBackground());
		if (color != null)
			colorButton.setBackground(color);
	}

	public void updateChartDialog()
	{
		titleField.setText(chart.getTitle());
		colorButton.setBackground(chart.getDataSetColor(set));
	}

	public void updateChart()
	{
		chart.setTitle(titleField.getText());
		chart.setDataSetColor(set, colorButton.getBackground());
	}
}
