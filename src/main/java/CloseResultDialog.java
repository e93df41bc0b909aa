/*
 * Lists open results as checkboxes and closes the checked ones in the parent MainFrame. The
 * constructor keeps the list and the parent, then jbInit makes one checkbox per OffRBResult,
 * labelled with its name, and places a 500 by 200 window at the screen centre. Close passes each
 * checked name to closeProject, disposes this window and refreshes the parent. Cancel only
 * disposes the window.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class CloseResultDialog extends JFrame implements ActionListener
{
    // vars
    JPanel closeButtonPanel = new JPanel();
    JPanel cancelButtonPanel = new JPanel();
    JPanel buttonsPanel = new JPanel();
    JPanel contentPane = new JPanel();
    BorderLayout borderLayout = new BorderLayout();

    JToolBar toolBar = new JToolBar();
    Vector projects = null;
    JScrollPane scrollPane = new JScrollPane();
    JCheckBox[] projBoxes = null;
    JButton closeButton = new JButton();
    JButton cancelButton = new JButton();
    MainFrame parent = null;
    Box box = new Box(BoxLayout.Y_AXIS);

    public CloseResultDialog(Frame parent, String title,
							 boolean modal, Vector projects) {
		try {
			this.projects = projects;
			// The parent must be a MainFrame. Any other Frame throws ClassCastException before
			// jbInit runs, and the catch below only prints it.
			this.parent = (MainFrame)parent;
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
    }

    void jbInit() throws Exception {
		// set layout
		contentPane.setLayout(borderLayout);
		this.getContentPane().add(contentPane);
		// One checkbox per result. An empty list leaves only the two buttons.
		projBoxes = new JCheckBox[projects.size()];

		// set window size
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension dim = tk.getScreenSize();
		// Centres the window. On a 1920x1080 screen the offsets are 960-250=710 and 540-100=440.
		int xOffset = (int)dim.getWidth()/2 - 500/2;
		int yOffset = (int)dim.getHeight()/2 - 200/2;
		this.setLocation(xOffset, yOffset);
		this.setSize(new Dimension(500, 200));

		// create project checkboxes
		for(int i=0; i<projects.size(); ++i) {
			projBoxes[i] = new JCheckBox();
			// Every element must be an OffRBResult. The name shown here is what actionPerformed
			// later passes back to closeProject, so results are closed by name.
			projBoxes[i].setText( ((OffRBResult)projects.get(i)).getName());			
		}

		// configure title
		this.setTitle("Close Results");

		// configure buttons
		closeButton.addActionListener(this);
		closeButton.setText("Close");
		cancelButton.addActionListener(this);
		cancelButton.setText("Cancel");

		// add checkboxes to box
		for(int i=0; i<projBoxes.length; ++i)
			box.add(projBoxes[i], null);

		// add buttons to toolbar
		toolBar.add(closeButton);
		toolBar.add(cancelButton);
		toolBar.setFloatable(false);

		// assemble gui
		contentPane.add(toolBar, BorderLayout.SOUTH);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.getViewport().add(box);
		contentPane.add(scrollPane,BorderLayout.CENTER);
    }

    public void actionPerformed(ActionEvent e) {
		// close button
		if( e.getSource() == closeButton ) {
			for(int i=0; i<projBoxes.length; ++i) {
				if(projBoxes[i].isSelected()) {
					parent.closeProject(projBoxes[i].getText());
				}
			}
			this.dispose();
			// Runs once per Close press, after every checked result has been handed to
			// closeProject.
			parent.refreshAll();
		}

		// cancel button
		if( e.getSource() == cancelButton )
			this.dispose();
    }
}
