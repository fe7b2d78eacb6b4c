package zaltabex;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

/**
 * The Action column's button of the tag table: pressing it selects its row and hands the row to
 * zaltaBexInfoPanel.removeSelectedRow, which asks before it deletes.
 */
public class ButtonEditor extends DefaultCellEditor {
    private JButton button;
    private String label;

    public ButtonEditor(JCheckBox checkBox) {
        super(checkBox);
        button = new JButton();
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Editing stops first, so the row is no longer being edited when it is removed.
                fireEditingStopped();
                removeSelectedRow();
            }
        });
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        table.setRowSelectionInterval(row, row);
        label = (value == null) ? "" : value.toString();
        button.setText(label);
        return button;
    }

    public Object getCellEditorValue() {
        return label;
    }

    protected void removeSelectedRow() {
        zaltaBexInfoPanel.getInstants().removeSelectedRow();
    }
}
