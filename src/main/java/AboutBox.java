import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Names the program and what it does. The constructor packs the dialog, so its preferred size is
 * known before it is shown; OK disposes it.
 */
public class AboutBox extends JDialog implements ActionListener
{
    // vars
    JPanel panel = new JPanel();
    JToolBar toolBar = new JToolBar();
    JButton okButton = new JButton();

    public AboutBox(Frame parent)
    {
        super(parent, "About ResultBrowser2002");
        panel.setLayout(new BorderLayout());
        panel.add(new JLabel("<html><b>ResultBrowser2002</b><br><br>Opens benchmark result files (*.pcm),"
            + "<br>compares them side by side, draws a chart per test,<br>exports it as JPEG and submits"
            + " results online.</html>"), BorderLayout.CENTER);
        okButton.setText("OK");
        okButton.addActionListener(this);
        toolBar.setFloatable(false);
        toolBar.add(okButton);
        panel.add(toolBar, BorderLayout.SOUTH);
        this.getContentPane().add(panel);
        pack();
    }

    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == okButton)
            this.dispose();
    }
}
