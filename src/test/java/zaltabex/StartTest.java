/*
 * Starts the program once for the class, after storing an alias row with DataLogID 500, and checks
 * what the window shows on start: the alias tree must list exactly what the datalogconfigurator
 * table holds, along with the tabs, the bottom buttons and the two data sources. It also checks
 * that a tag picked twice is refused the second time, and that the help button reports a missing
 * help.htm. The static frame is shared by all three tests, so they run against one window.
 */
package zaltabex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
    private static ZaltaBex frame;

    @BeforeClass
    public static void start() throws Exception {
        // The row goes in before Main.main, so the alias tree is filled with it on start.
        Db.rows("insert into datalogconfigurator (DataLogID, Alias, DataSourceID, Status, RunNow, LogFrequency, FrequencyUnit)"
                + " values (?, ?, ?, ?, ?, ?, ?)", 500, "STORED", 1, 1, 0, 1, "sec");
        Main.main(new String[0]);
        frame = ZaltaBex.getInstants();
    }

    @Test
    public void theWindowShowsTheStoredAliasesTheTabsTheButtonsAndTheMySqlSources() throws Exception {
        assertTrue(frame.isShowing());
        assertEquals("Data Log Configurator", frame.getTitle());

        JTree tree = (JTree) Ui.field(zaltaBexTreePanel.getInstant(), "jTree2");
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
        assertEquals("Data Log", root.toString());
        List<String> aliases = new ArrayList<String>();
        for (Object node : Collections.list(root.children())) {
            aliases.add(node.toString());
        }
        // Db.rows gives one string per row, and the tree's children must match it entry for entry
        // and in the same order.
        assertEquals(Db.rows("select Alias from datalogconfigurator"), aliases);
        assertTrue(aliases.contains("STORED"));

        JTabbedPane tabs = (JTabbedPane) Ui.field(frame, "jTabbedPaneDataLogger");
        assertEquals(asList("Logging Profile", "Schedule"), asList(tabs.getTitleAt(0), tabs.getTitleAt(1)));
        for (String button : asList("jButton2", "jButton1", "jButton3", "jButtonZaltaBexSave", "jButtonOpenAlarmConfiguratorExit")) {
            assertTrue(button, ((java.awt.Component) Ui.field(frame, button)).isShowing());
        }

        JComboBox<?> sources = (JComboBox<?>) Ui.field(zaltaBexInfoPanel.getInstants(), "jComboBoxZaltaBexDataProfile");
        assertEquals(asList("HISTORIAN", "PLANTDB"), asList(sources.getItemAt(0), sources.getItemAt(1)));
        assertEquals(2, sources.getItemCount());
    }

    @Test
    public void theSameTagAddedTwiceRightAfterTheStartIsADuplicate() throws Exception {
        zaltaBexInfoPanel info = zaltaBexInfoPanel.getInstants();
        Ui.run(Ui.click(info, "jButton1"), Ui.pick("OPCSRV1\\Pump.Running"));
        // An empty list means the add opened no dialog. The second, identical add is refused, and
        // the table keeps its one row.
        assertEquals(asList(), Ui.run(Ui.click(info, "jButtonAddTag")));
        Ui.run(Ui.click(info, "jButton1"), Ui.pick("OPCSRV1\\Pump.Running"));
        assertEquals(asList("1 of selected tag(s) is already exists with same Name and Parameters"),
                Ui.run(Ui.click(info, "jButtonAddTag")));
        assertEquals(1, info.jTableTag.getRowCount());
    }

    @Test
    public void helpSaysTheFileIsMissingWhenItIsGone() throws Exception {
        Path help = Paths.get("help.htm");
        Path aside = Paths.get("help.htm.aside");
        // help.htm is moved aside in the working directory and put back in finally, so later tests
        // still find it even when the assert fails.
        Files.move(help, aside);
        try {
            assertEquals(asList("Help File is missing."), Ui.run(Ui.click(frame, "jButton3")));
        } finally {
            Files.move(aside, help);
        }
    }
}
