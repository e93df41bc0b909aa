import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws each cell as a new opaque JLabel, with even view rows white and odd rows light grey.
 * Values must be Strings or null. Selection and focus are not shown.
 */
class ColorRenderer implements TableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value,
												   boolean isSelected, boolean hasFocus,
												   int row, int col) {
        // This method is called once for every cell in the table and
        // creates a new component each time
		
		// The cell value is stored as a String
		String val = (String)value;
		JComponent jc = null;
		
		// Create JLabel
		jc = new JLabel(val);
		jc.setOpaque(true);
		// Set background, alternating by row
		if(row%2 == 0) {
			jc.setBackground(Color.white);
		} else
			jc.setBackground(new Color(245,245,245));		
		
		// Return the new renderer component
		return jc;
    }
}
