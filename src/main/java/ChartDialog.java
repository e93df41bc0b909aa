import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import net.sourceforge.chart2d.ChartDialogPanel;
import net.sourceforge.chart2d.GraphDialogPanel;
import net.sourceforge.chart2d.LLChart2D;
import net.sourceforge.chart2d.LLChartArea;
import net.sourceforge.chart2d.XAxisDialogPanel;
import net.sourceforge.chart2d.YAxisDialogPanel;

/**
 * Control panel with Chart, Graph, XAxis and YAxis tabs over one LLChart2D. Edits reach the chart
 * only when Apply is pressed.
 */
public class ChartDialog extends JDialog
                          implements ActionListener {
    // Here we keep a local reference to the chart which needs to be
    // updated.
    private Window owner;
    private LLChart2D chart2D;
    private boolean allowPack;

    // The components of this dialog box
    private ChartDialogPanel chartDialogPanel;
    private GraphDialogPanel graphDialogPanel;
    private XAxisDialogPanel xAxisDialogPanel;
    private YAxisDialogPanel yAxisDialogPanel;

    // Constructor
    public ChartDialog(JFrame owner, LLChart2D chart2D, boolean allowPack) {
        // false makes the dialog modeless, so the owner window stays usable while it is open.
        super(owner, "Chart Control Panel", false);
        this.owner = owner;
        this.allowPack = allowPack;
        generalConstructor(chart2D);
    }

    // Here we update the chart when the apply button is pressed.
    // When the pack button is pressed we pack the owner window.
    // When the close button is pressed we hide the dialog.
    public void actionPerformed(ActionEvent e) {
        // Only the three JButtons register this listener, so the cast holds. Their action commands
        // default to the button text, so the strings below must match the labels.
        JButton button = (JButton)e.getSource();
        if(button.getActionCommand().equals("Apply"))
            updateChart2D();
        else if(button.getActionCommand().equals("Pack"))
            owner.pack();
        else if(button.getActionCommand().equals("Close"))
            this.setVisible(false);
    }

    // Build the JDialog ChartDialog
    private void generalConstructor(LLChart2D chart2D) {
        this.chart2D = chart2D;
        JPanel panel = new JPanel();

        JTabbedPane tabPane = new JTabbedPane();
        LLChartArea ca = chart2D.getChartArea();
        tabPane.add("Chart", this.chartDialogPanel =
           new ChartDialogPanel(ca, 0));
        tabPane.add("Graph", this.graphDialogPanel =
           new GraphDialogPanel(ca.getGraph()));
        tabPane.add("XAxis", this.xAxisDialogPanel =
           new XAxisDialogPanel(ca));
        tabPane.add("YAxis", this.yAxisDialogPanel =
           new YAxisDialogPanel(ca));

        JPanel subPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        subPanel.setLayout(gridBag);
        // The tab pane spans all three button columns and takes all spare space through its
        // weights.
        c.gridx = 0; c.gridy = 0; c. gridwidth = 3;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0; c.weighty = 1.0;
        gridBag.addLayoutComponent(tabPane, c);
        subPanel.add(tabPane);

        // Apply Button
        JButton applyButton = new JButton("Apply");
        applyButton.addActionListener(this);
        // The constraints object is reused, so fill and weights are reset here. Otherwise the
        // button would stretch like the tab pane.
        c.gridx = 0; c.gridy = 1; c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0; c.weighty = 0;
        c.anchor = GridBagConstraints.WEST;
        gridBag.addLayoutComponent(applyButton, c);
        subPanel.add(applyButton);

        // Pack Button
        if(allowPack) {
            JButton packButton = new JButton("Pack");
            packButton.addActionListener(this);
            c.gridx = 1; c.gridy = 1; c. gridwidth = 1;
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0; c.weighty = 0;
            c.anchor = GridBagConstraints.WEST;
            gridBag.addLayoutComponent(packButton, c);
            subPanel.add(packButton);
        }

        // Close Button
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(this);
        c.gridx = 2; c.gridy = 1; c. gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0; c.weighty = 0;
        c.anchor = GridBagConstraints.EAST;
        gridBag.addLayoutComponent(closeButton, c);
        subPanel.add(closeButton);

        getContentPane().add(subPanel);

        // Update dialog
        updateChart2DDialog();

        // Pack the dialogue
        pack();
    }

    // When the dialog box is built, we get the details from the
    // chart and use them to update the choices shown in the chart dialog.
    private void updateChart2DDialog() {
        // Loads the chart's current settings into each panel. It needs all four panels assigned,
        // and it runs before pack so the dialog fits the loaded values.
        chartDialogPanel.updateChartDialog();
        graphDialogPanel.updateChartDialog();
        xAxisDialogPanel.updateChartDialog();
        yAxisDialogPanel.updateChartDialog();
    }

    private void updateChart2D() {
        chartDialogPanel.updateChart();
        graphDialogPanel.updateChart();
        xAxisDialogPanel.updateChart();
        yAxisDialogPanel.updateChart();

        // repack the chart but keep its current size
        Dimension size = this.chart2D.getSize();
        // pack recomputes the layout for the new settings, and the saved size is then restored so
        // Apply does not resize the chart.
        this.chart2D.pack();
        this.chart2D.setSize(size);

        // This calls repaint on the chart- so we can see the changes we
        // have made.
        chart2D.repaint();
    }

    /**
     * Floors the parsed value and clamps negatives to 0, e.g. "3.7" gives 3 and "-2.5" gives 0.
     * Non-numeric text throws NumberFormatException.
     */
    private int stringToPosNum(String text) {
        int res= (int)Math.floor(Double.parseDouble(text));
        return ((res<0)? 0: res);
    }
}
