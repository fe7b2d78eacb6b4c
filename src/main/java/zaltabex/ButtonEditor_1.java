package zaltabex;

import javax.swing.JCheckBox;

/**
 * The Action column's button of the script table: it hands the row to
 * zaltaBexInfoScriptPanel.removeSelectedRow.
 */
public class ButtonEditor_1 extends ButtonEditor {

    public ButtonEditor_1(JCheckBox checkBox) {
        super(checkBox);
    }

    protected void removeSelectedRow() {
        zaltaBexInfoScriptPanel.getInstants().removeSelectedRow();
    }
}
