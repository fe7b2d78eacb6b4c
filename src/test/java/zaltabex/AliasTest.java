/*
 * Drives the alias editor of the main window from end to end, judging each step by the texts
 * expected from a click, by the widgets' state and by rows read back through Db. The program
 * starts once for the class, so every test shares one window, one database and the singleton
 * panels. Each test uses its own alias names, and a saved alias stays unless the test deletes it
 * itself.
 */
package zaltabex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.text.Document;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AliasTest {
    private static ZaltaBex frame;
    private static zaltaBexInfoPanel info;
    private static JTree tree;
    private static JTextField name;
    private static JComboBox<?> type;
    private static JComboBox<?> source;

    @BeforeClass
    public static void start() throws Exception {
        Main.main(new String[0]);
        frame = ZaltaBex.getInstants();
        info = zaltaBexInfoPanel.getInstants();
        tree = (JTree) Ui.field(zaltaBexTreePanel.getInstant(), "jTree2");
        name = zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName;
        type = (JComboBox<?>) Ui.field(info, "jComboBoxZaltaBexDataSource");
        source = (JComboBox<?>) Ui.field(info, "jComboBoxZaltaBexDataProfile");
    }

    /**
     * Clicking Add first gives every test an empty name, an empty tag table and no tree selection,
     * the state addClearsTheLoadedAliasAndUnlocksTheName checks.
     */
    @Before
    public void newAlias() throws Exception {
        Ui.run(Ui.click(frame, "jButton2"));
    }

    /**
     * A save refuses an alias without a tag, so each test that saves first puts
     * OPCSRV1\\Pump.Speed into the tag table: the tag is picked after jButton1 and added with
     * jButtonAddTag.
     */
    private static void addATag() throws Exception {
        Ui.run(Ui.click(info, "jButton1"), Ui.pick("OPCSRV1\\Pump.Speed"));
        Ui.run(Ui.click(info, "jButtonAddTag"));
    }

    /**
     * Callers pass "OK" where a success message is expected and nothing where the save is refused.
     */
    private static List<String> save(Object... answers) throws Exception {
        return Ui.run(Ui.click(frame, "jButtonZaltaBexSave"), answers);
    }

    @Test
    public void saveRefusesNoNameNoTagAndAnAliasAlreadyStored() throws Exception {
        // Each rule is hit in turn: no name comes before no tag, and the duplicate check comes
        // only once both are given.
        assertEquals(asList("Alias Name is Missing"), save());
        name.setText("twice");
        assertEquals(asList("Add atleast one Tag before Saving Alias."), save());
        addATag();
        assertEquals(asList("New Alias is Added Successfully."), save("OK"));

        // The second alias is typed as "twice" again, which the name field upper-cases to the
        // stored TWICE, so the save reports the name as existing and that the alias could not be
        // configured.
        Ui.run(Ui.click(frame, "jButton2"));
        name.setText("twice");
        addATag();
        assertEquals(asList("Alias Name Already Exists, Please change the Alias Name First",
                "Alias  Could not be configured so cannot complete this transaction"), save());
        assertEquals(asList("1"), Db.rows("select count(*) from datalogconfigurator where Alias = ?", "TWICE"));
    }

    @Test
    public void theProfileHeaderUpperCasesTheNameReloadsSourcesAndTakesDigitsOnly() throws Exception {
        name.setText("boiler log");
        // The field upper-cases as the text is set, so "boiler log" reads back as "BOILER LOG".
        assertEquals("BOILER LOG", name.getText());

        Ui.onEdt(() -> {
            type.setSelectedItem("Oracle");
            return null;
        });
        assertEquals(1, source.getItemCount());
        assertEquals("ORACLEARCHIVE", source.getItemAt(0));

        JTextField frequency = zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorLogFrequency;
        frequency.setText("");
        Document typed = frequency.getDocument();
        // Each key is appended on its own, as typing would, so the field judges it against the
        // text already there rather than against the whole string.
        for (String key : asList("8", "x", "6", "4", "0", "1")) {
            typed.insertString(typed.getLength(), key, null);
        }
        // "x" is no digit, and 86401 seconds is more than a day.
        assertEquals("8640", frequency.getText());
    }

    @Test
    public void anAliasOnTheXmlSourceLoadsAsXmlAndKeepsThatSourceWhenSavedAgain() throws Exception {
        name.setText("XMLLOG");
        Ui.onEdt(() -> {
            type.setSelectedItem("XML");
            return null;
        });
        addATag();
        save("OK");
        // Joins the alias row to its data source to read the source name that was stored.
        String stored = "select d.Alias from datalogconfigurator c, datasources d"
                + " where c.DataSourceID = d.DataSourceID and c.Alias = ?";
        assertEquals(asList("XMLFEED"), Db.rows(stored, "XMLLOG"));

        // Loading the alias from the tree restores the type XML and the source XMLFEED, and saving
        // it again as an update keeps XMLFEED stored.
        Ui.run(Ui.select(tree, "XMLLOG"));
        assertEquals("XML", type.getSelectedItem());
        assertEquals("XMLFEED", source.getSelectedItem());
        assertEquals(asList("Selected Alias is Updated Successfully."), save("OK"));
        assertEquals(asList("XMLFEED"), Db.rows(stored, "XMLLOG"));
    }

    @Test
    public void deleteNeedsASelectedStoredAliasThatIsNotTheRoot() throws Exception {
        // jButton1 is Delete: with nothing selected it only asks for a selection, and the root
        // Data Log is refused.
        assertEquals(asList("Please Select Datalog Alias For Deletion"), Ui.run(Ui.click(frame, "jButton1")));
        Ui.run(Ui.select(tree, "Data Log"));
        assertEquals(asList("Can't Delete Root Node"), Ui.run(Ui.click(frame, "jButton1")));

        name.setText("GONE");
        addATag();
        save("OK");
        Ui.run(Ui.select(tree, "GONE"));
        // The row is removed directly, so the tree still shows GONE though nothing is stored; the
        // test expects only the confirmation question when Yes is answered.
        Db.rows("delete from datalogconfigurator where Alias = ?", "GONE");
        assertEquals(asList("Are you sure you want to delete the selected Alias?"), Ui.run(Ui.click(frame, "jButton1"), "Yes"));
    }

    @Test
    public void addClearsTheLoadedAliasAndUnlocksTheName() throws Exception {
        name.setText("LOADED");
        addATag();
        // Index 4 is date 5, ticked so the load can be seen to restore it and Add to clear it.
        monthDates()[4].setSelected(true);
        save("OK");
        Ui.run(Ui.select(tree, "LOADED"));
        assertFalse(name.isEditable());
        assertEquals(1, info.jTableTag.getRowCount());
        assertTrue(monthDates()[4].isSelected());

        Ui.run(Ui.click(frame, "jButton2"));
        assertTrue(name.isEditable());
        assertEquals("", name.getText());
        assertEquals(0, info.jTableTag.getRowCount());
        assertFalse(monthDates()[4].isSelected());
        // Add resets rather than only unticks: Sunday comes back ticked and the start date shows
        // today as yyyy-MM-dd.
        assertTrue(((JCheckBox) Ui.field(WeekPanel.getinstants(), "jCheckBoxSunday")).isSelected());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((JTextField) Ui.field(SchedularPanel.getInstants(), "txtStartDate")).getText());
        assertNull(tree.getSelectionPath());
    }

    private static JCheckBox[] monthDates() throws Exception {
        return (JCheckBox[]) Ui.field(MonthPanel.getInstant(), "jCheckBoxMonthDates");
    }

    @Test
    public void anAliasWithAQuoteIsSavedLoadedUpdatedAndDeleted() throws Exception {
        WeekPanel week = WeekPanel.getinstants();
        JCheckBox monday = (JCheckBox) Ui.field(week, "jCheckBoxMonday");
        // A name with an apostrophe goes through insert, load, update and delete, so each of those
        // statements is tried with the quote.
        name.setText("O'NEIL");
        Ui.onEdt(() -> {
            source.setSelectedItem("PLANTDB");
            return null;
        });
        addATag();
        Ui.run(Ui.click(week, "jButton2"));
        monday.setSelected(true);
        monthDates()[2].setSelected(true);
        assertEquals(asList("New Alias is Added Successfully."), save("OK"));
        String id = Db.rows("select DataLogID from datalogconfigurator where Alias = ?", "O'NEIL").get(0);

        Ui.run(Ui.select(tree, "O'NEIL"));
        assertEquals("O'NEIL", name.getText());
        assertEquals(1, info.jTableTag.getRowCount());
        assertEquals("PLANTDB", source.getSelectedItem());
        assertTrue(monday.isSelected());
        assertTrue(monthDates()[2].isSelected());

        // The update moves the frequency to 30, clicks chkRunForever, Monday to Tuesday and date 3
        // to 4; the rows then hold 30|0, WeekDay 3 and MonthDates 4, one row each.
        zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorLogFrequency.setText("30");
        Ui.run(Ui.click(SchedularPanel.getInstants(), "chkRunForever"));
        monday.setSelected(false);
        ((JCheckBox) Ui.field(week, "jCheckBoxTuesday")).setSelected(true);
        monthDates()[2].setSelected(false);
        monthDates()[3].setSelected(true);
        assertEquals(asList("Selected Alias is Updated Successfully."), save("OK"));
        assertEquals(asList("30|0"), Db.rows("select LogFrequency, RunForever from datalogconfigurator where DataLogID = ?", id));
        assertEquals(asList("3"), Db.rows("select WeekDay from datalogweekschedule where DataLogID = ?", id));
        assertEquals(asList("4"), Db.rows("select MonthDates from datalogmonthschedule where DataLogID = ?", id));

        Ui.run(Ui.select(tree, "O'NEIL"));
        Ui.run(Ui.click(frame, "jButton1"), "Yes", "OK");
        assertEquals(asList(), Db.rows("select * from datalogconfigurator where DataLogID = ?", id));
        assertEquals(asList(), Db.rows("select * from datalogmonthschedule where DataLogID = ?", id));
    }

    @Test
    public void aRenameWritesTheFrequencyAndRenamesNoOtherAlias() throws Exception {
        name.setText("OLDNAME");
        addATag();
        save("OK");
        dataLogConfiguratorDB db = dataLogConfiguratorDB.getInstants();
        // updateDataLog is called directly: renaming OLDNAME to NEWNAME returns a positive count
        // and stores LogFrequency 30 with the unit min.
        assertTrue(Ui.onEdt(() -> db.updateDataLog("NEWNAME", 1, 0, "HISTORIAN", "OLDNAME", "30", "min", null)) > 0);
        assertEquals(asList("30|min"), Db.rows("select LogFrequency, FrequencyUnit from datalogconfigurator where Alias = ?", "NEWNAME"));

        // An old name that is not stored changes nothing: the count is 0 and NEWNAME is still
        // there once.
        assertEquals(0, (int) Ui.onEdt(() -> db.updateDataLog("OTHERNAME", 1, 0, "HISTORIAN", "NOSUCHNAME", "30", "min", null)));
        assertEquals(asList("1"), Db.rows("select count(*) from datalogconfigurator where Alias = ?", "NEWNAME"));
    }

    @Test
    public void aSavedAliasShowsInTheTreeAndAnUpdateEmptiesTheTable() throws Exception {
        name.setText("SHOWN");
        addATag();
        save("OK");
        assertEquals(1 + Db.rows("select Alias from datalogconfigurator").size(), tree.getRowCount());

        Ui.run(Ui.select(tree, "SHOWN"));
        // Though the selection is cleared after the load, the save still reports an update, and
        // the tag table is emptied afterwards.
        Ui.run(() -> tree.clearSelection());
        assertEquals(asList("Selected Alias is Updated Successfully."), save("OK"));
        assertEquals(0, info.jTableTag.getRowCount());
    }

    @Test
    public void aMillisecondFrequencyTakesAnyCountWithinADay() throws Exception {
        JTextField ms = new JTextField();
        // The ms document keeps all seven digits: 9000000 ms is 9000 seconds, well within the
        // 86400 of a day.
        ms.setDocument(new NumericDocument(7, ms, "ms"));
        for (String key : asList("9", "0", "0", "0", "0", "0", "0")) {
            ms.getDocument().insertString(ms.getDocument().getLength(), key, null);
        }
        assertEquals("9000000", ms.getText());
    }
}
