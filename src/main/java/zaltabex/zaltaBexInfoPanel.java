/*
 * Swing form for one data-log configuration: a header (name, data source type and profile, log
 * frequency, status) and a table of tags, each with a filter, a skip-unchanged flag and a
 * calculation period. Browsing fills tempCollection and VectorContainer. Add copies the filter
 * fields into tempCollection and appends table rows and finalCollection entries, and clicking a
 * row loads it back for Update. saveNewProfile and updateDataLogConfugurator validate, write the
 * header through dataLogConfiguratorDS and the tags through dataTagLogDS, then clear the form.
 * setDataLogs reloads a stored configuration, and table rows and finalCollection entries are
 * matched by the alias in column 0.
 */
package zaltabex;

import bis.opencontrol.opcconnector.MyOPCItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.FocusManager;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import tagbrowser.TagBrowser;

/**
 * Only one panel exists: the constructor is private and getInstants hands out a shared object, so
 * the table, the tag collections and the public static text fields keep their contents between
 * uses until clearPanal or setDataLogs resets them.
 */
public class zaltaBexInfoPanel extends javax.swing.JPanel implements TableCellRenderer{

    /**
     * Tags waiting for Add or Update. The browse button fills it, or a click on a table row fills
     * it with a single tag, and it is reset after each Add or Update so the next one needs a new
     * selection.
     */
    public MyTagCollection tempCollection;
    /**
     * Tags that belong to the table, one entry per row. saveNewProfile and
     * updateDataLogConfugurator hand it to dataTagLogDS, and removeSelectedRow and
     * updateFinalCollections find entries in it by the alias shown in column 0.
     */
    public MyTagCollection finalCollection;
    

    /**
     * Cleared and set to null at the start of every browse.
     */
    public Vector SelectedTags_FromBrowser;
    /**
     * These four hold the values of the last item in the most recent browse.
     * updateDataLogConfugurator passes sItemID, sHostName and sOPCServer to dataTagLogDS, so when
     * several tags were browsed only the last one's values are sent.
     */
    private String sItemID;
    private String DataSource;
    private String sOPCServer;
    private String sHostName;
    private String sFullName;

    Vector<MyOPCItem> myOPCItems;
    MyOPCItem myUpdatedOPCItem;
    public int count = 1;
    
    /**
     * Working copies of header and tag fields, filled from the widgets by getDataFromInfoPanal and
     * the add methods just before they are passed on.
     */
    private String Alias;
    private String DataSourceProfile;
    private String Tag;
    private String TagFilter;
    TagBrowser myTagBro;
    JTable jTableTag;
    JScrollPane jScrollPane1;
    /**
     * Other methods rely on this column order by index: 0 alias, 1 filter name, 2 Yes/No skip
     * flag, 3 calculation period, 4 its unit, 5 the DELETE button. The Action header is also
     * looked up by name to install the button renderer and editor.
     */
    Object[] columns = {"Tag", "Filter","SkipValue","Period","Unit", "Action"};
    /**
     * The table starts with a single row of empty strings, which the constructor's ResetTable
     * removes.
     */
    Object[][] rows = {
        {"", "", "", "", "", ""}};    
    private TableCellRenderer defaultRenderer;
    private int vectorLength;
    private String SkipValue;
    /**
     * Tree rows returned by the last TagBrowser. The first browse passes nothing, and later ones
     * pass these rows into the new browser and store what it returns.
     */
    int[] arrRows = null;
    /**
     * Item IDs, servers and host names of every browsed tag, accumulated across browses until
     * resetDAItemIDVector replaces the vectors.
     */
    private Vector DAItemIDS;
    private Vector OPCServers;
    private Vector HostNames;
    /**
     * One Vector per tag of the current browse: [0] full name, [1] item ID, [2] OPC server alias,
     * [3] host name, [4] the Boolean from isFilterSupported. validateFieldsForTable(int) reads
     * element 4 back by parsing its text.
     */
    private Vector VectorContainer;
    private String LogFrequency;
    private String FrequencyUnit;
    /**
     * Entries of [alias, frequency, unit]. setTagIntervalContainer appends them, while
     * xUpdateSelectedRow and removeSelectedRow address them by table row index, so entries line up
     * with rows only when they were added in row order.
     */
    private Vector TagIntervalContainer;
    String[] temp = new String[4];
    /**
     * Only the Action column reports itself editable, which lets its ButtonEditor receive clicks
     * while the other cells stay read-only. Rows are changed through the model methods instead.
     */
    DefaultTableModel model = new DefaultTableModel(rows, columns) {

        boolean[] canEdit = new boolean[]{
            false, false, false, false,false,true
        };

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit[columnIndex];
        }
    };
    static String[] test = new String[10];
    DefaultComboBoxModel mod = new DefaultComboBoxModel<>(test);
    /**
     * Holds the single instance created by getInstants.
     */
    private static zaltaBexInfoPanel dcp;
    private int runNow;
    private int Status;
    private dataLogConfiguratorDS datalogds;
    private dataTagLogDS dtlDS;
    private dataSourcesDS dsds;
    private ResultSet resultset;
    private dataScriptLogDS dslds;
    private ZaltaBex dlc;
    private SchedularPanel sp;
    private dataLogWeekScheduleDS dlws;
    private dataLogMonthScheduleDS dlms;
    private String TreeAlias;    
    private javax.swing.JButton jB;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.ButtonGroup buttonGroup3;
    private javax.swing.JComboBox cmbCalcPeriodUnit;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonAddTag;
    private javax.swing.JButton jButtonUpdateTag;
    private javax.swing.JComboBox jComboBoxZaltaBexDataProfile;
    private javax.swing.JComboBox jComboBoxZaltaBexDataSource;
    private javax.swing.JComboBox jComboBoxZaltaBexLogFrequency;
    private javax.swing.JComboBox jComboBoxZaltaBexLogInterval;
    private javax.swing.JComboBox jComboBoxZaltaBexSkipValue;
    private javax.swing.JComboBox jComboBoxZaltaBexStatus;
    private javax.swing.JComboBox jComboBoxZaltaBexTagFilter;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLayeredPane jLayeredPane1;
    private javax.swing.JLayeredPane jLayeredPane2;
    private javax.swing.JLayeredPane jLayeredPane3;
    private javax.swing.JLayeredPane jLayeredPane4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanelTable;
    public static javax.swing.JTextField jTextFieldDataLogerConfiguratorLogFrequency;
    public static javax.swing.JTextField jTextFieldDataLogerConfiguratorLogInterval;
    public static javax.swing.JTextField jTextFieldDataLogerConfiguratorName;
    private javax.swing.JTextField jTextFieldZaltaBexTag;
    private javax.swing.JLabel lblCalcPeriod;
    public static javax.swing.JTextField txtCalcPeriod;

    /**
     * Order matters: initComponents creates every widget the later calls touch, and createTable
     * needs jPanelTable to exist.
     */
    private zaltaBexInfoPanel() {
        initComponents();
        tempCollection = new MyTagCollection();
        finalCollection = new MyTagCollection();
        createTable();
        //code for refresh table
        ResetTable();
        resetDAItemIDVector();
        setDataInLogControls();       
        Vector v = new Vector();
        getDefaultAliasInTojComboBoxZaltaBexDataProfile();
        // Installing a new document discards any text the field held, so these run before the
        // fields get values. The name and tag documents are built with 100 and 3000.
        jTextFieldDataLogerConfiguratorName.setDocument(new ConvertToCapital(100,jTextFieldDataLogerConfiguratorName));
        jTextFieldZaltaBexTag.setDocument(new JTextFieldLimit(3000));
        // checkLogFrequencyValidation1 replaces the frequency field's document and drops the "1"
        // that setDataInLogControls wrote, so the text is set again right after. The unit at this
        // point is "sec" (index 1), so the document is built with 5.
        checkLogFrequencyValidation1();
        jTextFieldDataLogerConfiguratorLogFrequency.setText("1");
        // Moving the selection off the model's first item fires the data source item listener.
        // That listener reloads the profile combo for My SQL, replacing the default list loaded
        // just above.
        jComboBoxZaltaBexDataSource.setSelectedItem("My SQL");
        // Index 0 is "None". The calculation period controls are enabled only for a real filter,
        // and clearPanal and the filter combo's action handler apply the same rule.
        if(jComboBoxZaltaBexTagFilter.getSelectedIndex() != 0){
            txtCalcPeriod.setEnabled(true);
            cmbCalcPeriodUnit.setEnabled(true);
            lblCalcPeriod.setEnabled(true);
        }else{
            txtCalcPeriod.setEnabled(false);
            cmbCalcPeriodUnit.setEnabled(false);
            lblCalcPeriod.setEnabled(false);
        }
    }

    /**
     * Creates the panel on the first call and returns that same object afterwards.
     */
    public static zaltaBexInfoPanel getInstants() {
        if (dcp == null) {
            dcp = new zaltaBexInfoPanel();
        }
        return dcp;
    }

    public void removeDrop() {
        jComboBoxZaltaBexDataProfile.removeAllItems();
    }

    /**
     * Replaces each vector with a new empty one rather than clearing it, so any reference a save
     * has already handed to dataTagLogDS keeps its old contents.
     */
    public void resetDAItemIDVector() {
        DAItemIDS = new Vector();
        HostNames = new Vector();
        OPCServers = new Vector();
        VectorContainer = new Vector();
        TagIntervalContainer = new Vector();
    }

    /**
     * Index 1 of the frequency unit list is "sec", so the default becomes 1 sec.
     */
    public void setDataInLogControls() {
        jTextFieldDataLogerConfiguratorLogFrequency.setText("1");
        jComboBoxZaltaBexLogFrequency.setSelectedIndex(1);
    }

    /**
     * Builds a fresh JTable over the shared model, so destroyTable can rebuild the view without
     * losing rows. Key presses go to TabOrder, and a single click loads the row into the edit
     * fields.
     */
    public void createTable() {
        jTableTag = new JTable();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableTag.setModel(model);
        jTableTag.setName("jTableTag");
        jScrollPane1.setViewportView(jTableTag);
        jPanelTable.setLayout(new BorderLayout());
        jPanelTable.add(jScrollPane1);
        jTableTag.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                TabOrder(evt);
            }
        });
        /**
         * disable table header reordering
         */
        jTableTag.getTableHeader().setReorderingAllowed(false);
        jTableTag.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {
                 // A double click also delivers a first event with a count of 1, so it loads the
                 // row too.
                 if (e.getClickCount() == 1) {
                    // clicked once
                    dataSettingOnTableSelection();
                }
            }            
        });
    }
    /**
     *
     * @param evt After Key Press/Tab will shift focus to next component
     */
    public void TabOrder(KeyEvent evt) {
        // A Tab press moves focus to the next component instead of moving between cells, and
        // other presses get no handling here. Events other than presses go to this panel's own
        // processKeyEvent, Enter included.
        if (evt.getID() == KeyEvent.KEY_PRESSED) {
            if (evt.getKeyCode() == KeyEvent.VK_TAB) {
                FocusManager.getCurrentManager().focusNextComponent();
            }
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            //code for enter
            super.processKeyEvent(evt);
        } else {
            super.processKeyEvent(evt);
        }
    }
    /**
     * 
     * @param v For getting data sources in combo box.
     */        
    public void addDataSourcesInToComboBox(Vector v)
    {
        vectorLength=0;
        jComboBoxZaltaBexDataProfile.removeAllItems();
        while(vectorLength < v.size())
        {
            jComboBoxZaltaBexDataProfile.addItem(v.elementAt(vectorLength));
            vectorLength++;
        }
    }
    
    /**
     * Empties both output vectors, then splits tags between them. A tag counts as a duplicate when
     * any row's column 0 equals its toString text with case ignored, so a row "TANK1.LEVEL"
     * matches an input "tank1.level". Filter and the other columns are not compared. Every row's
     * column 0 must hold a non-null String, or the cast or the comparison throws.
     */
    public void markDuplicateTags(Vector tags, Vector duplicate_tags, Vector other_tags)
    {
        duplicate_tags.removeAllElements();
        other_tags.removeAllElements();
        String new_tag_name;
        String tag_name;
        boolean duplicate;
        int di=0;
        for(int i=0;i< tags.size();i++)
        {
            new_tag_name = tags.elementAt(i).toString();
            duplicate = false;
            for(di=0;di<model.getRowCount();di++)
            {
                tag_name = (String)model.getValueAt(di,0);
                if (tag_name.compareToIgnoreCase(new_tag_name) == 0)
                {
                    duplicate = true;
                    break;
                }
            }
            if (duplicate)
            {
                duplicate_tags.add(new_tag_name);
            }
            else
            {
                other_tags.add(new_tag_name);
            }
        }
    }

    /**
     * For each browsed tag it checks whether a row with the same alias (case ignored) and the
     * currently selected filter already exists. New tags get an [alias, LogFrequency,
     * FrequencyUnit] entry in TagIntervalContainer, and duplicates are dropped from
     * VectorContainer. Returns true when at least one tag was new, and false when none were or
     * when any exception occurs, for example with no filter selected.
     */
    public boolean setTagIntervalContainer()
    {
        try
        {            
            String TagAliass="";
            boolean duplicate = false;
            int duplicateCount=0;
            String tag_name;
            String filter = "";
            String filterType;
            int di=0;
            boolean anyNew = false;
            // Walking backwards keeps removeElementAt from shifting entries not yet visited.
            // Example: browsed A, B, C with B already in the table under the same filter gives i=2
            // C new, i=1 B removed, i=0 A new. TagIntervalContainer gains C then A, and one
            // duplicate is reported.
            for(int i=VectorContainer.size()-1;i>=0;i--)
            {
                duplicate = false;
                di=0;
                Vector IntervalInformation = new Vector();
                Vector v = (Vector)VectorContainer.elementAt(i);
                TagAliass = v.elementAt(0).toString();
                filter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
                IntervalInformation.add(TagAliass);
                // LogFrequency and FrequencyUnit are whatever was last stored in those fields;
                // they are not read from the widgets here.
                IntervalInformation.add(LogFrequency);
                IntervalInformation.add(FrequencyUnit);
                for(;di<model.getRowCount();di++)
                {
                    tag_name = (String)model.getValueAt(di,0);
                    filterType = (String)model.getValueAt(di,1);
                    if ((tag_name.compareToIgnoreCase(TagAliass) == 0) &&
                    (filterType.compareToIgnoreCase(filter) == 0))
                    {
                        duplicate = true;
                        duplicateCount++;
                        break;
                    }
                }
                if (!duplicate)
                {
                    TagIntervalContainer.add(IntervalInformation);
                    anyNew = true;
                }
                else
                {
                    IntervalInformation.clear();
                    IntervalInformation = null;
                    VectorContainer.removeElementAt(i);
                }
            }
            if (duplicateCount > 0)
            {
                JOptionPane.showMessageDialog(this, duplicateCount+
                        " Tag(s) already exists with the same parameters, and thus skipped addition of such tags.",
                        "Tag Duplication",JOptionPane.INFORMATION_MESSAGE);
            }
            // When every tag was a duplicate, the tag text and filter fields are cleared so the
            // skipped selection is not offered again.
            if (!anyNew)
            {
                jTextFieldZaltaBexTag.setText("");
                resetTagFields();
            }
                 
            
            return anyNew;
        }
        catch(Exception ex)
        {
            System.out.println("Exception is caught and nothing was selected into the vectors");
            return false;
        }
    }

    /**
     * Also clears the interval text, so a later read by xUpdateSelectedRow does not pick up an
     * earlier value.
     */
    public void hideMovingFilterControls()
    {
        jLabel9.setVisible(false);
        jTextFieldDataLogerConfiguratorLogInterval.setVisible(false);
        jComboBoxZaltaBexLogInterval.setVisible(false);
        jTextFieldDataLogerConfiguratorLogInterval.setText("");
    }
    
    /**
     * Shows the log interval label, field and unit combo only for filter indices 9, 10 and 11. Any
     * other index hides them and clears the interval text.
     */
    public void showMovingFilterControls()
    {
        int d = jComboBoxZaltaBexTagFilter.getSelectedIndex();
        if ((d != 9) && (d != 10) && (d != 11))
        {
            hideMovingFilterControls();
        }
        else
        {
            jLabel9.setVisible(true);
            jTextFieldDataLogerConfiguratorLogInterval.setVisible(true);
            jComboBoxZaltaBexLogInterval.setVisible(true);
        }
    }
    
    /**
     * Turns every tempCollection entry into a table row and a finalCollection entry, using the
     * filter, skip flag and calculation period currently in the widgets; the caller copies those
     * same widget values into tempCollection first. With filter None, the period and unit columns
     * show "N/A".
     */
    private void addTagsInToTable( ) {
        try {          
            
            TagFilter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
            SkipValue = jComboBoxZaltaBexSkipValue.getSelectedItem().toString();           
            String calcPeriod;
            String calcUnit;
            if(TagFilter.compareTo("None") != 0){
                calcPeriod = txtCalcPeriod.getText();
                calcUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
            }else{
                calcPeriod = "N/A";
                calcUnit = "N/A";
            }
            int size = tempCollection.getCollectionSize();
            for(int i=0;i< size;i++){
                
                String[] tagInfo = tempCollection.getTagFromCollection(i);
                if(tagInfo != null){
                    String tagNewName;
                    // For a filtered tag, elements 0 and 1 of the tag array both get the marker
                    // "_@@_" plus elements 2, 4 and 5 joined by underscores. UpdateTempAliasName
                    // and duplicateTagCheck cut aliases at this marker to recover the base name.
                    // Element 0 becomes the text in column 0, the key used to find the entry
                    // again.
                    if(jComboBoxZaltaBexTagFilter.getSelectedIndex() > 0){
                        tagNewName = tagInfo[1]+"_@@_"+tagInfo[2]+"_"+tagInfo[4]+"_"+tagInfo[5];
                        tagInfo[1] = tagNewName;
                        tagNewName = tagInfo[0]+"_@@_"+tagInfo[2]+"_"+tagInfo[4]+"_"+tagInfo[5];
                        tagInfo[0] = tagNewName;
                    } else {
                        tagNewName = tagInfo[0];
                    }

                    // The array stored here is the one just renamed, so the collection entry and
                    // the row show the same alias. Setting tagInfo to null only drops the local
                    // reference.
                    finalCollection.addTagToCollection(tagInfo);
                    Object[] myobject = {tagNewName, TagFilter,SkipValue,calcPeriod,calcUnit, "DELETE"};
                    model.addRow(myobject);
                    // Renderer and editor are set again for every row. They are looked up by the
                    // header text "Action", so renaming that column breaks this.
                    jTableTag.getColumn("Action").setCellRenderer(new ButtonRenderer());
                    jTableTag.getColumn("Action").setCellEditor(
                             new ButtonEditor(new JCheckBox()));
                    tagInfo = null;
                }
            }           

            hideMovingFilterControls();
            resetTagFields();

        } catch (Exception ex) {
            // An exception ends the loop and leaves the rows added so far in place; it is only
            // printed.
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Single-tag variant: adds one row for tagName with the current filter settings. It takes
     * FrequencyUnit from the log interval combo, overwriting the value getDataFromInfoPanal stores
     * from the log frequency combo.
     */
    private void addTagsInToTable(String tagName) {
        try {

            Alias = jTextFieldDataLogerConfiguratorName.getText();
            Tag = tagName;
            TagFilter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
            SkipValue = jComboBoxZaltaBexSkipValue.getSelectedItem().toString();
            String calcPeriod;
            String calcUnit;
            if(TagFilter.compareTo("None") != 0){
                calcPeriod = txtCalcPeriod.getText();
                calcUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
            }else{
                calcPeriod = "N/A";
                calcUnit = "N/A";
            }
            try{
                FrequencyUnit = jComboBoxZaltaBexLogInterval.getSelectedItem().toString();
            }catch(Exception ex){
                System.out.println("No Data from Unit control was selected");
            }
            
            Object[] myobject = {Tag, TagFilter, SkipValue,calcPeriod,calcUnit, "DELETE"};
            model.addRow(myobject);
            jTableTag.getColumn("Action").setCellRenderer(new ButtonRenderer());
            jTableTag.getColumn("Action").setCellEditor(
                    new ButtonEditor(new JCheckBox()));
            hideMovingFilterControls();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        // Afterwards, if row 1's tag cell is an empty string, the last row is removed. Any
        // exception here, such as when the table has fewer than two rows, is ignored.
        int emptyrow = model.getRowCount();
        try {
            String a = (String) model.getValueAt(1, 0);
            if (a.equals("")) {
                model.removeRow(emptyrow - 1);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Copies the header widgets into fields for the save and update methods. It assumes a profile
     * is selected, which validateTagInfoPanal checks first. Status index 0 (Disable) gives 0 and
     * index 1 (Enable) gives 1, and runNow is always 0.
     */
    private void getDataFromInfoPanal() {
        Alias = jTextFieldDataLogerConfiguratorName.getText();
        Tag = jTextFieldZaltaBexTag.getText();
        LogFrequency = jTextFieldDataLogerConfiguratorLogFrequency.getText();
        FrequencyUnit = jComboBoxZaltaBexLogFrequency.getSelectedItem().toString();
        DataSourceProfile = jComboBoxZaltaBexDataProfile.getSelectedItem().toString();
        if (jComboBoxZaltaBexStatus.getSelectedIndex() == 0) {
            Status = 0;
        } else if (jComboBoxZaltaBexStatus.getSelectedIndex() == 1) {
            Status = 1;
        }
        runNow = 0;
    }

    /**
     * Uses whatever the datalogds field and its singleton currently hold. The field is null until
     * a save or update has run.
     */
    public int checkforAliasExistance() {
        int d = datalogds.addDataLogConfigurator();
        if (d == 0) {
            JOptionPane.showMessageDialog(null, "Alias  Already Exists so Please change the Alias First", "Error", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
        return 0;
    }

    /**
     * Returns 1 after saving, 0 when addDataLogConfigurator reports the alias as taken (it returns
     * 0 then and the new id otherwise), and 2 when validation fails. The header goes first because
     * its id is needed to tie the tags, the script log and the week and month schedules to it.
     */
    public int saveNewProfile() {
        
        if(validateTagInfoPanal()){
            getDataFromInfoPanal();
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setDataLogAlias(Alias);
            datalogds.setDataSources(DataSourceProfile);
            datalogds.setStatus(Status);
            datalogds.setRunNow(runNow);
            datalogds.setFrequencyUnit(FrequencyUnit);
            datalogds.setLogFrequency(LogFrequency);
            int d = datalogds.addDataLogConfigurator();
            if (d == 0) {
                JOptionPane.showMessageDialog(null, "Alias Name Already Exists, Please change the Alias Name First", "Error", JOptionPane.ERROR_MESSAGE);
                return 0;
            }
            // getDataVector hands over the model's own row vector, and clearPanal below empties
            // it, so addTagLog must run before clearPanal. VectorContainer and
            // TagIntervalContainer are passed by reference as well.
            Vector v = model.getDataVector();
            dtlDS = dataTagLogDS.getInstants();
            dslds = dataScriptLogDS.getInstants();
            dtlDS.setDataTagLog(v);
            dtlDS.setVectorContainer(VectorContainer);
            dtlDS.setTagIntervalContainer(TagIntervalContainer);
            dtlDS.setDataLogID(d);
            dtlDS.addTagLog(finalCollection);
            dslds.setDataLogID(d);            
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setDataLogID(d);
            dlws = dataLogWeekScheduleDS.getInstance();
            dlws.setDataLogID(d);
            dlms = dataLogMonthScheduleDS.getInstance();
            dlms.setDataLogID(d);
            clearPanal();
            ResetTable();
            return 1;            
        }
        else{
            return 2;
        }
        
        
    }

    /**
     * Same as saveNewProfile except that TagIntervalContainer is emptied at the end, so the next
     * save starts with no interval entries.
     */
    public int xsaveNewProfile() {
        
        if(validateTagInfoPanal()){
            getDataFromInfoPanal();
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setDataLogAlias(Alias);
            datalogds.setDataSources(DataSourceProfile);
            datalogds.setStatus(Status);
            datalogds.setRunNow(runNow);
            datalogds.setFrequencyUnit(FrequencyUnit);
            datalogds.setLogFrequency(LogFrequency);
            int d = datalogds.addDataLogConfigurator();
            if (d == 0) {
                JOptionPane.showMessageDialog(null, "Alias Name Already Exists, Please change the Alias Name First", "Error", JOptionPane.ERROR_MESSAGE);
                return 0;
            }
            Vector v = model.getDataVector();
            dtlDS = dataTagLogDS.getInstants();
            dslds = dataScriptLogDS.getInstants();
            dtlDS.setDataTagLog(v);
            dtlDS.setVectorContainer(VectorContainer);
            dtlDS.setTagIntervalContainer(TagIntervalContainer);
            dtlDS.setDataLogID(d);
            dtlDS.addTagLog(finalCollection);
            dslds.setDataLogID(d);            
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setDataLogID(d);
            dlws = dataLogWeekScheduleDS.getInstance();
            dlws.setDataLogID(d);
            dlms = dataLogMonthScheduleDS.getInstance();
            dlms.setDataLogID(d);
            clearPanal();
            ResetTable();
            TagIntervalContainer.removeAllElements();
            return 1;            
        }
        else{
            return 2;
        }
        
        
    }
        
    /**
     * Writes the edited settings into the selected row. Column 0 takes the alias of
     * tempCollection's first entry, which updateTagsIntoTable has already renamed. If
     * tempCollection is empty, that lookup throws before any cell is written; the exception is
     * printed and the row stays unchanged.
     */
    public void UpdateSelectedRow() {
        int d = jTableTag.getSelectedRow();
        if (d == -1) {
            JOptionPane.showMessageDialog(null, "Selection is lost, so you can't update the row", "Error!", JOptionPane.ERROR_MESSAGE);
            return;
        }
        try {
            TagFilter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
            SkipValue = jComboBoxZaltaBexSkipValue.getSelectedItem().toString();
            String calcPeriod = txtCalcPeriod.getText();
            String calcUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
            String AliasName = tempCollection.getTagAlias(0);
            model.setValueAt(AliasName, d, 0);
            model.setValueAt(TagFilter, d, 1);
            model.setValueAt(SkipValue, d, 2);
            // Period and unit are stored only for a real filter. None shows "N/A" in both, the
            // same convention the add and load methods use.
            if(TagFilter.compareTo("None") != 0){
                model.setValueAt(calcPeriod, d, 3);
                model.setValueAt(calcUnit, d, 4);
            }else{
                model.setValueAt("N/A", d, 3);
                model.setValueAt("N/A", d, 4);
            }            
            model.setValueAt("DELETE", d, 5);
        } catch (Exception ex) {
            System.out.println("Exceptrion occur in remove method while we are trying to delete last row");
        } 
    }
    
    /**
     * Variant that leaves column 0 alone. When an entry exists at the row's index, it also
     * replaces that TagIntervalContainer entry with the tag text, the interval field and its unit.
     */
    public void xUpdateSelectedRow() {
        int d = jTableTag.getSelectedRow();
        if (d == -1) {
            JOptionPane.showMessageDialog(null, "Selection is lost, so you can't update the row", "Error!", JOptionPane.ERROR_MESSAGE);
            return;
        }
        try {
            TagFilter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
            SkipValue = jComboBoxZaltaBexSkipValue.getSelectedItem().toString();
            String calcPeriod = txtCalcPeriod.getText();
            String calcUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
            model.setValueAt(TagFilter, d, 1);
            model.setValueAt(SkipValue, d, 2);
            if(TagFilter.compareTo("None") != 0){
                model.setValueAt(calcPeriod, d, 3);
                model.setValueAt(calcUnit, d, 4);
            }else{
                model.setValueAt("N/A", d, 3);
                model.setValueAt("N/A", d, 4);
            }            
            model.setValueAt("DELETE", d, 5);

            Vector IntervalInformation = new Vector();
            String LogFrequency = jTextFieldDataLogerConfiguratorLogInterval.getText();
            String FrequencyUnit = jComboBoxZaltaBexLogInterval.getSelectedItem().toString();
            String TagAliass = jTextFieldZaltaBexTag.getText();
            IntervalInformation.add(TagAliass);
            IntervalInformation.add(LogFrequency);
            IntervalInformation.add(FrequencyUnit);
            if(TagIntervalContainer.size() > d){
                TagIntervalContainer.setElementAt(IntervalInformation, d);
            }            
            IntervalInformation = null;
        } catch (Exception ex) {
            System.out.println("Exceptrion occur in remove method while we are trying to delete last row");
        }
        
    }

    /**
     * Asks for confirmation, then removes three things: the row's finalCollection entry (by the
     * alias in column 0), the model row, and the TagIntervalContainer entry at the same index. The
     * alias is read before removeRow because afterwards index d points to the next row. Declining
     * returns before anything is removed.
     */
    public void removeSelectedRow() {
        int d = jTableTag.getSelectedRow();
        if(d == -1){
            JOptionPane.showMessageDialog(null,"Select Row For Deletion","Error",JOptionPane.ERROR_MESSAGE);
            return;
        }
        model.setValueAt("DELETE", d, 5);
        if (JOptionPane.showConfirmDialog(this, "Are you sure you want to delete the selected Tag?",
                "Delete Confirmation!", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }  
        
        // Switches back to Add mode, since the row that may have been loaded for editing is going
        // away.
        setUpdateTagEnv(false);
        try {            
            finalCollection.removeTagFromCollection((String)jTableTag.getValueAt(d, 0));
            model.removeRow(d);
            if(TagIntervalContainer.size() > d){
                TagIntervalContainer.removeElementAt(d);
            }
            resetTagFields();
        } catch (Exception ex) {
            System.out.println("Exceptrion occur in remove method while we are trying to delete last row");
        }    
        
    }

    /**
     * Resets the whole form: the header widgets, all table rows, the interval controls, Add mode,
     * the filter compatibility list held by dataTagLogDS, and both tag collections.
     * VectorContainer and TagIntervalContainer are not touched here.
     */
    public void clearPanal() {
        if(jComboBoxZaltaBexTagFilter.getSelectedIndex() != 0){
            txtCalcPeriod.setEnabled(true);
            cmbCalcPeriodUnit.setEnabled(true);
            lblCalcPeriod.setEnabled(true);
        }else{
            txtCalcPeriod.setEnabled(false);
            cmbCalcPeriodUnit.setEnabled(false);
            lblCalcPeriod.setEnabled(false);
        }
        jTextFieldDataLogerConfiguratorName.setText("");
        jTextFieldZaltaBexTag.setText("");
        // Changing the data source selection fires its item listener, which reloads the profile
        // list for that source. Index 1 and "My SQL" name the same entry.
        jComboBoxZaltaBexDataSource.setSelectedIndex(1);
        jComboBoxZaltaBexDataSource.setSelectedItem("My SQL");
        jComboBoxZaltaBexStatus.setSelectedIndex(1);
        jComboBoxZaltaBexTagFilter.setSelectedIndex(0);
        setDataInLogControls();
        // Rows are removed from the last index down, so each removal leaves the remaining indices
        // valid.
        int i = model.getRowCount() - 1;
        for(; i >= 0; i--){
            model.removeRow(i);
        }
        hideMovingFilterControls();
        setUpdateTagEnv(false);
        dtlDS = dataTagLogDS.getInstants();
        dtlDS.clearFilterCompatibilityList();
        tempCollection.resetTagCollection();
        finalCollection.resetTagCollection();
    }

    /**
     * Reloads the profile combo with column 3 of every row dataSourcesDS returns for the selected
     * source type. An SQL error is logged and leaves whatever items were added before it.
     */
    private void getAliasInTojComboBoxZaltaBexDataProfile() {
        
        jComboBoxZaltaBexDataProfile.removeAllItems();
        dsds = dataSourcesDS.getInstants();
        DataSource = jComboBoxZaltaBexDataSource.getSelectedItem().toString();
        dsds.setDSName(DataSource);
        resultset = dsds.getDataSourcesForTree();
        try {
            while (resultset.next()) {
                String Alias = resultset.getString(3);
                jComboBoxZaltaBexDataProfile.addItem(Alias);
            }
            resultset.close();
            resultset = null;
        } catch (SQLException ex) {
            Logger.getLogger(zaltaBexInfoPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }

    /**
     * Same as above but with getDefaultDataSources, which takes no source type; the constructor
     * calls it before selecting My SQL.
     */
    public void getDefaultAliasInTojComboBoxZaltaBexDataProfile() {
        
        jComboBoxZaltaBexDataProfile.removeAllItems();
        dsds = dataSourcesDS.getInstants();
        resultset = dsds.getDefaultDataSources();
        try {
            while (resultset.next()) {
                String Alias = resultset.getString(3);
                jComboBoxZaltaBexDataProfile.addItem(Alias);
            }
            resultset.close();
            resultset = null;
        } catch (SQLException ex) {
            Logger.getLogger(zaltaBexInfoPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }

    /**
     * updateDataLogConfigurator returns 0 when the alias clashes, -1 on a database connection
     * error, and the configuration id otherwise. Only the last case writes the tags and returns
     * true. The item ID, host and server passed along come from the last browsed item.
     */
    public boolean updateDataLogConfugurator() {
        if(validateTagInfoPanal()){
            getDataFromInfoPanal();
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setDataLogAlias(Alias);
            datalogds.setDataSources(DataSourceProfile);
            datalogds.setStatus(Status);
            datalogds.setRunNow(runNow);
            datalogds.setFrequencyUnit(FrequencyUnit);
            datalogds.setLogFrequency(LogFrequency);
            datalogds.setTreeAlias(getTreeAlias());
            int d = datalogds.updateDataLogConfigurator();
            if (d == 0) {
                JOptionPane.showMessageDialog(null, "Alias  Already Exists so Please change the Alias First for updation", "Error", JOptionPane.ERROR_MESSAGE);
            } 
            else if(d == -1){
                JOptionPane.showMessageDialog(null, "Error while connecting to database.", "Error", JOptionPane.ERROR_MESSAGE);
            }else {
                // clearPanal runs after updatedataTagLog because it empties the row vector handed
                // over here.
                Vector v = model.getDataVector();
                dtlDS = dataTagLogDS.getInstants();
                dslds = dataScriptLogDS.getInstants();
                dtlDS.setDataTagLog(v);
                dtlDS.setDAItemID(sItemID);
                dtlDS.setNodeAddress(sHostName);
                dtlDS.setOPCName(sOPCServer);
                dtlDS.setDataLogID(d);
                dtlDS.updatedataTagLog(finalCollection);
                clearPanal();
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Variant that also passes VectorContainer and TagIntervalContainer and empties both after the
     * update, so the next edit starts with no browsed-tag or interval entries.
     */
    public boolean xupdateDataLogConfugurator() {
        if(validateTagInfoPanal()){
            getDataFromInfoPanal();
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setDataLogAlias(Alias);
            datalogds.setDataSources(DataSourceProfile);
            datalogds.setStatus(Status);
            datalogds.setRunNow(runNow);
            datalogds.setFrequencyUnit(FrequencyUnit);
            datalogds.setLogFrequency(LogFrequency);
            datalogds.setTreeAlias(getTreeAlias());
            int d = datalogds.updateDataLogConfigurator();
            if (d == 0) {
                JOptionPane.showMessageDialog(null, "Alias  Already Exists so Please change the Alias First for updation", "Error", JOptionPane.ERROR_MESSAGE);
            } 
            else if(d == -1){
                JOptionPane.showMessageDialog(null, "Error while connecting to database.", "Error", JOptionPane.ERROR_MESSAGE);
            }else {
                Vector v = model.getDataVector();
                dtlDS = dataTagLogDS.getInstants();
                dslds = dataScriptLogDS.getInstants();
                dtlDS.setDataTagLog(v);
                dtlDS.setDAItemID(sItemID);
                dtlDS.setNodeAddress(sHostName);
                dtlDS.setOPCName(sOPCServer);
                dtlDS.setDataLogID(d);
                dtlDS.setVectorContainer(VectorContainer);
                dtlDS.setTagIntervalContainer(TagIntervalContainer);
                dtlDS.updatedataTagLog(finalCollection);
                VectorContainer.removeAllElements();
                TagIntervalContainer.removeAllElements();
                clearPanal();
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the clicked row into the edit fields and switches to Update mode. Clicks on column 5
     * are ignored, so the DELETE button does not also load the row.
     */
    private void dataSettingOnTableSelection(){
        
        int columnNo = jTableTag.getSelectedColumn();
        int rowNo = jTableTag.getSelectedRow();
        if(columnNo == 5 || rowNo < 0){
            return;
        }
        
        tempCollection.resetTagCollection();
        
        jButtonUpdateTag.setVisible(true);
        jButtonAddTag.setVisible(false);
        
        String TagAlias = (String)jTableTag.getValueAt(rowNo, 0);
        String TagFilter = (String)jTableTag.getValueAt(rowNo, 1);
        String SkipValue = (String)jTableTag.getValueAt(rowNo, 2);
        
        // Only this row's entry is copied into tempCollection, so an Update edits exactly one tag.
        // The entry is looked up by the alias in column 0.
        tempCollection.addTagToCollection(finalCollection.getTagFromCollection(TagAlias));
        if(TagFilter.compareTo("None") != 0){
            txtCalcPeriod.setText((String) jTableTag.getValueAt(rowNo, 3));
            cmbCalcPeriodUnit.setSelectedItem((String) jTableTag.getValueAt(rowNo, 4));
        }else{
            txtCalcPeriod.setText("");
            cmbCalcPeriodUnit.setSelectedIndex(0);
        }

        // The tag field now holds the row's current alias. updateFinalCollections and
        // duplicateTagCheck read it back as the name before the edit, so it must not change until
        // the update finishes.
        jTextFieldZaltaBexTag.setText(TagAlias);

        // Filter names map to indices in the order of the filter combo's list, and a name not
        // listed leaves the current selection unchanged.
        if(TagFilter.compareTo("None") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(0);
        }else if(TagFilter.compareTo("Max") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(1);
        }else if(TagFilter.compareTo("Min") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(2);
        }else if(TagFilter.compareTo("Avg") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(3);
        }else if(TagFilter.compareTo("SD") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(4);
        }else if(TagFilter.compareTo("Variance") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(5);
        }else if(TagFilter.compareTo("RunningMax") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(6);
        }else if(TagFilter.compareTo("RunningMin") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(7);
        }else if(TagFilter.compareTo("RunningAvg") == 0){
            jComboBoxZaltaBexTagFilter.setSelectedIndex(8);
        }

        // The skip list order is Yes then No, so Yes selects 0 and No selects 1.
        if(SkipValue.compareTo("Yes") == 0){
            jComboBoxZaltaBexSkipValue.setSelectedIndex(0);
        }else if(SkipValue.compareTo("No") == 0){
            jComboBoxZaltaBexSkipValue.setSelectedIndex(1);
        }
       
    }
    
    /**
     * Selects "MS SQL Server". When the selection changes, the item listener reloads the profile
     * list.
     */
    public void resetjComboBoxZaltaBexDataSource()
    {
        jComboBoxZaltaBexDataSource.setSelectedIndex(0);
    }

    /**
     * Checks the name, the profile, the log frequency and the table rows, in that order. The first
     * field that fails gets a message and the focus, and the method returns true only when all
     * four pass. The log frequency text is checked for being empty, not for its value.
     */
    public boolean validateTagInfoPanal(){
        
        String nullText = null;
        String emptyText = "";
        
        if((jTextFieldDataLogerConfiguratorName.getText().equalsIgnoreCase(nullText)) ||
           (jTextFieldDataLogerConfiguratorName.getText().equalsIgnoreCase(emptyText))){
            JOptionPane.showMessageDialog(null,"Alias Name is Missing", "Datalogger Configurator", JOptionPane.INFORMATION_MESSAGE);
            jTextFieldDataLogerConfiguratorName.requestFocus();
            return false;
        }
        
        if((jComboBoxZaltaBexDataProfile.getSelectedIndex() == -1) ||
           (jComboBoxZaltaBexDataProfile.getSelectedItem().toString().equalsIgnoreCase(emptyText))){
            JOptionPane.showMessageDialog(null,"Data Source for Alias is not Selected", "Datalogger Configurator", JOptionPane.INFORMATION_MESSAGE);
            jComboBoxZaltaBexDataProfile.requestFocus();
            return false;
        }
        
        if((jTextFieldDataLogerConfiguratorLogFrequency.getText().equalsIgnoreCase(nullText)) ||
           (jTextFieldDataLogerConfiguratorLogFrequency.getText().equalsIgnoreCase(emptyText))){
            JOptionPane.showMessageDialog(null,"Enter the Log Frequency for Alias", "Datalogger Configurator", JOptionPane.INFORMATION_MESSAGE);
            jTextFieldDataLogerConfiguratorLogFrequency.requestFocus();
            return false;
        }
        
        if(model.getDataVector().isEmpty()){
            JOptionPane.showMessageDialog(null,"Add atleast one Tag before Saving Alias.", "Datalogger Configurator", JOptionPane.INFORMATION_MESSAGE);
            jButton1.requestFocus();
            return false;
        }
        return true;
    }
    
    /**
     * Doubles the first backslash before asking dataTagLogDS: "SRV\TAG" becomes "SRV\\TAG", and
     * "A\B\C" becomes "A\\B\C". An alias with no backslash makes indexOf return -1 and substring
     * throw, and dtlDS must already have been fetched.
     */
    public boolean isCompatibleForFilter(String TagAlias)
    {
        String first = TagAlias.substring(0, TagAlias.indexOf("\\"));
        String second = TagAlias.substring(TagAlias.indexOf("\\") + 1, TagAlias.length());
        
        return dtlDS.isCompatibleForFilter(first + "\\\\" + second);
    }
    public boolean checkFilterCompatibility(String TagAlias)
    {
        return dtlDS.checkFilterCompatibility(TagAlias);
    }
    
    public void UpdateTempAliasName()
    {
        String marker = "_@@_";
        String tAlias = jTextFieldZaltaBexTag.getText();
        if(tempCollection.getCollectionSize() <= 0)
        {
            return;
        }    
        
        tAlias = tempCollection.getTagAlias(0);
        int markerPos = tAlias.indexOf(marker);
        if(markerPos > 0){            
            tAlias = tAlias.substring(0,markerPos);
        }
            
            
        if(jComboBoxZaltaBexTagFilter.getSelectedIndex() > 0){
            String filter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
            String calcPeriod = txtCalcPeriod.getText();
            String calcUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
            tAlias = tAlias+marker+filter+"_"+calcPeriod+"_"+calcUnit;
        }
        tempCollection.updateTagAlias(0, tAlias); 
    }
    
    /**
     * Counts pairs of a finalCollection alias and a tempCollection alias that are equal with case
     * ignored, once the temp alias is rebuilt with the current filter fields the way
     * UpdateTempAliasName does. In Update mode (Update button visible), a match equal to the tag
     * field text, the row being edited, is not counted, so saving a row with unchanged settings
     * passes.
     */
    private int duplicateTagCheck(){        
        
        if(tempCollection == null)
            return 0;
        
        int tsize = tempCollection.getCollectionSize();
        int fsize = finalCollection.getCollectionSize(); 
        boolean isUpdateEvent = jButtonUpdateTag.isVisible();
        String marker = "_@@_";
        
        // Example in Add mode: finalCollection holds "P1_@@_Avg_5_min", and tag "p1" is added with
        // Avg, 5, min. The rebuilt alias "p1_@@_Avg_5_min" matches with case ignored, giving a
        // count of 1.
        int dupCount = 0;
        for(int i = 0;i<fsize;i++)
        {
            String fAlias = finalCollection.getTagAlias(i);
            
            for(int j = 0;j<tsize;j++){
                String tAlias = tempCollection.getTagAlias(j);
                int markerPos = tAlias.indexOf(marker);
                if(markerPos > 0){
                    tAlias = tAlias.substring(0,markerPos);
                }
            
            
                if(jComboBoxZaltaBexTagFilter.getSelectedIndex() > 0){
                    String filter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
                    String calcPeriod = txtCalcPeriod.getText();
                    String calcUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
                    tAlias = tAlias+marker+filter+"_"+calcPeriod+"_"+calcUnit;
                }
                if(isUpdateEvent){
                    String oldAlias = jTextFieldZaltaBexTag.getText();
                    if(fAlias.equalsIgnoreCase(tAlias)){
                        if(!oldAlias.equalsIgnoreCase(tAlias)){
                            dupCount++;
                        }
                    }
                }
                else{
                    if(fAlias.equalsIgnoreCase(tAlias)){
                        dupCount++;
                    }
                }
            }
        }
        return dupCount;    
    }
    
    /**
     * Checks for the add and update paths, in order: at least one tag in tempCollection; when a
     * filter is chosen, a non-empty period, a selected unit and no filter-incompatible tags;
     * finally, no duplicates from duplicateTagCheck. The first failure shows a message and returns
     * false.
     */
    private boolean validateFieldsForTable(){
        
        if(tempCollection.getCollectionSize() == 0){
            JOptionPane.showMessageDialog(null,"Select Tag from Tag Browser", "Data Missing",JOptionPane.ERROR_MESSAGE);
            return false;
        }        
        
        int count = 0;
        String word = "is";
        
        if(jComboBoxZaltaBexTagFilter.getSelectedIndex() > 0){
            
            if((txtCalcPeriod.getText().equalsIgnoreCase("")))
            {
                JOptionPane.showMessageDialog(null,"Enter the Calculation Period", "Data Missing",JOptionPane.ERROR_MESSAGE);
                return false;
            }
            
            if(cmbCalcPeriodUnit.getSelectedIndex() < 0){
                JOptionPane.showMessageDialog(null,"Select Calculation Period Unit from List", "Data Missing",JOptionPane.ERROR_MESSAGE);
                return false;
            }
            
            count = tempCollection.getFilterIncompatible();
            
            // The verb follows the count: 1 gives "1 of selected tag(s) is", and 3 gives "3 of
            // selected tag(s) are".
            if( count > 0){
                if(count > 1)
                    word = "are";
                JOptionPane.showMessageDialog(null,count+" of selected tag(s) "+word+" not compatible with Filters", "Datatype Mismatch",JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        
        count = duplicateTagCheck();
        if( count > 0){
            word = "is";
            if(count > 1)
                word = "are";
            JOptionPane.showMessageDialog(null,count+" of selected tag(s) "+word+" already exists with same Name and Parameters", "Duplicate Tags",JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    /**
     * Check driven by the browsed vectors. caller 0 first registers each browsed tag's
     * compatibility with dataTagLogDS as "1" or "0". With a filter chosen, any caller other than 1
     * rejects the whole selection if one browsed tag is incompatible, while caller 1 asks
     * dataTagLogDS about the tag text as one alias. Period and unit are then required as in the
     * other overload.
     */
    private boolean validateFieldsForTable(int caller) {
        // Fetched here so the registration and checkFilterCompatibility below have an instance to
        // call.
        dtlDS = dataTagLogDS.getInstants();
        
        String nullText = null;
        String emptyText = "";

        String SelectedTag = jTextFieldZaltaBexTag.getText();
        if ((SelectedTag.equalsIgnoreCase(nullText))
                || (SelectedTag.equalsIgnoreCase(emptyText))) {
            JOptionPane.showMessageDialog(null, "Select Tag from Tag Browser", "Data Missing", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        int i=0;
        if (caller == 0) {
            for (i = 0; i < VectorContainer.size(); i++) {
                Vector d = (Vector) VectorContainer.elementAt(i);
                // Element 4 was stored as a Boolean, and its text "true" or "false" is parsed back
                // here.
                if(!Boolean.parseBoolean(d.elementAt(4).toString()))                    
                    dtlDS.addToFilterCompatibilityList(d.elementAt(0).toString(), "0");
                else
                    dtlDS.addToFilterCompatibilityList(d.elementAt(0).toString(), "1");
            }
        }
        if (jComboBoxZaltaBexTagFilter.getSelectedIndex() > 0) 
        {
            if (caller != 1)
            {
                i=0;
                boolean incompatibleFound = false;
                for (i = 0; i < VectorContainer.size(); i++) 
                {
                    Vector d = (Vector) VectorContainer.elementAt(i);                    
                    if(!Boolean.parseBoolean(d.elementAt(4).toString())){
                        incompatibleFound = true;
                        break;
                    }
                }
                
                if (incompatibleFound) 
                {
                    JOptionPane.showMessageDialog(null, "One/more of the selected tag(s) is not compatible with Filters",
                            "Datatype Mismatch", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            else /*caller=1*/ 
            {
                if (!checkFilterCompatibility(SelectedTag)) 
                {
                    JOptionPane.showMessageDialog(null, "Selected tag is not compatible with Filters",
                            "Datatype Mismatch", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }

            if (txtCalcPeriod.getText().equalsIgnoreCase(nullText) || txtCalcPeriod.getText().equalsIgnoreCase(emptyText)) {
                JOptionPane.showMessageDialog(null, "Enter the Calculation Period", "Data Missing", JOptionPane.ERROR_MESSAGE);
                return false;
            }

            if (cmbCalcPeriodUnit.getSelectedIndex() < 0) {
                JOptionPane.showMessageDialog(null, "Select Calculation Period Unit from List", "Data Missing", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }

        return true;
    }    
 
    public void setDatainComboBox(int dbSource,String Alia){
        // dbSource 1 to 4 selects entries 0 to 3 of the data source list, 5 selects XML and 6
        // Text, the codes getDBSource uses; any other value leaves the source as it is. The source
        // is set before the profile because its item listener reloads the profile list, which
        // would drop a profile selected earlier.
        if (dbSource == 1) {
            jComboBoxZaltaBexDataSource.setSelectedIndex(0);
        }
        if (dbSource == 2) {
            jComboBoxZaltaBexDataSource.setSelectedIndex(1);
        }
        if (dbSource == 3) {
            jComboBoxZaltaBexDataSource.setSelectedIndex(2);
        }
        if (dbSource == 4) {
            jComboBoxZaltaBexDataSource.setSelectedIndex(3);
        }
        if (dbSource == 5) {
            jComboBoxZaltaBexDataSource.setSelectedIndex(5);
        }
        if (dbSource == 6) {
            jComboBoxZaltaBexDataSource.setSelectedIndex(4);
        }
        jComboBoxZaltaBexDataProfile.setSelectedItem(Alia);

        
    }
    
    /**
     * Appends a row built from the rows array and then removes row 0. On an empty table, the
     * appended row is the one removed.
     */
    public void clearTableRows(){
        
        model.addRow(rows);
        model.removeRow(0);
        jTableTag.setModel(model);
    }
    
    /**
     * Removes rows from the last one down, then sets the same model back on the table.
     */
    public void ResetTable() {
        DefaultTableModel dtm = (DefaultTableModel) jTableTag.getModel();
        int rowcount = dtm.getRowCount();
        while (rowcount > 0) {
            dtm.removeRow(rowcount - 1);
            rowcount--;
        }
        jTableTag.setModel(dtm);
    }  

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        buttonGroup3 = new javax.swing.ButtonGroup();
        jLayeredPane1 = new javax.swing.JLayeredPane();
        jLabel1 = new javax.swing.JLabel();
        jTextFieldDataLogerConfiguratorName = new javax.swing.JTextField();
        jComboBoxZaltaBexStatus = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jComboBoxZaltaBexDataSource = new javax.swing.JComboBox<>();
        jComboBoxZaltaBexDataProfile = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextFieldDataLogerConfiguratorLogFrequency = new javax.swing.JTextField();
        jComboBoxZaltaBexLogFrequency = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jTextFieldDataLogerConfiguratorLogInterval = new javax.swing.JTextField();
        jComboBoxZaltaBexLogInterval = new javax.swing.JComboBox<>();
        jLayeredPane2 = new javax.swing.JLayeredPane();
        jLayeredPane4 = new javax.swing.JLayeredPane();
        jLayeredPane3 = new javax.swing.JLayeredPane();
        jLabel2 = new javax.swing.JLabel();
        jTextFieldZaltaBexTag = new javax.swing.JTextField();
        lblCalcPeriod = new javax.swing.JLabel();
        jComboBoxZaltaBexTagFilter = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jComboBoxZaltaBexSkipValue = new javax.swing.JComboBox<>();
        jButtonAddTag = new javax.swing.JButton();
        jButtonUpdateTag = new javax.swing.JButton();
        txtCalcPeriod = new javax.swing.JTextField();
        cmbCalcPeriodUnit = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jPanelTable = new javax.swing.JPanel();

        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                formMouseEntered(evt);
            }
        });

        jLayeredPane1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredPane1.setAlignmentY(0.2F);

        jLabel1.setText("<html><p class= MsoNormal>Name<span style='color:red'>*</span>:</p></html>");
        jLabel1.setFocusable(false);
        jLabel1.setBounds(20, 10, 80, 20);
        jLayeredPane1.add(jLabel1, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jTextFieldDataLogerConfiguratorName.setFocusTraversalPolicyProvider(true);
        jTextFieldDataLogerConfiguratorName.setBounds(130, 10, 439, 24);
        jLayeredPane1.add(jTextFieldDataLogerConfiguratorName, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Status list order matters: getDataFromInfoPanal turns index 0 into status 0 and index 1
        // into 1, and setDataLogs selects the stored status as an index.
        jComboBoxZaltaBexStatus.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Disable", "Enable" }));
        jComboBoxZaltaBexStatus.setSelectedIndex(1);
        jComboBoxZaltaBexStatus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexStatusMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexStatusMousePressed(evt);
            }
        });
        jComboBoxZaltaBexStatus.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxZaltaBexStatusItemStateChanged(evt);
            }
        });
        jComboBoxZaltaBexStatus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexStatusActionPerformed(evt);
            }
        });
        jComboBoxZaltaBexStatus.setBounds(399, 70, 170, 24);
        jLayeredPane1.add(jComboBoxZaltaBexStatus, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel4.setText("Status:");
        jLabel4.setFocusable(false);
        jLabel4.setBounds(310, 70, 80, 24);
        jLayeredPane1.add(jLabel4, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel6.setText("Data Source Type:");
        jLabel6.setFocusable(false);
        jLabel6.setBounds(20, 40, 120, 24);
        jLayeredPane1.add(jLabel6, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Order matters: setDatainComboBox maps dbSource 1 to 4 onto indices 0 to 3, 5 (XML) onto 5
        // and 6 (Text) onto 4.
        jComboBoxZaltaBexDataSource.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "MS SQL Server", "My SQL", "Oracle", "PostGre SQL", "Text", "XML" }));
        jComboBoxZaltaBexDataSource.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexDataSourceMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexDataSourceMousePressed(evt);
            }
        });
        jComboBoxZaltaBexDataSource.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxZaltaBexDataSourceItemStateChanged(evt);
            }
        });
        jComboBoxZaltaBexDataSource.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexDataSourceActionPerformed(evt);
            }
        });
        jComboBoxZaltaBexDataSource.setBounds(130, 40, 170, 24);
        jLayeredPane1.add(jComboBoxZaltaBexDataSource, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jComboBoxZaltaBexDataProfile.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexDataProfileActionPerformed(evt);
            }
        });
        jComboBoxZaltaBexDataProfile.setBounds(399, 40, 170, 24);
        jLayeredPane1.add(jComboBoxZaltaBexDataProfile, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel3.setText("Data Source:");
        jLabel3.setFocusable(false);
        jLabel3.setBounds(310, 40, 90, 24);
        jLayeredPane1.add(jLabel3, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel10.setText("<html><p class= MsoNormal>Log Frequency<span style='color:red'>*</span>:</p></html>");
        jLabel10.setFocusable(false);
        jLabel10.setBounds(20, 70, 110, 24);
        jLayeredPane1.add(jLabel10, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jTextFieldDataLogerConfiguratorLogFrequency.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextFieldDataLogerConfiguratorLogFrequencyKeyTyped(evt);
            }
        });
        jTextFieldDataLogerConfiguratorLogFrequency.setBounds(130, 70, 90, 24);
        jLayeredPane1.add(jTextFieldDataLogerConfiguratorLogFrequency, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // checkLogFrequencyValidation and checkLogFrequencyValidation1 compare these unit names as
        // text, and setDataLogs selects a stored unit by its name.
        jComboBoxZaltaBexLogFrequency.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ms", "sec", "min", "hr" }));
        jComboBoxZaltaBexLogFrequency.setSelectedIndex(1);
        jComboBoxZaltaBexLogFrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexLogFrequencyMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexLogFrequencyMousePressed(evt);
            }
        });
        jComboBoxZaltaBexLogFrequency.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxZaltaBexLogFrequencyItemStateChanged(evt);
            }
        });
        jComboBoxZaltaBexLogFrequency.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexLogFrequencyActionPerformed(evt);
            }
        });
        jComboBoxZaltaBexLogFrequency.setBounds(220, 70, 80, 24);
        jLayeredPane1.add(jComboBoxZaltaBexLogFrequency, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel9.setText("Log Interval:");

        // Unit list for the log interval. addTagsInToTable(String) and xUpdateSelectedRow read its
        // selection as the interval unit.
        jComboBoxZaltaBexLogInterval.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ms", "sec", "min", "hr" }));
        jComboBoxZaltaBexLogInterval.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexLogIntervalMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBoxZaltaBexLogIntervalMousePressed(evt);
            }
        });
        jComboBoxZaltaBexLogInterval.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxZaltaBexLogIntervalItemStateChanged(evt);
            }
        });
        jComboBoxZaltaBexLogInterval.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexLogIntervalActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jComboBoxZaltaBexLogInterval, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldDataLogerConfiguratorLogInterval, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(247, 247, 247))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(jComboBoxZaltaBexLogInterval, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldDataLogerConfiguratorLogInterval, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel2.setBounds(470, 20, 48, 9);
        jLayeredPane1.add(jPanel2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLayeredPane2.setBounds(0, 0, -1, -1);
        jLayeredPane1.add(jLayeredPane2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLayeredPane4.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel2.setText("<html><p class= MsoNormal>Tag<span style='color:red'>*</span>:</p></html>");
        jLabel2.setFocusable(false);
        jLabel2.setBounds(20, 6, 80, 24);
        jLayeredPane3.add(jLabel2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Not editable: its text comes from the browse button and from row clicks, and during an
        // Update it also serves as the old alias.
        jTextFieldZaltaBexTag.setEditable(false);
        jTextFieldZaltaBexTag.setPreferredSize(new java.awt.Dimension(6, 2000));
        jTextFieldZaltaBexTag.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTextFieldZaltaBexTagMouseEntered(evt);
            }
        });
        jTextFieldZaltaBexTag.setBounds(109, 6, 350, 24);
        jLayeredPane3.add(jTextFieldZaltaBexTag, javax.swing.JLayeredPane.DEFAULT_LAYER);

        lblCalcPeriod.setText("Calc. Period:");
        lblCalcPeriod.setFocusable(false);
        lblCalcPeriod.setBounds(270, 40, 70, 24);
        jLayeredPane3.add(lblCalcPeriod, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // This order must match the filter ids 0 to 8 decoded in setDataLogs and the name-to-index
        // mapping in dataSettingOnTableSelection.
        jComboBoxZaltaBexTagFilter.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "None", "Max", "Min", "Avg", "SD", "Variance", "RunningMax", "RunningMin", "RunningAvg" }));
        jComboBoxZaltaBexTagFilter.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxZaltaBexTagFilterItemStateChanged(evt);
            }
        });
        jComboBoxZaltaBexTagFilter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexTagFilterActionPerformed(evt);
            }
        });
        jComboBoxZaltaBexTagFilter.setBounds(109, 40, 130, 24);
        jLayeredPane3.add(jComboBoxZaltaBexTagFilter, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/zaltabex/resources/tag_B.png"))); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        jButton1.setBounds(465, 6, 107, 24);
        jLayeredPane3.add(jButton1, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel7.setText("Skip Unchange:");
        jLabel7.setFocusable(false);
        jLabel7.setBounds(20, 70, 90, 24);
        jLayeredPane3.add(jLabel7, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Index 1 ("No") is the default that resetTagFields restores.
        jComboBoxZaltaBexSkipValue.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Yes", "No" }));
        jComboBoxZaltaBexSkipValue.setSelectedIndex(1);
        jComboBoxZaltaBexSkipValue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexSkipValueActionPerformed(evt);
            }
        });
        jComboBoxZaltaBexSkipValue.setBounds(110, 70, 130, 24);
        jLayeredPane3.add(jComboBoxZaltaBexSkipValue, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jButtonAddTag.setIcon(new javax.swing.ImageIcon(getClass().getResource("/zaltabex/resources/add.png"))); // NOI18N
        jButtonAddTag.setPreferredSize(new java.awt.Dimension(109, 28));
        jButtonAddTag.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonAddTagMouseEntered(evt);
            }
        });
        jButtonAddTag.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAddTagActionPerformed(evt);
            }
        });
        jButtonAddTag.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButtonAddTagKeyPressed(evt);
            }
        });
        jButtonAddTag.setBounds(465, 70, 107, 24);
        jLayeredPane3.add(jButtonAddTag, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jButtonUpdateTag.setIcon(new javax.swing.ImageIcon(getClass().getResource("/zaltabex/resources/update.PNG"))); // NOI18N
        jButtonUpdateTag.setPreferredSize(new java.awt.Dimension(109, 28));
        jButtonUpdateTag.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButtonUpdateTagMouseEntered(evt);
            }
        });
        jButtonUpdateTag.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonUpdateTagActionPerformed(evt);
            }
        });
        jButtonUpdateTag.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButtonUpdateTagKeyPressed(evt);
            }
        });
        // Add and Update share the same bounds, and setUpdateTagEnv shows only one of them. Update
        // starts hidden, so the form opens in Add mode.
        jButtonUpdateTag.setBounds(465, 70, 107, 24);
        jButtonUpdateTag.setVisible(false);
        jLayeredPane3.add(jButtonUpdateTag, javax.swing.JLayeredPane.DEFAULT_LAYER);

        txtCalcPeriod.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCalcPeriodKeyTyped(evt);
            }
        });
        txtCalcPeriod.setBounds(340, 40, 50, 24);
        jLayeredPane3.add(txtCalcPeriod, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Calculation period units. resetTagFields and row loading fall back to index 0, "sec".
        cmbCalcPeriodUnit.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "sec", "min", "hr", "day", "week", "month", "year" }));
        cmbCalcPeriodUnit.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cmbCalcPeriodUnitMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cmbCalcPeriodUnitMousePressed(evt);
            }
        });
        cmbCalcPeriodUnit.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbCalcPeriodUnitItemStateChanged(evt);
            }
        });
        cmbCalcPeriodUnit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbCalcPeriodUnitActionPerformed(evt);
            }
        });
        cmbCalcPeriodUnit.setBounds(390, 40, 70, 24);
        jLayeredPane3.add(cmbCalcPeriodUnit, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLabel8.setText("Tag Filter:");
        jLabel8.setFocusable(false);
        jLabel8.setBounds(20, 40, 90, 24);
        jLayeredPane3.add(jLabel8, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jLayeredPane3.setBounds(0, 0, 580, 100);
        jLayeredPane4.add(jLayeredPane3, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // The table area sits below the tag editing controls; createTable sets its BorderLayout
        // again and adds the scroll pane.
        jPanelTable.setAutoscrolls(true);
        jPanelTable.setLayout(new java.awt.BorderLayout());
        jPanelTable.setBounds(2, 101, 570, 290);
        jLayeredPane4.add(jPanelTable, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // The outer GroupLayout stacks the header pane (106 high) over the tag pane (393 high),
        // and both stretch with the panel's width from 580.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 580, Short.MAX_VALUE)
            .addComponent(jLayeredPane4, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 580, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLayeredPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 393, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Restores the defaults for a new tag: no filter, empty tag text, skip No, empty period and
     * unit "sec". When the selection changes, selecting filter index 0 also fires the filter
     * listeners, which disable the period controls and hide the interval controls.
     */
    public void resetTagFields(){
        jComboBoxZaltaBexTagFilter.setSelectedIndex(0);
        jTextFieldZaltaBexTag.setText("");            
        jComboBoxZaltaBexSkipValue.setSelectedIndex(1);
        txtCalcPeriod.setText("");
        cmbCalcPeriodUnit.setSelectedIndex(0);
    }
    
    /**
     * String form of isFilterSupported, "1" or "0", as stored in tempCollection.
     */
    public String getFilterSupported(short type){
        if(isFilterSupported(type))
            return "1";
        
        return "0";
    }
    
    /**
     * Returns true for type codes 2, 3, 4, 5, 13, 14, 18 and 19, and false for every other code,
     * whether listed in the first group or not. Each true case falls through into the next, so
     * every one of them ends with supported set to true.
     */
    public boolean isFilterSupported(short type){
        
        boolean supported = false;
        switch(type){        
            case 0:        
            case 1:
            case 6:        
            case 7:        
            case 9:        
            case 10:      
            case 11:        
            case 15:  
            case 16:
            case 17:
                break;
                
            case 2:
                supported = true;
            case 3:
                supported = true;
            case 4:
                supported = true;    
            case 18:
                supported = true;
            case 5:
                supported = true;
            case 13:
                supported = true;            
            case 14: 
                supported = true;
            case 19:
                supported = true;
            default:
        }
        
        return supported;
    }
    
    /**
     * Opens the tag browser and replaces the current selection with the chosen items. If the tag
     * field already holds text, the user must confirm discarding it, and declining returns with
     * nothing changed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        if(!jTextFieldZaltaBexTag.getText().isEmpty())
        {
            if (JOptionPane.showConfirmDialog(null, "Do you want to discard the current selected Tag(s)","Confirmation!", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION){
                return;
            }
            resetTagFields();
            setUpdateTagEnv(false);
        }
        
        tempCollection.resetTagCollection();
        
        // Cleared rather than replaced, so the vector object stays the same.
        VectorContainer.clear();
        
        if(SelectedTags_FromBrowser != null){
            SelectedTags_FromBrowser.clear();
        }
        
        SelectedTags_FromBrowser = null;
        
        Vector r = new Vector();
        // The first browse starts a browser with no rows; later ones hand over the rows the
        // previous browser returned.
        if(arrRows == null){
            myTagBro = new TagBrowser();            
            arrRows = myTagBro.getTreeRows();
        }
        else{
            myTagBro = new TagBrowser(arrRows);
            arrRows = myTagBro.getTreeRows();
        }

        Vector<MyOPCItem> opcItems = myTagBro.getItems();

        // No items chosen: returns with tempCollection and VectorContainer already emptied.
        if(opcItems == null || opcItems.size() < 1){
            return;
        }
        
        String tags = "";
        // Each item feeds four places: tempCollection (with the "1"/"0" filter flag), a
        // VectorContainer record, the accumulating ID, server and host vectors, and the
        // semicolon-joined tag text. For example, items A and B give "A;B".
        for (MyOPCItem myOPCItem1 : opcItems) {
            //  set data source value
            sItemID = myOPCItem1.getItemID();
            sOPCServer = myOPCItem1.getOPCServerAliasName();            
            sHostName = myOPCItem1.getHostName();
            // The toString text of the item is the first value passed to tempCollection and
            // element 0 of the record.
            sFullName = myOPCItem1.toString();
            tempCollection.addTagToCollection(sFullName, sItemID,
                    sOPCServer, getFilterSupported(myOPCItem1.getCanonicalDataType()));
            if(tags.compareTo("") != 0){
                tags = tags+";";
            }
            tags = tags + sFullName;
            r = new Vector();
            r.add(0, sFullName);
            r.add(1, sItemID);
            r.add(2, sOPCServer);
            r.add(3, sHostName);
            r.add(4, isFilterSupported(myOPCItem1.getCanonicalDataType()));
            VectorContainer.addElement(r);
            DAItemIDS.add(sItemID);
            OPCServers.add(sOPCServer);
            HostNames.add(sHostName);
        }
        
        // The display text is cut to its first 2500 characters, while tempCollection still holds
        // every item.
        if(tags.length() > 2500){
            tags = tags.substring(0,2500);
        }
        jTextFieldZaltaBexTag.setText(tags);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jComboBoxZaltaBexDataProfileActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexDataProfileActionPerformed
    }//GEN-LAST:event_jComboBoxZaltaBexDataProfileActionPerformed
    
    /**
     * Stores the current filter, skip flag, period and unit in every tempCollection entry by
     * index. The widgets are read again on each pass but give the same values.
     */
    private void updateTempCollections(){
        
        int size = tempCollection.getCollectionSize();
        
        String filter="";
        String skipvalue="0";
        String calcPeriod="0";
        String periodUnit="";
        
        for(int i=0;i< size;i++){
            
            filter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
            skipvalue = jComboBoxZaltaBexSkipValue.getSelectedItem().toString();
            calcPeriod = txtCalcPeriod.getText();
            periodUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
            tempCollection.updateTagInCollection(i, filter, skipvalue, calcPeriod, periodUnit);
            
        }
    }
    
    /**
     * For each temp entry, updates the finalCollection entry named by the tag field (the alias
     * before the edit) with the temp entry's new alias and the current settings. It must run after
     * UpdateTempAliasName and before resetTagFields clears the tag field.
     */
    private void updateFinalCollections(){
        
        int size = tempCollection.getCollectionSize();
        
        String filter="";
        String skipvalue="0";
        String calcPeriod="0";
        String periodUnit="";
        String AliasName = "";
        String OldName = "";
        
        for(int i=0;i< size;i++){
            
            filter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
            skipvalue = jComboBoxZaltaBexSkipValue.getSelectedItem().toString();
            calcPeriod = txtCalcPeriod.getText();
            periodUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
            AliasName = tempCollection.getTagAlias(i);
            OldName = jTextFieldZaltaBexTag.getText();
            finalCollection.updateTagInCollection(OldName,AliasName, filter, skipvalue, calcPeriod, periodUnit);
        }
    }
    
    /**
     * Add path: validate, copy the settings into tempCollection and append the rows.
     * tempCollection is then emptied, so a second Add needs a new browse.
     */
    public void addTagsToTable(){
        
        if(!validateFieldsForTable())
            return;        
        
        updateTempCollections();
        addTagsInToTable();
        
        tempCollection.resetTagCollection();
    }    
    
    /**
     * Same as addTagsToTable but leaves tempCollection filled afterwards.
     */
    public void xaddTagsToTable(){
        
        if(validateFieldsForTable()){
            
            int size = tempCollection.getCollectionSize();
            String filter="";
            String skipvalue="0";
            String calcPeriod="0";
            String periodUnit="";            
            
            for(int i=0;i< size;i++){
                
                filter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
                skipvalue = jComboBoxZaltaBexSkipValue.getSelectedItem().toString();
                calcPeriod = txtCalcPeriod.getText();
                periodUnit = cmbCalcPeriodUnit.getSelectedItem().toString();
                tempCollection.updateTagInCollection(i, filter, skipvalue, calcPeriod, periodUnit);
            }
            addTagsInToTable();
        }
    }
    
    private void jButtonAddTagActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonAddTagActionPerformed
        addTagsToTable();
    }//GEN-LAST:event_jButtonAddTagActionPerformed

    private void jComboBoxZaltaBexDataSourceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexDataSourceActionPerformed
    }//GEN-LAST:event_jComboBoxZaltaBexDataSourceActionPerformed

    private void jComboBoxZaltaBexDataSourceMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexDataSourceMousePressed
    }//GEN-LAST:event_jComboBoxZaltaBexDataSourceMousePressed

    private void jComboBoxZaltaBexDataSourceMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexDataSourceMouseClicked
    }//GEN-LAST:event_jComboBoxZaltaBexDataSourceMouseClicked

    /**
     * The period controls follow the filter and are enabled for any filter other than None.
     */
    private void jComboBoxZaltaBexTagFilterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexTagFilterActionPerformed
        if(jComboBoxZaltaBexTagFilter.getSelectedIndex() != 0){
            txtCalcPeriod.setEnabled(true);
            cmbCalcPeriodUnit.setEnabled(true);
            lblCalcPeriod.setEnabled(true);
        }else{
            txtCalcPeriod.setEnabled(false);
            cmbCalcPeriodUnit.setEnabled(false);
            lblCalcPeriod.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBoxZaltaBexTagFilterActionPerformed

    private void formMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMouseEntered
    }//GEN-LAST:event_formMouseEntered

    private void jComboBoxZaltaBexSkipValueActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexSkipValueActionPerformed
    }//GEN-LAST:event_jComboBoxZaltaBexSkipValueActionPerformed

    /**
     * A selection change fires this for the deselected and then the selected item, so the profile
     * list is reloaded twice, each time for the current selection.
     */
    private void jComboBoxZaltaBexDataSourceItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexDataSourceItemStateChanged
        getAliasInTojComboBoxZaltaBexDataProfile();
    }//GEN-LAST:event_jComboBoxZaltaBexDataSourceItemStateChanged

    private void jButtonAddTagMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButtonAddTagMouseEntered
        jButtonAddTag.setToolTipText(jButtonAddTag.getText());
    }//GEN-LAST:event_jButtonAddTagMouseEntered

    private void jComboBoxZaltaBexStatusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexStatusMouseClicked
    }//GEN-LAST:event_jComboBoxZaltaBexStatusMouseClicked

    private void jComboBoxZaltaBexStatusMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexStatusMousePressed
    }//GEN-LAST:event_jComboBoxZaltaBexStatusMousePressed

    private void jComboBoxZaltaBexStatusItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexStatusItemStateChanged
    }//GEN-LAST:event_jComboBoxZaltaBexStatusItemStateChanged

    private void jComboBoxZaltaBexStatusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexStatusActionPerformed
    }//GEN-LAST:event_jComboBoxZaltaBexStatusActionPerformed

    private void jComboBoxZaltaBexLogIntervalMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogIntervalMouseClicked
    }//GEN-LAST:event_jComboBoxZaltaBexLogIntervalMouseClicked

    private void jComboBoxZaltaBexLogIntervalMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogIntervalMousePressed
    }//GEN-LAST:event_jComboBoxZaltaBexLogIntervalMousePressed

    private void jComboBoxZaltaBexLogIntervalItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogIntervalItemStateChanged
    }//GEN-LAST:event_jComboBoxZaltaBexLogIntervalItemStateChanged

    private void jComboBoxZaltaBexLogIntervalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogIntervalActionPerformed
    }//GEN-LAST:event_jComboBoxZaltaBexLogIntervalActionPerformed

    private void jComboBoxZaltaBexLogFrequencyMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogFrequencyMouseClicked

    }//GEN-LAST:event_jComboBoxZaltaBexLogFrequencyMouseClicked

    private void jComboBoxZaltaBexLogFrequencyMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogFrequencyMousePressed
    }//GEN-LAST:event_jComboBoxZaltaBexLogFrequencyMousePressed

    private void jComboBoxZaltaBexLogFrequencyItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogFrequencyItemStateChanged
    }//GEN-LAST:event_jComboBoxZaltaBexLogFrequencyItemStateChanged

    private void jComboBoxZaltaBexLogFrequencyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexLogFrequencyActionPerformed
    }//GEN-LAST:event_jComboBoxZaltaBexLogFrequencyActionPerformed

    /**
     * Any filter change re-evaluates whether the interval controls are shown.
     */
    private void jComboBoxZaltaBexTagFilterItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxZaltaBexTagFilterItemStateChanged
        showMovingFilterControls();
    }//GEN-LAST:event_jComboBoxZaltaBexTagFilterItemStateChanged


    private void jTextFieldDataLogerConfiguratorLogFrequencyKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldDataLogerConfiguratorLogFrequencyKeyTyped
    }//GEN-LAST:event_jTextFieldDataLogerConfiguratorLogFrequencyKeyTyped

    /**
     * Any key pressed on the browse button opens the browser through doClick.
     */
    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        jButton1.doClick();
    }//GEN-LAST:event_jButton1KeyPressed

    /**
     * Any key pressed on the Add button runs the add path through doClick.
     */
    private void jButtonAddTagKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButtonAddTagKeyPressed
        jButtonAddTag.doClick();
    }//GEN-LAST:event_jButtonAddTagKeyPressed

    private void jButtonUpdateTagMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButtonUpdateTagMouseEntered
    }//GEN-LAST:event_jButtonUpdateTagMouseEntered
    
    /**
     * True shows Update and hides Add, and false does the reverse.
     */
    public void setUpdateTagEnv(boolean status){
        
        jButtonUpdateTag.setVisible(status);
        jButtonAddTag.setVisible(!status);
    }
    
    /**
     * Update path, in a required order. Settings go into tempCollection and its alias is rebuilt.
     * finalCollection is updated while the tag field still holds the old alias, and the row takes
     * the new alias from tempCollection. Only then are the fields and tempCollection reset.
     */
    public void updateTagsIntoTable()
    {
        if(!validateFieldsForTable()){
            return;
        }    
        
        updateTempCollections();        
        UpdateTempAliasName();
        updateFinalCollections();
        
        setUpdateTagEnv(false);
        UpdateSelectedRow();
        resetTagFields();
        tempCollection.resetTagCollection();
    }
    
    /**
     * Update that rejects the edit when another row already has the same alias (case ignored) and
     * filter. The selected row itself is skipped in the comparison.
     */
    public void xupdateTagsIntoTable()
    {
        if (!validateFieldsForTable())
        {
            return;
        }        
        int selIndex = jTableTag.getSelectedRow();
        String TagAlias = jTextFieldZaltaBexTag.getText();
        String tag_name;
        String filter = jComboBoxZaltaBexTagFilter.getSelectedItem().toString();
        int di=0;
        for(;di<model.getRowCount();di++)
        {
            tag_name = (String)model.getValueAt(di,0);
            String filterType = (String)model.getValueAt(di,1);
            if ((tag_name.compareToIgnoreCase(TagAlias) == 0) &&
            (filterType.compareToIgnoreCase(filter) == 0) && (di != selIndex))
            {
                JOptionPane.showMessageDialog(this, 
                        " Tag already exists with the same parameters, and thus skipped addition of such tag.",
                        "Tag Duplication",JOptionPane.INFORMATION_MESSAGE);
                return;
            }
        }
        
        setUpdateTagEnv(false);
        UpdateSelectedRow();
        resetTagFields();
    }
    
    private void jButtonUpdateTagActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonUpdateTagActionPerformed
        updateTagsIntoTable();
    }//GEN-LAST:event_jButtonUpdateTagActionPerformed

    private void jButtonUpdateTagKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButtonUpdateTagKeyPressed
    }//GEN-LAST:event_jButtonUpdateTagKeyPressed

    private void txtCalcPeriodKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCalcPeriodKeyTyped
    }//GEN-LAST:event_txtCalcPeriodKeyTyped

    private void cmbCalcPeriodUnitMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cmbCalcPeriodUnitMouseClicked
    }//GEN-LAST:event_cmbCalcPeriodUnitMouseClicked

    private void cmbCalcPeriodUnitMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cmbCalcPeriodUnitMousePressed
    }//GEN-LAST:event_cmbCalcPeriodUnitMousePressed

    private void cmbCalcPeriodUnitItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbCalcPeriodUnitItemStateChanged
    }//GEN-LAST:event_cmbCalcPeriodUnitItemStateChanged

    private void cmbCalcPeriodUnitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbCalcPeriodUnitActionPerformed
    }//GEN-LAST:event_cmbCalcPeriodUnitActionPerformed

    /**
     * The tooltip shows the full text, which can be longer than the field.
     */
    private void jTextFieldZaltaBexTagMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextFieldZaltaBexTagMouseEntered
        jTextFieldZaltaBexTag.setToolTipText(jTextFieldZaltaBexTag.getText());
    }//GEN-LAST:event_jTextFieldZaltaBexTagMouseEntered
             
    /**
     * A cell holding a Component is drawn as that component, and any other value goes to
     * defaultRenderer.
     */
    public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value instanceof Component) {
            return (Component) value;
        }
        return defaultRenderer.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, column);
    }

    public static void main(String[] args) {
    }

    /**
     * updateDataLogConfugurator sends TreeAlias with the header through setTreeAlias.
     */
    public String getTreeAlias() {
        return TreeAlias;
    }

    public void setTreeAlias(String TreeAlias) {
        this.TreeAlias = TreeAlias;
    }

    /**
     * Loads a stored configuration: header widgets from the arguments, tag fields reset, then
     * every tag row from dataTagLogDS into the table and finalCollection. If counting finds no
     * rows or hits a read error, it shows an error and returns before the table is cleared,
     * leaving the earlier rows in place.
     */
    public void setDataLogs(int DataLogId,String Name,String DataSourceName,int Status,String LogFrequency,String FrequencyUnit)
    {
        jTextFieldDataLogerConfiguratorName.setText("");
        jComboBoxZaltaBexStatus.setSelectedIndex(0);
        jTextFieldDataLogerConfiguratorLogFrequency.setText(LogFrequency);
        jComboBoxZaltaBexLogFrequency.setSelectedItem(FrequencyUnit);
        jTextFieldDataLogerConfiguratorLogFrequency.setText(LogFrequency);
        jTextFieldDataLogerConfiguratorName.setText(Name);
        jComboBoxZaltaBexDataProfile.setSelectedItem(DataSourceName);
        jComboBoxZaltaBexTagFilter.setSelectedIndex(0);
        jComboBoxZaltaBexSkipValue.setSelectedIndex(1);
        txtCalcPeriod.setText("");
        cmbCalcPeriodUnit.setSelectedIndex(0);
        setUpdateTagEnv(false);
        resetTagFields();
        // Status is used directly as the list index, so only 0 (Disable) and 1 (Enable) are valid.
        jComboBoxZaltaBexStatus.setSelectedIndex(Status);
        dtlDS = dataTagLogDS.getInstants();
        dtlDS.setDataLogID(DataLogId);
        resultset = dtlDS.getTagsForTable();
        int size=0;
        try {
            // This pass only counts rows and closes the result set, so the same query is run
            // again below to fill the table.
            while (resultset.next()) {
                size++;
            }
            resultset.close();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null,"Failure in loading data from database:"+ex.getMessage(),"Data Missing",JOptionPane.ERROR_MESSAGE);
            return;
        }
        if(size == 0){
            JOptionPane.showMessageDialog(null,"Failure in loading data from database.","Data Missing",JOptionPane.ERROR_MESSAGE);
            return;
        }
        dtlDS.setDataLogID(DataLogId);
        resultset = dtlDS.getTagsForTable();
        // insertRow builds a new row vector from the array's values, so reusing one array for
        // every row does not make rows share cells.
        Object[] insertData = new Object[6];
        ResetTable();//deleting row from table
        Object obj = "None";
        finalCollection.resetTagCollection();
        try {
            // The compatibility list in dataTagLogDS is cleared but not refilled by this loader.
            // Each tag's FilterCompatible value goes into finalCollection instead.
            dtlDS.clearFilterCompatibilityList();
            while (resultset.next()) {               
                // Columns are read by name here: TagAlias, FilterCompatible, alias for the OPC
                // server, daitemid, TagFilterID, SkipValue and, for filtered tags, MovingInterval
                // and IntervalUnit.
                String AliasName = resultset.getString("TagAlias");
                String FilterCompatibility = resultset.getString("FilterCompatible");
                String OPCServer = resultset.getString("alias");
                String ItemID = resultset.getString("daitemid");
                insertData[0] = AliasName;
                int tagfilterid = resultset.getInt("TagFilterID");
                int skipvalue = resultset.getInt("SkipValue");
                // Filter ids 0 to 8 map to names in the filter list's order. An id outside that
                // range keeps the previous row's name, or "None" for the first row.
                if (tagfilterid == 0) {
                    obj = "None";
                } else if (tagfilterid == 1) {
                    obj = "Max";
                } else if (tagfilterid == 2) {
                    obj = "Min";
                } else if (tagfilterid == 3) {
                    obj = "Avg";
                } else if (tagfilterid == 4) {
                    obj = "SD";
                } else if (tagfilterid == 5) {
                    obj = "Variance";
                } else if (tagfilterid == 6) {
                    obj = "RunningMax";
                } else if (tagfilterid == 7) {
                    obj = "RunningMin";
                } else if (tagfilterid == 8) {
                    obj = "RunningAvg";
                }
                insertData[1] = obj;
                String Filter = obj.toString();
                // Skip value 1 gives "Yes", and 0 or any other value gives "No".
                obj = "No";
                if (skipvalue == 0) {
                    obj = "No";
                }
                if (skipvalue == 1) {
                    obj = "Yes";
                }
                insertData[2] = obj;
                String Skipper = obj.toString();
                String CalcPeriod;
                String CalcUnit;
                // For None the table shows "N/A", but finalCollection receives period "0" and an
                // empty unit. Otherwise both come from MovingInterval and IntervalUnit.
                if (insertData[1].toString().compareToIgnoreCase("None") == 0) {
                    insertData[3] = "N/A";
                    insertData[4] = "N/A";
                    CalcPeriod = "0";
                    CalcUnit = "";
                } else {
                    CalcPeriod = resultset.getString("MovingInterval");
                    CalcUnit = resultset.getString("IntervalUnit");
                    insertData[3] = CalcPeriod;
                    insertData[4] = CalcUnit;
                }
                DefaultTableModel dtm = (DefaultTableModel) jTableTag.getModel();
                insertData[5] = "DELETE";
                jTableTag.getColumn("Action").setCellRenderer(new ButtonRenderer());
                jTableTag.getColumn("Action").setCellEditor(new ButtonEditor(new JCheckBox()));
                // Inserting at row 0 puts the result set's last row at the top, while
                // finalCollection gets the entries in result order.
                dtm.insertRow(0,insertData);
                finalCollection.addTagToCollection(AliasName, ItemID, Filter, Skipper, CalcPeriod, CalcUnit, OPCServer, FilterCompatibility);
            }            
            resultset.close();
        } catch (SQLException ex) {
            Logger.getLogger(zaltaBexInfoPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Loader that fills the same header widgets and table rows and registers each tag's
     * FilterCompatible value with dataTagLogDS, but leaves finalCollection as it is. Filter id and
     * skip value are read from result columns 2 and 3 by position.
     */
    public void setDataLogs(int DataLogId,String Name,String DataSourceName,int Status,int RunNow,Time StartTime,String StartDate,String EndDate,String LogFrequency,String FrequencyUnit,int TagFilter,int SkipUnchange)
    {
        jTextFieldDataLogerConfiguratorName.setText("");
        jComboBoxZaltaBexStatus.setSelectedIndex(0);
        jTextFieldDataLogerConfiguratorLogFrequency.setText(LogFrequency);
        jComboBoxZaltaBexLogFrequency.setSelectedItem(FrequencyUnit);
        jTextFieldDataLogerConfiguratorLogFrequency.setText(LogFrequency);
        jTextFieldDataLogerConfiguratorName.setText(Name);
        jComboBoxZaltaBexDataProfile.setSelectedItem(DataSourceName);
        jComboBoxZaltaBexTagFilter.setSelectedIndex(0);
        jComboBoxZaltaBexSkipValue.setSelectedIndex(1);
        txtCalcPeriod.setText("");
        cmbCalcPeriodUnit.setSelectedIndex(0);
        setUpdateTagEnv(false);
        resetTagFields();
        jComboBoxZaltaBexStatus.setSelectedIndex(Status);
        dtlDS = dataTagLogDS.getInstants();
        dtlDS.setDataLogID(DataLogId);
        resultset = dtlDS.getTagsForTable();
        int size=0;
        try {
            while (resultset.next()) {
                size++;
            }
            resultset.close();
        } catch (SQLException ex) {
            Logger.getLogger(zaltaBexInfoPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        dtlDS.setDataLogID(DataLogId);
        resultset = dtlDS.getTagsForTable();
        Object[] insertData = new Object[6];
        ResetTable();//deleting row from table
        int i = 0;
        int k = 1;
        Object obj = "None";
        try {
            dtlDS.clearFilterCompatibilityList();
            while (resultset.next()) {
                dtlDS.addToFilterCompatibilityList(resultset.getString("TagAlias"), resultset.getString("FilterCompatible"));
                insertData[0] = resultset.getString("TagAlias");
                int tagfilterid = resultset.getInt(2);
                int skipvalue = resultset.getInt(3);
                if (tagfilterid == 0) {
                    obj = "None";
                } else if (tagfilterid == 1) {
                    obj = "Max";
                } else if (tagfilterid == 2) {
                    obj = "Min";
                } else if (tagfilterid == 3) {
                    obj = "Avg";
                } else if (tagfilterid == 4) {
                    obj = "SD";
                } else if (tagfilterid == 5) {
                    obj = "Variance";
                } else if (tagfilterid == 6) {
                    obj = "RunningMax";
                } else if (tagfilterid == 7) {
                    obj = "RunningMin";
                } else if (tagfilterid == 8) {
                    obj = "RunningAvg";
                }
                insertData[1] = obj;
                if (skipvalue == 0) {
                    obj = "No";
                }
                if (skipvalue == 1) {
                    obj = "Yes";
                }
                insertData[2] = obj;
                if (insertData[1].toString().compareToIgnoreCase("None") == 0) {
                    insertData[3] = "N/A";
                    insertData[4] = "N/A";
                } else {
                    insertData[3] = resultset.getString("MovingInterval");
                    insertData[4] = resultset.getString("IntervalUnit");
                }
                DefaultTableModel dtm = (DefaultTableModel) jTableTag.getModel();
                insertData[5] = "DELETE";
                jTableTag.getColumn("Action").setCellRenderer(new ButtonRenderer());
                jTableTag.getColumn("Action").setCellEditor(new ButtonEditor(new JCheckBox()));
                dtm.insertRow(0, insertData);
                i++;
            }            
            resultset.close();
        } catch (SQLException ex) {
            Logger.getLogger(zaltaBexInfoPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
 
    /**
     * Builds a new table over the same model, so the rows survive.
     */
    public void destroyTable()
    {
        jScrollPane1.removeAll();
        createTable();
    }
    
    /**
     * Replaces the log frequency field's document according to the unit text: hr passes 2, min 4,
     * sec 5 and ms 7 as both arguments. Replacing the document drops the current text, and any
     * other unit leaves the document alone.
     */
    private void checkLogFrequencyValidation(){

        FrequencyUnit = jComboBoxZaltaBexLogFrequency.getSelectedItem().toString();
        if(FrequencyUnit.compareTo("hr") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument_11(2, 2));
        }
        if(FrequencyUnit.compareTo("min") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument_11(4, 4));
        }
        if(FrequencyUnit.compareTo("sec") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument_11(5, 5));
        }
        if(FrequencyUnit.compareTo("ms") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument_11(7, 7));
        }
    }
    
    /**
     * Chooses 2, 4, 5 or 7 by unit in the same way, but builds a NumericDocument that is also
     * given the field and the unit name. The constructor calls it while the unit is "sec".
     */
    private void checkLogFrequencyValidation1(){

        FrequencyUnit = jComboBoxZaltaBexLogFrequency.getSelectedItem().toString();
        if(FrequencyUnit.compareTo("hr") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument(2, jTextFieldDataLogerConfiguratorLogFrequency, jComboBoxZaltaBexLogFrequency.getSelectedItem().toString()));
        }
        if(FrequencyUnit.compareTo("min") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument(4, jTextFieldDataLogerConfiguratorLogFrequency, jComboBoxZaltaBexLogFrequency.getSelectedItem().toString()));
        }
        if(FrequencyUnit.compareTo("sec") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument(5, jTextFieldDataLogerConfiguratorLogFrequency, jComboBoxZaltaBexLogFrequency.getSelectedItem().toString()));
        }
        if(FrequencyUnit.compareTo("ms") == 0){
            jTextFieldDataLogerConfiguratorLogFrequency.setDocument(new NumericDocument(7, jTextFieldDataLogerConfiguratorLogFrequency, jComboBoxZaltaBexLogFrequency.getSelectedItem().toString()));
        }
    }
    
     /**
     * 
     * @param status Enable/disable alias name field
     * 
     */
    
    public void setEnableDisableAliasNameField(boolean status){
    
        // Only editability changes; the field still shows its text and can take focus.
        jTextFieldDataLogerConfiguratorName.setEditable(status);
    }
    
}
