/*
 * Drives the tag panel of the shared window through Ui: picking tags in the browser, setting a
 * filter, and adding, updating and deleting rows of the tag table. It also saves an alias and
 * reads its tags back from the database and the tree. Before each test the frame's jButton2 is
 * clicked, and the row counts the tests check assume the tag table starts empty. The last tests
 * call dataTagLogDS, dataTagLogDB and dataScriptLogDS directly, with names holding a quote, and
 * check the stored rows through Db.rows.
 */
package zaltabex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TagsTest {
    /**
     * Full tag names as the browser gives them: server alias, a backslash, then the item ID.
     */
    private static final String TEMPERATURE = "OPCSRV1\\Boiler.Temperature";
    private static final String PRESSURE = "OPCSRV1\\Boiler.Pressure";
    private static ZaltaBex frame;
    private static zaltaBexInfoPanel info;
    private static JTable table;
    private static JTextField tag;

    @BeforeClass
    public static void start() throws Exception {
        Main.main(new String[0]);
        frame = ZaltaBex.getInstants();
        info = zaltaBexInfoPanel.getInstants();
        table = info.jTableTag;
        tag = (JTextField) Ui.field(info, "jTextFieldZaltaBexTag");
    }

    @Before
    public void newAlias() throws Exception {
        Ui.run(Ui.click(frame, "jButton2"));
    }

    /**
     * When the tag field already holds text, opening the browser first raises a dialog that must
     * be answered Yes before the pick answers the browser. With an empty field the browser comes
     * first.
     */
    private static void browse(String... items) throws Exception {
        if (tag.getText().isEmpty()) {
            Ui.run(Ui.click(info, "jButton1"), Ui.pick(items));
        } else {
            Ui.run(Ui.click(info, "jButton1"), "Yes", Ui.pick(items));
        }
    }

    private static void filter(String filter, String period, String unit) throws Exception {
        // All three controls are set in one call on the event thread; the period field is reached
        // as a static field of the panel.
        Ui.onEdt(() -> {
            ((JComboBox<?>) Ui.field(info, "jComboBoxZaltaBexTagFilter")).setSelectedItem(filter);
            zaltaBexInfoPanel.txtCalcPeriod.setText(period);
            ((JComboBox<?>) Ui.field(info, "cmbCalcPeriodUnit")).setSelectedItem(unit);
            return null;
        });
    }

    private static List<String> add() throws Exception {
        return Ui.run(Ui.click(info, "jButtonAddTag"));
    }

    /**
     * Each cell goes through String.valueOf, so a null cell reads as "null".
     */
    private static List<String> row(int row) {
        List<String> cells = new ArrayList<String>();
        for (int column = 0; column < table.getColumnCount(); column++) {
            cells.add(String.valueOf(table.getValueAt(row, column)));
        }
        return cells;
    }

    @Test
    public void pickedTagsAreJoinedAndTheNextBrowseExpandsTheSameRows() throws Exception {
        browse(TEMPERATURE, PRESSURE);
        assertEquals(TEMPERATURE + ";" + PRESSURE, tag.getText());

        // The second browser is only inspected, then cancelled: its first four rows show which
        // rows were expanded again after the first browse.
        List<Boolean> expanded = new ArrayList<Boolean>();
        Ui.run(Ui.click(info, "jButton1"), "Yes", (Ui.Step) dialog -> {
            JTree tree = Ui.all(dialog, JTree.class).get(0);
            for (int row = 0; row < 4; row++) {
                expanded.add(tree.isExpanded(row));
            }
            Ui.press(dialog, "Cancel");
        });
        // OPC Servers and OPCSRV1 open, OPCSRV1's first item is a leaf.
        assertEquals(asList(true, true, false, false), expanded);
        assertEquals("", tag.getText());
    }

    @Test
    public void twoNumericTagsAddedWithAFilterGetItInTheirNames() throws Exception {
        browse(TEMPERATURE, PRESSURE);
        filter("Avg", "5", "sec");
        assertEquals(asList(), add());
        assertEquals(2, table.getRowCount());
        // The row's name is the tag, then _@@_, then filter, period and unit joined by
        // underscores; for example, Avg, 5 and sec turn Boiler.Temperature into
        // Boiler.Temperature_@@_Avg_5_sec. The other cells are filter, skip value No, period, unit
        // and the DELETE action.
        assertEquals(asList(TEMPERATURE + "_@@_Avg_5_sec", "Avg", "No", "5", "sec", "DELETE"), row(0));
        assertEquals(PRESSURE + "_@@_Avg_5_sec", row(1).get(0));
        assertEquals("", tag.getText());
    }

    @Test
    public void addRefusesNoTagNoPeriodAFilterOnABooleanAndADuplicate() throws Exception {
        // Checks in turn: no tag picked, a filter without a period, a filter on Pump.Running,
        // which the panel refuses to filter, and last the same tag added twice.
        assertEquals(asList("Select Tag from Tag Browser"), add());

        browse("OPCSRV1\\Pump.Speed");
        filter("Max", "", "sec");
        assertEquals(asList("Enter the Calculation Period"), add());

        browse("OPCSRV1\\Pump.Running");
        filter("Max", "5", "sec");
        assertEquals(asList("1 of selected tag(s) is not compatible with Filters"), add());
        assertEquals(0, table.getRowCount());

        browse("OPCSRV1\\Pump.Running");
        assertEquals(asList(), add());
        browse("OPCSRV1\\Pump.Running");
        assertEquals(asList("1 of selected tag(s) is already exists with same Name and Parameters"), add());
        assertEquals(1, table.getRowCount());
    }

    @Test
    public void onlyNumericDataTypesCanBeFiltered() {
        List<Short> filterable = new ArrayList<Short>();
        // Types 0 to 20 are tried and only the eight listed numbers pass; getFilterSupported gives
        // "0" for type 11, which is not among them.
        for (short type = 0; type <= 20; type++) {
            if (info.isFilterSupported(type)) {
                filterable.add(type);
            }
        }
        assertEquals(asList((short) 2, (short) 3, (short) 4, (short) 5, (short) 13, (short) 14, (short) 18, (short) 19), filterable);
        assertEquals("0", info.getFilterSupported((short) 11));
    }

    @Test
    public void aClickedRowIsRewrittenByUpdate() throws Exception {
        browse("OPCSRV2\\Tank.Level");
        add();
        // A click on the first cell loads that row into the editor: the tag field gets the row's
        // tag and the update button shows.
        Ui.run(Ui.click(table, 0, 0));
        assertTrue(((JButton) Ui.field(info, "jButtonUpdateTag")).isVisible());
        assertEquals("OPCSRV2\\Tank.Level", tag.getText());

        filter("Min", "10", "min");
        // Update rewrites the row and renames its entry in finalCollection, so only the new name
        // is found. The add button then shows again.
        assertEquals(asList(), Ui.run(Ui.click(info, "jButtonUpdateTag")));
        assertEquals(asList("OPCSRV2\\Tank.Level_@@_Min_10_min", "Min", "No", "10", "min", "DELETE"), row(0));
        assertNotNull(info.finalCollection.getTagFromCollection("OPCSRV2\\Tank.Level_@@_Min_10_min"));
        assertNull(info.finalCollection.getTagFromCollection("OPCSRV2\\Tank.Level"));
        assertTrue(((JButton) Ui.field(info, "jButtonAddTag")).isVisible());
    }

    @Test
    public void aRowsDeleteButtonRemovesItOnlyAfterYes() throws Exception {
        browse(TEMPERATURE, PRESSURE);
        add();
        // Column 5 holds the DELETE cell. The click asks for confirmation, and No leaves both
        // rows.
        assertEquals(asList("Are you sure you want to delete the selected Tag?"), Ui.run(Ui.click(table, 1, 5), "No"));
        assertEquals(2, table.getRowCount());

        // Yes removes row 1, PRESSURE, from both the table and finalCollection, leaving
        // TEMPERATURE as row 0.
        Ui.run(Ui.click(table, 1, 5), "Yes");
        assertEquals(1, table.getRowCount());
        assertEquals(TEMPERATURE, row(0).get(0));
        assertEquals(1, info.finalCollection.getCollectionSize());
        assertNull(info.finalCollection.getTagFromCollection(PRESSURE));
    }

    @Test
    public void savedTagsAreStoredAndTheTreeShowsThemAgain() throws Exception {
        // The name is typed in lower case but stored and shown back as TAGSAVED.
        zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.setText("tagsaved");
        browse(TEMPERATURE, PRESSURE);
        filter("Avg", "5", "sec");
        add();
        assertEquals(asList("New Alias is Added Successfully."), Ui.run(Ui.click(frame, "jButtonZaltaBexSave"), "OK"));

        // Each row reads TagAlias, DAItemID (the name without OPCSRV1\), OPCID, FilterCompatible,
        // TagFilterID, SkipValue, MovingInterval and IntervalUnit. The Avg filter is stored as 3
        // and skip value No as 0. After the save the tag table is empty.
        assertEquals(asList(PRESSURE + "_@@_Avg_5_sec|Boiler.Pressure_@@_Avg_5_sec|1|1|3|0|5|sec",
                TEMPERATURE + "_@@_Avg_5_sec|Boiler.Temperature_@@_Avg_5_sec|1|1|3|0|5|sec"),
                Db.rows("select t.TagAlias, t.DAItemID, t.OPCID, t.FilterCompatible, l.TagFilterID, l.SkipValue,"
                        + " l.MovingInterval, l.IntervalUnit from tag t, datataglog l, datalogconfigurator c"
                        + " where t.TagID = l.TagID and l.DataLogID = c.DataLogID and c.Alias = ? order by t.TagAlias",
                        "TAGSAVED"));
        assertEquals(0, table.getRowCount());

        // Selecting the saved alias reloads it: the name field shows it read-only and both rows
        // return. Their order is not checked, only that both are there.
        Ui.run(Ui.select((JTree) Ui.field(zaltaBexTreePanel.getInstant(), "jTree2"), "TAGSAVED"));
        assertEquals("TAGSAVED", zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.getText());
        assertFalse(zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.isEditable());
        List<String> names = asList(row(0).get(0), row(1).get(0));
        assertTrue(names.contains(TEMPERATURE + "_@@_Avg_5_sec"));
        assertTrue(names.contains(PRESSURE + "_@@_Avg_5_sec"));
        assertEquals(asList("Avg", "No", "5", "sec", "DELETE"), row(0).subList(1, 6));
    }

    @Test
    public void tagsWithAQuoteAreStoredAndTheTagsAfterThemToo() throws Exception {
        // The collection is built without the panel, with a quote in the first tag's name. Both
        // rows must be stored under 901, including the tag after the quoted one, with skip value
        // No stored as 0 and Yes as 1.
        MyTagCollection tags = new MyTagCollection();
        tags.addTagToCollection("OPCSRV1\\O'Neil.Level", "O'Neil.Level", "None", "No", "N/A", "N/A", "OPCSRV1", "1");
        tags.addTagToCollection(TEMPERATURE, "Boiler.Temperature", "None", "Yes", "N/A", "N/A", "OPCSRV1", "1");
        dataTagLogDS.getInstants().setDataLogID(901);
        dataTagLogDS.getInstants().addTagLog(tags);

        assertEquals(asList(TEMPERATURE + "|Boiler.Temperature|1", "OPCSRV1\\O'Neil.Level|O'Neil.Level|0"),
                Db.rows("select t.TagAlias, t.DAItemID, l.SkipValue from tag t, datataglog l"
                        + " where t.TagID = l.TagID and l.DataLogID = ? order by t.TagAlias", 901));
    }

    /** A vector of one entry per tag: the tag's name followed by these cells. */
    private static Vector<Object> entries(String[] tags, String... cells) {
        Vector<Object> entries = new Vector<Object>();
        for (String tag : tags) {
            Vector<String> entry = new Vector<String>(asList(cells));
            // The tag is put first; for example, entries({"a"}, "x", "y") gives [[a, x, y]].
            entry.add(0, tag);
            entries.add(entry);
        }
        return entries;
    }

    @Test
    public void rowVectorsStoreTagsWithAQuoteOrWithoutABackslash() throws Exception {
        // One name holds a quote and the other no backslash. This pair goes through
        // dataTagLogDS.updatedataTagLog under 902, and the next pair through
        // dataTagLogDB.addDataTagLog under 903.
        String[] updated = {"OPCSRV2\\O'Hara.Level", "Hara.Level"};
        dataTagLogDS log = dataTagLogDS.getInstants();
        log.setDataLogID(902);
        log.setDataTagLog(entries(updated, "None", "No", "N/A", "N/A", "DELETE"));
        log.setVectorContainer(entries(updated, "Level", "OPCSRV2", "localhost"));
        log.setTagIntervalContainer(new Vector<Object>());
        log.updatedataTagLog();

        String[] added = {"OPCSRV2\\O'Brien.Level", "Brien.Level"};
        dataTagLogDB.getInstant().addDataTagLog(entries(added, "None", "No", "N/A", "N/A", "DELETE"),
                entries(added, "Level", "OPCSRV2", "localhost"), 903, new Vector<Object>());

        // Ordering by DataLogID, then TagAlias, puts Hara.Level before the OPCSRV2 names, since H
        // sorts before O.
        assertEquals(asList("Hara.Level|902", "OPCSRV2\\O'Hara.Level|902", "Brien.Level|903", "OPCSRV2\\O'Brien.Level|903"),
                Db.rows("select t.TagAlias, l.DataLogID from tag t, datataglog l where t.TagID = l.TagID and t.OPCID = 2"
                        + " and l.DataLogID in (902, 903) order by l.DataLogID, t.TagAlias"));
    }

    @Test
    public void scriptLogsOfAnAliasWithAQuoteKeepEachScriptsSkipValue() throws Exception {
        // The alias holds a quote. Its two scripts must be stored under 904 as ScriptIDs 1 and 2,
        // with Yes stored as skip value 1 and No as 0.
        Db.rows("insert into datalogconfigurator (DataLogID, Alias) values (?, ?)", 904, "O'NEIL");
        dataScriptLogDS log = dataScriptLogDS.getInstants();
        log.setDataScriptLog(new Vector<Object>(asList(new Vector<String>(asList("DAILYREPORT", "Yes")),
                new Vector<String>(asList("SHIFTTOTALS", "No")))));
        log.setAlias("O'NEIL");
        log.updatedataScriptLog();
        assertEquals(asList("1|1", "2|0"), Db.rows("select ScriptID, SkipValue from datascriptlog where DataLogID = ? order by ScriptID", 904));

        zaltaBexInfoScriptPanel panel = zaltaBexInfoScriptPanel.getInstants();
        // The panel loads and fills its table on the event thread. The rows are sorted before the
        // comparison so that their order does not matter.
        List<String> shown = Ui.onEdt(() -> {
            panel.setDataLogAlias("O'NEIL");
            panel.showSCriptsinSCriptPanals();
            List<String> cells = new ArrayList<String>();
            for (int row = 0; row < panel.jTableScript.getRowCount(); row++) {
                cells.add(panel.jTableScript.getValueAt(row, 0) + "|" + panel.jTableScript.getValueAt(row, 1));
            }
            return cells;
        });
        Collections.sort(shown);
        assertEquals(asList("DAILYREPORT|Yes", "SHIFTTOTALS|No"), shown);
    }
}
