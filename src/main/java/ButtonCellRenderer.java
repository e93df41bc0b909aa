/*
 * Draws each table cell as one shared button, using the look-and-feel button background and the
 * value's text. A null value gives empty text.
 */
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class ButtonCellRenderer extends JButton implements TableCellRenderer {

	public ButtonCellRenderer() {

		setOpaque(true);
	}


	public Component getTableCellRendererComponent(JTable table, Object value,
												   boolean isSelected, boolean hasFocus,
												   int row, int column) {

		setForeground(table.getForeground());
		setBackground(UIManager.getColor("Button.background"));	
		setText((value ==null) ? "" : value.toString());				
		return this;
	}
}
