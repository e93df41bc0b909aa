/*
 * Shows a read-only HTML help page, loaded from the classpath, in a scrolling editor pane, with a
 * toolbar Close button that disposes the window. The constructor builds the whole window and sizes
 * it to 640 by 480. It does not make the window visible.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.text.html.HTMLEditorKit;

public class HelpFrame extends JFrame implements ActionListener {
    // vars
    JPanel panel = new JPanel();
    BorderLayout borderLayout = new BorderLayout();    
    JEditorPane editorPane = null;
    JToolBar toolBar = new JToolBar();
    JButton closeButton = new JButton();

    public void actionPerformed(ActionEvent e) {
        // Close is the only button registered with this listener.
        if( e.getSource() == closeButton )
            this.dispose();        
    }    
    
    /**
     * If the help page cannot be found or read, the JEditorPane construction below throws, so
     * callers must handle the exception.
     */
    public HelpFrame() throws Exception {
        // layout
        panel.setLayout(borderLayout);

        // create editorpane
        editorPane = new JEditorPane(ClassLoader.getSystemResource("ResultBrowser2002.htm"));
        editorPane.setEditorKitForContentType("text/html",new HTMLEditorKit());
        editorPane.setEditable(false);
        JScrollPane sp = new JScrollPane();
        editorPane.setAutoscrolls(true);
        // The pane sits inside the scroll pane's viewport, so pages longer than the window can
        // scroll.
        sp.getViewport().add(editorPane);

        // config title
        this.setTitle("ResultBrowser2002 Help");

        // Config Buttons
        closeButton.setText("Close");
        closeButton.addActionListener(this);

        // config toolbar
        toolBar.setFloatable(false);
        toolBar.add(closeButton);

        // assemble components
        panel.add(toolBar,BorderLayout.SOUTH);
        panel.add(sp,BorderLayout.CENTER);
        this.getContentPane().add(panel);
        this.setSize(640,480);
        // The caller still has to call setVisible for the window to appear.
        this.validate();
    }

    void jbInit() throws Exception {

    }
}
