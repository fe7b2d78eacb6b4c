package zaltabex;

import java.awt.GridLayout;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * The month dates of a schedule, a check box for each date 1 to 31. Like WeekPanel it is one
 * shared panel, and it stores the ticked dates through dataLogMonthScheduleDS.
 */
public class MonthPanel extends javax.swing.JPanel {

    private static MonthPanel mp;
    private JCheckBox[] jCheckBoxMonthDates = new JCheckBox[31];
    private dataLogMonthScheduleDS dlms;
    /**
     * The alias whose dates showData loads and updateDataLogMonthSchedule replaces.
     */
    private String TreeAlias;
    private ResultSet resultset;

    private MonthPanel() {
        setLayout(new GridLayout(5, 7));
        for (int i = 0; i < jCheckBoxMonthDates.length; i++) {
            jCheckBoxMonthDates[i] = new JCheckBox(String.valueOf(i + 1));
            add(jCheckBoxMonthDates[i]);
        }
    }

    public static MonthPanel getInstant() {
        if (mp == null) {
            mp = new MonthPanel();
        }
        return mp;
    }

    /**
     * The ticked dates as "1" to "31", the codes showData reads back.
     */
    private Vector getMonthDates() {
        Vector DataLogMonthSchedule = new Vector();
        for (int i = 0; i < jCheckBoxMonthDates.length; i++) {
            if (jCheckBoxMonthDates[i].isSelected()) {
                DataLogMonthSchedule.add(String.valueOf(i + 1));
            }
        }
        return DataLogMonthSchedule;
    }

    public void addDataLogMonthSchedule() {
        dlms = dataLogMonthScheduleDS.getInstance();
        dlms.setMonthDays(getMonthDates());
        dlms.addMonthSchedule();
        resetMonthControls();
    }

    public void updateDataLogMonthSchedule() {
        dlms = dataLogMonthScheduleDS.getInstance();
        dlms.setMonthDays(getMonthDates());
        dlms.setTreeAlias(getTreeAlias());
        dlms.updateMonthSchedule();
        resetMonthControls();
    }

    /**
     * Only ticks the stored dates, so the boxes are unticked first.
     */
    public void showData() {
        try {
            dlms = dataLogMonthScheduleDS.getInstance();
            dlms.setTreeAlias(getTreeAlias());
            resultset = dlms.showDataMonthSchedule();
            while (resultset.next()) {
                int date = resultset.getInt(1);
                if (date >= 1 && date <= jCheckBoxMonthDates.length) {
                    jCheckBoxMonthDates[date - 1].setSelected(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void resetMonthControls() {
        uncheckAllCheckBoxes();
    }

    public void uncheckAllCheckBoxes() {
        for (JCheckBox box : jCheckBoxMonthDates) {
            box.setSelected(false);
        }
    }

    public String getTreeAlias() {
        return TreeAlias;
    }

    public void setTreeAlias(String TreeAlias) {
        this.TreeAlias = TreeAlias;
    }
}
