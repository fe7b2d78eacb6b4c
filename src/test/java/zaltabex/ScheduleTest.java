/*
 * Exercises the schedule of an alias: the date chooser, start and end times, week days and month
 * dates, from save through load, update and delete, each checked against the stored rows. Like
 * AliasTest it starts the program once and shares its singleton panels. Before each test Add is
 * clicked and one tag, OPCSRV2\\Tank.Level, is put in the table; times, tick and ticked set and
 * read the schedule controls.
 */
package zaltabex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScheduleTest {
    private static ZaltaBex frame;
    private static zaltaBexInfoPanel info;
    private static SchedularPanel schedule;
    private static JTextField startDate;
    private static JTextField endDate;
    private static JCheckBox[] monthDates;

    @BeforeClass
    public static void start() throws Exception {
        Main.main(new String[0]);
        frame = ZaltaBex.getInstants();
        info = zaltaBexInfoPanel.getInstants();
        schedule = SchedularPanel.getInstants();
        startDate = (JTextField) Ui.field(schedule, "txtStartDate");
        endDate = (JTextField) Ui.field(schedule, "txtEndDate");
        monthDates = (JCheckBox[]) Ui.field(MonthPanel.getInstant(), "jCheckBoxMonthDates");
    }

    /** Add, a name and one tag in the table. */
    @Before
    public void newAliasWithATag() throws Exception {
        // Add is clicked first so the tag added next goes into an emptied table.
        Ui.run(Ui.click(frame, "jButton2"));
        Ui.run(Ui.click(info, "jButton1"), Ui.pick("OPCSRV2\\Tank.Level"));
        Ui.run(Ui.click(info, "jButtonAddTag"));
    }

    /**
     * Only hours and minutes are parsed, so the spinners get that time on the formatter's default
     * date; only the time is checked later.
     */
    private static void times(String start, String end) throws Exception {
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        ((JSpinner) Ui.field(schedule, "spinnerStartTime")).setValue(hhmm.parse(start));
        ((JSpinner) Ui.field(schedule, "spinnerEndTime")).setValue(hhmm.parse(end));
    }

    private static void tick(Object panel, String... boxes) throws Exception {
        for (String box : boxes) {
            ((JCheckBox) Ui.field(panel, box)).setSelected(true);
        }
    }

    /**
     * Turns ticks back into dates: boxes at index 0 and 14 give [1, 15].
     */
    private static List<Integer> ticked(JCheckBox[] boxes) {
        List<Integer> dates = new ArrayList<Integer>();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isSelected()) {
                dates.add(i + 1);
            }
        }
        return dates;
    }

    private static List<String> save(Object... answers) throws Exception {
        return Ui.run(Ui.click(frame, "jButtonZaltaBexSave"), answers);
    }

    @Test
    public void theDateChooserFillsTheDateFieldAndCancelLeavesIt() throws Exception {
        JTabbedPane tabs = (JTabbedPane) Ui.field(schedule, "jTabbedPane1");
        // The schedule's tabs come in the order Weekly, Monthly.
        assertEquals(asList("Weekly", "Monthly"), asList(tabs.getTitleAt(0), tabs.getTitleAt(1)));

        Ui.run(Ui.click(schedule, "SchedulePanalZaltaBexStartDateButton"), Ui.chooseDate("2027-03-04"));
        assertEquals("2027-03-04", startDate.getText());
        // Cancel leaves the start date at the one chosen before.
        assertEquals(asList("Select Date"), Ui.run(Ui.click(schedule, "SchedulePanalZaltaBexStartDateButton"), "Cancel"));
        assertEquals("2027-03-04", startDate.getText());
    }

    @Test
    public void aScheduleIsSavedLoadedUpdatedAndDeletedWithItsMonthDates() throws Exception {
        zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.setText("MONTHLY");
        Ui.run(Ui.click(schedule, "SchedulePanalZaltaBexStartDateButton"), Ui.chooseDate("2027-01-10"));
        // After a click on chkRunForever the row stores RunForever 0, and the box loads unticked.
        Ui.run(Ui.click(schedule, "chkRunForever"));
        Ui.run(Ui.click(schedule, "SchedulePanalZaltaBexEndDateButton"), Ui.chooseDate("2027-02-20"));
        // 08:00 is stored as 08:00:00 but 17:30 as 17:30:59, while both spinners load back showing
        // the minutes set here.
        times("08:00", "17:30");
        WeekPanel week = WeekPanel.getinstants();
        Ui.run(Ui.click(week, "jButton2"));
        // Monday to Friday are stored as WeekDay 2 to 6.
        tick(week, "jCheckBoxMonday", "jCheckBoxTuesday", "jCheckBoxWednesday", "jCheckBoxThursday", "jCheckBoxFriday");
        // Indexes 0 and 14 are dates 1 and 15, the MonthDates rows read below.
        monthDates[0].setSelected(true);
        monthDates[14].setSelected(true);
        save("OK");

        // The id read after the first save is used for every later check, so load, update and
        // delete are followed on one alias row.
        String id = Db.rows("select DataLogID from datalogconfigurator where Alias = ?", "MONTHLY").get(0);
        assertEquals(asList("2027-01-10|2027-02-20|08:00:00|17:30:59|0"),
                Db.rows("select ScheduleDate, EndDate, StartTime, EndTime, RunForever from datalogconfigurator where DataLogID = ?", id));
        assertEquals(asList("2", "3", "4", "5", "6"), Db.rows("select WeekDay from datalogweekschedule where DataLogID = ? order by WeekDay", id));
        assertEquals(asList("1", "15"), Db.rows("select MonthDates from datalogmonthschedule where DataLogID = ? order by MonthDates", id));

        // Selecting MONTHLY in the tree loads it back into every control checked below.
        JTree tree = (JTree) Ui.field(zaltaBexTreePanel.getInstant(), "jTree2");
        Ui.run(Ui.select(tree, "MONTHLY"));
        assertEquals(asList(1, 15), ticked(monthDates));
        assertEquals(asList("2027-01-10", "2027-02-20"), asList(startDate.getText(), endDate.getText()));
        assertFalse(((JCheckBox) Ui.field(schedule, "chkRunForever")).isSelected());
        List<Boolean> days = new ArrayList<Boolean>();
        for (String day : asList("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")) {
            days.add(((JCheckBox) Ui.field(week, "jCheckBox" + day)).isSelected());
        }
        assertEquals(asList(false, true, true, true, true, true, false), days);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        // Only hours and minutes are compared, so the 59 seconds stored with the end time do not
        // show.
        assertEquals("08:00", hhmm.format(((JSpinner) Ui.field(schedule, "spinnerStartTime")).getValue()));
        assertEquals("17:30", hhmm.format(((JSpinner) Ui.field(schedule, "spinnerEndTime")).getValue()));

        // Moving from dates 1 and 15 to 20 leaves a single row 20, so an update replaces the month
        // dates instead of adding to them.
        monthDates[0].setSelected(false);
        monthDates[14].setSelected(false);
        monthDates[19].setSelected(true);
        assertEquals(asList("Selected Alias is Updated Successfully."), save("OK"));
        assertEquals(asList("20"), Db.rows("select MonthDates from datalogmonthschedule where DataLogID = ?", id));

        Ui.run(Ui.select(tree, "MONTHLY"));
        // Yes and OK remove the alias row and its month, week and tag rows with the same
        // DataLogID.
        assertEquals(asList("Are you sure you want to delete the selected Alias?", "The Selected Alias is deleted Successfully."),
                Ui.run(Ui.click(frame, "jButton1"), "Yes", "OK"));
        assertEquals(asList(), Db.rows("select * from datalogconfigurator where DataLogID = ?", id));
        assertEquals(asList(), Db.rows("select * from datalogmonthschedule where DataLogID = ?", id));
        assertEquals(asList(), Db.rows("select * from datalogweekschedule where DataLogID = ?", id));
        assertEquals(asList(), Db.rows("select * from datataglog where DataLogID = ?", id));
    }

    @Test
    public void saveRefusesAnEndTimeNotAfterTheStartAndAnEndDateBeforeTheStart() throws Exception {
        zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.setText("BADTIMES");
        // Equal times are refused: the end must be later than the start.
        times("10:00", "10:00");
        assertEquals(asList("End Time Should be Greater than Start Time"), save());

        times("08:00", "09:00");
        Ui.run(Ui.click(schedule, "chkRunForever"));
        startDate.setText("2027-05-10");
        // With chkRunForever clicked and the end date nine days before the start, the save is
        // refused for the dates; no BADTIMES row is stored either time.
        endDate.setText("2027-05-01");
        assertEquals(asList("EndDate Should be Greater Than or Equal to StartDate"), save());
        assertEquals(asList(), Db.rows("select * from datalogconfigurator where Alias = ?", "BADTIMES"));
    }

    @Test
    public void spaceOnADayBoxTicksIt() throws Exception {
        WeekPanel week = WeekPanel.getinstants();
        Ui.run(Ui.click(week, "jButton2"));
        JCheckBox monday = (JCheckBox) Ui.field(week, "jCheckBoxMonday");
        Ui.onEdt(() -> {
            // A space pressed and released straight at the Monday box ticks it, as it would for a
            // keyboard user.
            for (int id : new int[]{KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED}) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(monday,
                        new KeyEvent(monday, id, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' '));
            }
            return null;
        });
        assertTrue(monday.isSelected());
    }
}
