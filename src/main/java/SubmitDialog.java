/*
 * Builds a dialog with one check box per loaded result above a read-only reply area. Submit sends
 * each checked result's file, in box order, as the body of its own HTTP POST. Box i belongs to the
 * result at index i of the Vector given to the constructor, so that Vector must keep its size and
 * order while the dialog is open. The address is read from the parent's properties on every press,
 * so a changed setting takes effect at the next Submit.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

/**
 * Lists each loaded result as a check box. Submit posts every checked result's file to the online
 * result service at the SubmitURL setting of the parent's properties, and writes one reply or
 * error line per result into the text area.
 */
public class SubmitDialog extends JDialog implements ActionListener
{
	// vars
	JPanel contentPane = new JPanel();
	BorderLayout borderLayout = new BorderLayout();
	JToolBar toolBar = new JToolBar();
	/**
	 * Each element is cast to OffRBResult, and index i here matches projBoxes[i].
	 */
	Vector projects = null;
	JCheckBox[] projBoxes = null;
	JButton submitButton = new JButton();
	JButton closeButton = new JButton();
	JTextArea replyArea = new JTextArea();
	/**
	 * Set by casting the constructor's Frame; actionPerformed reads its props, and jbInit centres
	 * the dialog on it.
	 */
	MainFrame parent = null;
	Box box = new Box(BoxLayout.Y_AXIS);

	public SubmitDialog(Frame parent, String title, boolean modal, Vector projects) {
		super(parent, title, modal);
		// A ClassCastException from the MainFrame cast is also caught here, and jbInit is then
		// skipped, so the dialog has no controls.
		try {
			this.projects = projects;
			this.parent = (MainFrame)parent;
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	void jbInit() throws Exception {
		contentPane.setLayout(borderLayout);
		this.getContentPane().add(contentPane);
		this.setTitle("Submit result");
		this.setSize(new Dimension(500, 300));
		this.setLocationRelativeTo(parent);

		// create project checkboxes
		projBoxes = new JCheckBox[projects.size()];
		// An empty Vector gives no boxes, and Submit then sends nothing.
		for(int i=0; i<projects.size(); ++i) {
			projBoxes[i] = new JCheckBox(((OffRBResult)projects.get(i)).getName());
			box.add(projBoxes[i]);
		}

		submitButton.setText("Submit");
		submitButton.addActionListener(this);
		closeButton.setText("Close");
		closeButton.addActionListener(this);
		toolBar.add(submitButton);
		toolBar.add(closeButton);
		toolBar.setFloatable(false);
		replyArea.setEditable(false);

		// Check boxes go in the upper pane, 100 pixels tall at first, and replies in the lower
		// one; both panes scroll.
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(box), new JScrollPane(replyArea));
		split.setDividerLocation(100);
		contentPane.add(split, BorderLayout.CENTER);
		contentPane.add(toolBar, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e) {
		if( e.getSource() == submitButton ) {
			// The built-in default is used only when the properties have no SubmitURL.
			String address = parent.props.getProperty("SubmitURL", "http://localhost:8080/submit");
			for(int i=0; i<projBoxes.length; ++i) {
				if(projBoxes[i].isSelected()) {
					OffRBResult result = (OffRBResult)projects.get(i);
					// Lines are appended, so the area keeps every press's replies. An empty reply
					// body makes readLine return null, which prints as "null".
					replyArea.append(result.getName() + ": " + submit(address, result.getFileName()) + "\n");
				}
			}
		}

		if( e.getSource() == closeButton )
			this.dispose();
	}

	/**
	 * Posts the file's bytes and returns the service's reply, or the error that stopped it.
	 */
	private String submit(String address, String fileName) {
		// Any exception, such as a missing file, a refused connection or an HTTP error status
		// raised by getInputStream, becomes its toString text. One failure therefore marks only
		// its own line, and the loop goes on to the next result.
		try {
			HttpURLConnection conn = (HttpURLConnection)new URL(address).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			InputStream in = new FileInputStream(fileName);
			OutputStream out = conn.getOutputStream();
			// Copies up to end of file, so the raw file bytes form the whole request body.
			in.transferTo(out);
			in.close();
			out.close();
			BufferedReader reply = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			// Only the first line of the reply is kept.
			String line = reply.readLine();
			reply.close();
			return line;
		} catch(Exception e) {
			return e.toString();
		}
	}
}
