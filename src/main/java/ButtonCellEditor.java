/*
 * Edits a table cell as a button whose click makes the parent MainFrame sort its table by the test
 * the button names. getTableCellEditorComponent sets the label and raises isPushed. The button's
 * listener then stops editing, which makes the table read getCellEditorValue. That method does the
 * test-name lookup and the sort, then clears the flag.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ButtonCellEditor extends DefaultCellEditor {
    protected JButton button;
    private String    label;
    private boolean   isPushed;
    MainFrame parent;
    
    public ButtonCellEditor(JCheckBox checkBox, MainFrame parent) {
        super(checkBox);
        this.parent = parent;
        button = new JButton();
        button.setOpaque(true);
		
        button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Stopping the edit makes JTable fetch getCellEditorValue, which is where the sort
				// happens.
				fireEditingStopped();
			}
		});
    }
    
    public Component getTableCellEditorComponent(JTable table, Object value,
												 boolean isSelected,
												 int row, int column) {
        button.setForeground(table.getForeground());
        button.setBackground(table.getBackground());		
		
		label = (value ==null) ? "" : value.toString();
		
		button.setHorizontalAlignment(SwingConstants.LEFT);
		button.setVerticalAlignment(SwingConstants.CENTER);
        button.setFocusPainted( false );		
		button.setText(label);
        // Arms the sort for the next value read. getCellEditorValue and stopCellEditing both
        // disarm it.
        isPushed = true;
        return button;
    }
    
    public Object getCellEditorValue() {
		
        if (isPushed) {
            // The label is compared with each short test name, and every match passes the full
            // test name to sortTable.
            TestNames tn = new TestNames();
            for( int i=0; i<tn.getLength(); ++i) {
                if( label.equals(tn.getTestShort(i)) ) {
                    // A click on one of these five labels matches but never sorts.
                    if(label.equals("Line Flicker") ||
                       label.equals("Feathering") ||
                       label.equals("Jaggies") ||
                       label.equals("Double images") ||
                       label.equals("Tearing")) { continue; }
                    parent.sortTable(tn.getTestFull(i));
                }
            }
        }
	    // Cleared so that a later value read without a new edit does not sort again.
	    isPushed = false;
		return label;
    }
    
    public boolean stopCellEditing() {
        isPushed = false;
        return super.stopCellEditing();
    }
    
    protected void fireEditingStopped() {
        super.fireEditingStopped();
    }
}
