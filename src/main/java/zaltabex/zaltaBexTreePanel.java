/*
 * Shows every data log alias as a child of a "Data Log" root in a single-selection JTree. As its
 * own selection listener, it loads the chosen data log into the shared info, script, scheduler,
 * week and month panels. Selecting the root clears those panels; selecting an alias passes it to
 * each panel, then reads the data log row and its data source and copies their columns into the
 * panels. getInstant gives one shared panel, clear rebuilds the alias nodes from the database, and
 * removeCurrentNode removes a node from the view only.
 */
package zaltabex;

import java.awt.BorderLayout;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class zaltaBexTreePanel extends JPanel implements TreeSelectionListener
{

    private ResultSet rs;
    private static zaltaBexTreePanel dlctp;
    /**
     * The data log tree, built in addRootNode and read by valueChanged, removeCurrentNode and
     * TreeNode.
     */
    private JTree jTree2;
    private DefaultMutableTreeNode top;
    protected DefaultTreeModel treeModel;
    private String DataSourceNode;
    private DefaultMutableTreeNode dataSources = null;
    /**
     * Reused for each node that is created, so afterwards it points to the last node added.
     */
    private DefaultMutableTreeNode DataSources;
    private dataSourcesDS dsds;
    private Vector ds;
    private static zaltaBexInfoPanel dlci;
    private static dataLogConfiguratorDS datalogcon;
    private int DataLogID;
    private String EndDate;
    private String StartDate;
    private Time StartTime;
    private Time EndTime;
    private int RunNow;
    private int RunForever;
    private int Status;
    private String Name;
    private String DataSourceName;
    private static zaltaBexInfoScriptPanel dlcis;
    private SchedularPanel schedularpanel;
    private ZaltaBex dlc;
    /**
     * The instance that getInstant creates and returns.
     */
    private static zaltaBexTreePanel dlctp1;
    private static WeekPanel wp;
    private static MonthPanel mp;
    private int dbsour;
    private String dbali;
    private String logFrequency;
    private String frequencyUnit;
    private int TagFilter;
    private int SkipUnchange;
    private JScrollPane jScrollPane1;
    private JTree jTree1;

    /**
     * initComponents puts jScrollPane1 in the BorderLayout CENTER. The tree's scroll pane is then
     * added with no constraint, which BorderLayout also treats as CENTER, so the data log tree
     * takes that position.
     */
    private zaltaBexTreePanel()
    {

        initComponents();

        add(addRootNode());
    }

    public static zaltaBexTreePanel getInstant()
    {
        if (dlctp1 == null)
        {
            dlctp1 = new zaltaBexTreePanel();
        }
        return dlctp1;
    }

    /**
     * Builds a new root, model and tree on every call and fills the tree with aliases from
     * getAllDataLoggers. It returns the scroll pane around the tree, which the caller must add to
     * a container.
     */
    public JScrollPane addRootNode()
    {
        top = new DefaultMutableTreeNode("Data Log", true);
        treeModel = new DefaultTreeModel(top);
        jTree2 = new JTree(treeModel);
        jTree2.setEditable(true);
        jTree2.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        jTree2.setShowsRootHandles(true);
        jTree2.addTreeSelectionListener(this);
        // Editing is switched on and then off, so the tree ends up read-only.
        jTree2.setEditable(false);
        JScrollPane treeView = new JScrollPane(jTree2);
        getAllDataLoggers(top);
        return treeView;
    }

    /**
     * Adds six fixed data source nodes after any existing children of the root. top.add bypasses
     * treeModel, so a tree already on screen needs treeModel.reload() to show them.
     */
    public void AddNodesToRoots()
    {
        DataSources = new DefaultMutableTreeNode("MS SQL Server", true); /*ms sql server */
        top.add(DataSources);
        DataSources = new DefaultMutableTreeNode("MY SQL", true);     /*MY-SQL */
        top.add(DataSources);
        DataSources = new DefaultMutableTreeNode("Oracle", true);     /* oracle */
        top.add(DataSources);
        DataSources = new DefaultMutableTreeNode("PostGreSQL", true); /* postgresql */
        top.add(DataSources);
        DataSources = new DefaultMutableTreeNode("TEXT", true);       /* text */
        top.add(DataSources);
        DataSources = new DefaultMutableTreeNode("XML", true);        /* xml */
        top.add(DataSources);
    }

    private void sendValuesToPanals()
    {
    }

    public void getNodes()
    {
    }

    /**
     * Adds one level-1 node per row of getDataLogsForTree, labelled by its Alias column, in result
     * order. Any exception, including one from a null result set, is logged and keeps the nodes
     * added so far.
     */
    private void getAllDataLoggers(DefaultMutableTreeNode top)
    {
        datalogcon = dataLogConfiguratorDS.getInstants();
        DefaultMutableTreeNode category = null;
        rs = datalogcon.getDataLogsForTree();
        try
        {
            while (rs.next())
            {
                String Alias = rs.getString("Alias");
                DataSources = new DefaultMutableTreeNode(Alias, true);
                top.add(DataSources);
            }
        }
        catch (Exception ex)
        {
            Logger.getLogger(zaltaBexTreePanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Acts on depth only: 0 is the root and 1 is an alias node, while deeper nodes are ignored.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
        TreePath path = e.getPath();
        DefaultMutableTreeNode datasource = (DefaultMutableTreeNode) path.getLastPathComponent();

        // With the root selected, the info, script, scheduler, month and week panels are reset and
        // focus moves to the name field.
        if (datasource.getLevel() == 0)
        {
            dlci = zaltaBexInfoPanel.getInstants();
            dlci.clearPanal();
            dlci.ResetTable();
            dlcis = zaltaBexInfoScriptPanel.getInstants();
            dlcis.clearPanal();
            dlcis.showSCriptsinSCriptPanals();
            dlcis.clearPanal();
            schedularpanel = SchedularPanel.getInstants();
            schedularpanel.clearSchedularPanel();
            mp = MonthPanel.getInstant();
            mp.uncheckAllCheckBoxes();
            wp = WeekPanel.getinstants();
            wp.resetWeekDays();
            dlci.jTextFieldDataLogerConfiguratorName.requestFocus();
            return;
        }

        if ((datasource.getLevel() == 1))
        {
            jTree2.setToolTipText("Click to load alias details");
            datalogcon = dataLogConfiguratorDS.getInstants();
            dlci = zaltaBexInfoPanel.getInstants();

            DataSourceNode = path.getLastPathComponent().toString();

            // setDataLogAlias is called before getDataLog, which takes no alias argument.
            datalogcon.setDataLogAlias(DataSourceNode);
            dlcis = zaltaBexInfoScriptPanel.getInstants();
            dlcis.setDataLogAlias(DataSourceNode);
            dlcis.showSCriptsinSCriptPanals();

            dlc = ZaltaBex.getInstants();
            dlc.setUpdateStatus(1);
            dlc.setTreeAlias(DataSourceNode);

            wp = WeekPanel.getinstants();
            wp.unCheckedAllWeekDays();
            wp.setTreeAlias(DataSourceNode);
            wp.showData();


            mp = MonthPanel.getInstant();
            mp.resetMonthControls();
            mp.setTreeAlias(DataSourceNode);
            mp.showData();




            schedularpanel = SchedularPanel.getInstants();


            rs = datalogcon.getDataLog();
            try
            {

                // Columns 1 to 13 are read by position and RunForever by name. With several rows
                // the last wins; with none, the fields keep the values from the previous
                // selection, and those are shown.
                while (rs.next())
                {
                    DataLogID = rs.getInt(1);
                    Name = rs.getString(2);
                    DataSourceName = rs.getString(3);
                    Status = rs.getInt(4);
                    RunNow = rs.getInt(5);
                    StartTime = rs.getTime(6);
                    EndTime = rs.getTime(7);
                    StartDate = rs.getString(8);
                    EndDate = rs.getString(9);
                    logFrequency = rs.getString(10);
                    frequencyUnit = rs.getString(11);
                    TagFilter = rs.getInt(12);
                    SkipUnchange = rs.getInt(13);
                    RunForever = rs.getInt("RunForever");



                }

                dlci.setDataLogs(DataLogID, Name, DataSourceName, Status, logFrequency, frequencyUnit);
                schedularpanel.setData(StartDate, EndDate, StartTime, EndTime, RunForever);

                // The alias goes to dataSourcesDS so that getSourceAndProfile returns the linked
                // DBSource code and source alias, which are passed to setDatainComboBox.
                dsds = dataSourcesDS.getInstants();
                dsds.setAlias(DataSourceNode);
                rs = dsds.getSourceAndProfile();
                while (rs.next())
                {
                    dbsour = rs.getInt(1);
                    dbali = rs.getString(2);

                }
                dlci.setDatainComboBox(dbsour, dbali);

            }
            catch (SQLException ex)
            {
                Logger.getLogger(zaltaBexTreePanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Removes the selected node through treeModel, so the JTree is notified of the change. The
     * root has no parent and is never removed, and the database is not changed.
     */
    public void removeCurrentNode()
    {
        TreePath currentSelection = jTree2.getSelectionPath();
        if (currentSelection != null)
        {
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) (currentSelection.getLastPathComponent());
            MutableTreeNode parent = (MutableTreeNode) (currentNode.getParent());
            if (parent != null)
            {
                treeModel.removeNodeFromParent(currentNode);
                return;
            }
        }
    }

    /**
     * removeAllChildren changes the node directly, so treeModel.reload() is needed afterwards for
     * the JTree to show the reloaded aliases.
     */
    public void clear()
    {
        top.removeAllChildren();
        getAllDataLoggers(top);
        treeModel.reload();

    }

    /**
     * Returns the selected node's text and also stores it in DataSourceNode. With nothing
     * selected, getSelectionPath is null; the resulting exception is caught and null is returned.
     */
    public String TreeNode()
    {
        try
        {
            TreePath path = jTree2.getSelectionPath();
            DataSourceNode = path.getLastPathComponent().toString();
            return DataSourceNode;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Sets a BorderLayout and puts a scroll pane holding jTree1 in the center.
     */
    private void initComponents()
    {

        jScrollPane1 = new JScrollPane();
        jTree1 = new JTree();

        setLayout(new BorderLayout());

        jTree1.setAutoscrolls(true);
        jScrollPane1.setViewportView(jTree1);

        add(jScrollPane1, BorderLayout.CENTER);
    }
}
