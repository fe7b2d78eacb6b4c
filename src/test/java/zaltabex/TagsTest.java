package zaltabex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TagsTest {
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

    private static void browse(String... items) throws Exception {
        if (tag.getText().isEmpty()) {
            Ui.run(Ui.click(info, "jButton1"), Ui.pick(items));
        } else {
            Ui.run(Ui.click(info, "jButton1"), "Yes", Ui.pick(items));
        }
    }

    private static void filter(String filter, String period, String unit) throws Exception {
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
        assertEquals(asList(TEMPERATURE + "_@@_Avg_5_sec", "Avg", "No", "5", "sec", "DELETE"), row(0));
        assertEquals(PRESSURE + "_@@_Avg_5_sec", row(1).get(0));
        assertEquals("", tag.getText());
    }

    @Test
    public void addRefusesNoTagNoPeriodAFilterOnABooleanAndADuplicate() throws Exception {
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
        Ui.run(Ui.click(table, 0, 0));
        assertTrue(((JButton) Ui.field(info, "jButtonUpdateTag")).isVisible());
        assertEquals("OPCSRV2\\Tank.Level", tag.getText());

        filter("Min", "10", "min");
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
        assertEquals(asList("Are you sure you want to delete the selected Tag?"), Ui.run(Ui.click(table, 1, 5), "No"));
        assertEquals(2, table.getRowCount());

        Ui.run(Ui.click(table, 1, 5), "Yes");
        assertEquals(1, table.getRowCount());
        assertEquals(TEMPERATURE, row(0).get(0));
        assertEquals(1, info.finalCollection.getCollectionSize());
        assertNull(info.finalCollection.getTagFromCollection(PRESSURE));
    }

    @Test
    public void savedTagsAreStoredAndTheTreeShowsThemAgain() throws Exception {
        zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.setText("tagsaved");
        browse(TEMPERATURE, PRESSURE);
        filter("Avg", "5", "sec");
        add();
        assertEquals(asList("New Alias is Added Successfully."), Ui.run(Ui.click(frame, "jButtonZaltaBexSave"), "OK"));

        assertEquals(asList(PRESSURE + "_@@_Avg_5_sec|Boiler.Pressure_@@_Avg_5_sec|1|1|3|0|5|sec",
                TEMPERATURE + "_@@_Avg_5_sec|Boiler.Temperature_@@_Avg_5_sec|1|1|3|0|5|sec"),
                Db.rows("select t.TagAlias, t.DAItemID, t.OPCID, t.FilterCompatible, l.TagFilterID, l.SkipValue,"
                        + " l.MovingInterval, l.IntervalUnit from tag t, datataglog l, datalogconfigurator c"
                        + " where t.TagID = l.TagID and l.DataLogID = c.DataLogID and c.Alias = ? order by t.TagAlias",
                        "TAGSAVED"));
        assertEquals(0, table.getRowCount());

        Ui.run(Ui.select((JTree) Ui.field(zaltaBexTreePanel.getInstant(), "jTree2"), "TAGSAVED"));
        assertEquals("TAGSAVED", zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.getText());
        assertFalse(zaltaBexInfoPanel.jTextFieldDataLogerConfiguratorName.isEditable());
        List<String> names = asList(row(0).get(0), row(1).get(0));
        assertTrue(names.contains(TEMPERATURE + "_@@_Avg_5_sec"));
        assertTrue(names.contains(PRESSURE + "_@@_Avg_5_sec"));
        assertEquals(asList("Avg", "No", "5", "sec", "DELETE"), row(0).subList(1, 6));
    }
}
