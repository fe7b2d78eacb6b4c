/*
 * Keeps one shared Swing panel where the user picks a script alias from a tag browser, chooses a
 * Yes/No skip value, and collects those pairs as rows of a three-column table whose last column
 * holds a DELETE button. The add button copies the fields into a new top row, and the delete
 * button removes the selected row. A single click on a row loads it back into the fields.
 * addDataLogScript and updateDataLogScript hand the model's rows to the shared dataScriptLogDS
 * instance and then clear the panel. showSCriptsinSCriptPanals refills the table from that
 * instance's query for DataLogAlias.
 */
package zaltabex;

import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tagbrowser.TagBrowser;

public class zaltaBexInfoScriptPanel extends javax.swing.JPanel {
   /**
    * Holds the script alias last read from the text field or the tag browser; several methods
    * overwrite it, so it is not a stable copy of any one row.
    */
   private String Script;
    JTable jTableScript;
    JScrollPane jScrollPane1;
    TagBrowser myTagBro;
    /**
     * Column headers; the name "Action" is looked up with getColumn to install the button renderer
     * and editor, so renaming it here breaks those lookups.
     */
    Object[] columns = {"Script", "SkipValue", "Action"};
    /**
     * One blank placeholder row so the table starts with a row; createTable relies on it to select
     * row 0, and addScriptsInToTable removes it after the first real insert.
     */
    Object[][] rows = {{"", "", ""}};

    DefaultTableModel model = new DefaultTableModel(rows, columns) {

        // Only the Action column is editable, so clicks there reach the button cell editor. Script
        // and SkipValue are changed only through the fields above the table.
        boolean[] canEdit = {false, false, true};

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit[columnIndex];
        }
    };   private static zaltaBexInfoScriptPanel dcp ;
   private dataScriptLogDS dsld;
   private Vector DataScriptLog;
   private ZaltaBex dlc ;
   private int DataLogID;
   private String DataLogAlias;
   private java.sql.ResultSet resultset;
   private String Alias;
   private String skipvalue;
   private javax.swing.JButton jButtonScriptBrowser;
   private javax.swing.JButton jButtonScriptBrowser1;
   private javax.swing.JButton jButtonScriptBrowser2;
   private javax.swing.JComboBox jComboBoxZaltaBexScriptSkipValue;
   private javax.swing.JLabel jLabel1;
   private javax.swing.JLabel jLabel7;
   private javax.swing.JPanel jPanel1;
   private javax.swing.JPanel jPanelScriptTable;
   private javax.swing.JTextField jTextFieldZaltaBexScript;

    /**
     * Private so instances come only from getInstants. createTable must run after initComponents
     * because it lays out the jPanelScriptTable created there.
     */
    private zaltaBexInfoScriptPanel() {
        initComponents();
        createTable();
        
    }
    /**
     * Creates the panel lazily on the first call and returns the same object on every later call.
     */
    public static zaltaBexInfoScriptPanel getInstants() {
        if (dcp == null) {
            dcp = new zaltaBexInfoScriptPanel();
        }

        return dcp;
    }
    /**
     * Replaces the empty placeholder layout that initComponents gave jPanelScriptTable with a
     * scroll pane holding the script table, 350 wide by default and 250 high.
     */
    private void createTable() {
        jTableScript = new JTable();
        jScrollPane1 = new JScrollPane();
        jTableScript.setModel(model);
        jTableScript.setName("jTableScript");
        jScrollPane1.setViewportView(jTableScript);
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanelScriptTable);
        jPanelScriptTable.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Selecting row 0 needs at least one row; the model's placeholder row provides it, and
        // with zero rows JTable throws IllegalArgumentException.
        jTableScript.setRowSelectionInterval(0, 0);
        jTableScript.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableScript.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {       
                // Any single click, including the first click of a double click, loads the clicked
                // row into the fields.
                if (e.getClickCount() == 1) {
                dataSettingOnTableSelection();
                }
                }
        });
    }
    /**
     * Inserts the current field values as a new row at index 0, so the newest script appears at
     * the top. The renderer and editor are installed again on each add, and any exception is
     * printed rather than thrown.
     */
    private void addScriptsInToTable() {
        try {
            Script = jTextFieldZaltaBexScript.getText();

            skipvalue = jComboBoxZaltaBexScriptSkipValue.getSelectedItem().toString();

            Object[] myobject = {Script, skipvalue, "DELETE"};
            model.insertRow(0, myobject);
            jTableScript.getColumn("Action").setCellRenderer(
                    new ButtonRenderer());
            jTableScript.getColumn("Action").setCellEditor(
                    new ButtonEditor(new javax.swing.JCheckBox()));

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        // drop the initial placeholder row once a real script has been added
        int emptyrow = model.getRowCount();
        try {
            String firstScript = (String) model.getValueAt(1, 0);
            if (firstScript.equals("")) {
                model.removeRow(emptyrow - 1);
            }
        } catch (Exception ex) {
        }
    }
    
    /**
     * Refreshes Script from the text field; the skip value is not read here.
     */
    private void getDataFromScriptPanal() {
        Script = jTextFieldZaltaBexScript.getText();

    }
       /**
        * Saves the table rows through dataScriptLogDS when validation passes. getDataVector
        * returns the model's own row vector, not a copy, so clearPanal must run after
        * adddataScriptLog or the rows would already be gone.
        */
       public void addDataLogScript() {
        if (validateScriptInfoPanal()) {
            DataScriptLog = new Vector();
            getDataFromScriptPanal();

            dsld = dataScriptLogDS.getInstants();
            dsld.setDataScriptLog(model.getDataVector());

            dsld.adddataScriptLog();
            clearPanal();
        }

    }

    /**
     * Below method is used to clear values of panal
     */
    public void clearPanal() {
        // Resets the skip combo to index 0, which is "Yes" in the model set up in initComponents.
        jTextFieldZaltaBexScript.setText("");
        jComboBoxZaltaBexScriptSkipValue.setSelectedIndex(0);
        javax.swing.table.DefaultTableModel dtm = (javax.swing.table.DefaultTableModel) jTableScript.getModel();
        // Removes rows from the last index down, so the indices still to be removed never shift.
        for (int rowcount = dtm.getRowCount(); rowcount > 0; rowcount--) {
            dtm.removeRow(rowcount - 1);
        }
        jTableScript.setModel(dtm);
    }
    
    
    /**
     * Like addDataLogScript but also passes getAlias() to identify the record. Returns true after
     * saving and clearing, and false when validation fails, in which case an error dialog has
     * already been shown.
     */
    public boolean updateDataLogScript() {

        if (validateScriptInfoPanal()) {
            DataScriptLog = new Vector();
            getDataFromScriptPanal();
            dsld = dataScriptLogDS.getInstants();
            dsld.setDataScriptLog(model.getDataVector());
            dsld.setAlias(getAlias());

            dsld.updatedataScriptLog();
            clearPanal();

            return true;
        }

        return false;
    }
    
    /**
     * Requires a script in the text field and at least one table row. The placeholder row from
     * construction counts as a row here.
     */
    private boolean validateScriptInfoPanal() {

        String nullValue = null;
        String emptyValue = "";
        
        // String.equalsIgnoreCase returns false for a null argument, so the empty-string
        // comparison is the one that decides this check.
        if (jTextFieldZaltaBexScript.getText().equalsIgnoreCase(nullValue) || jTextFieldZaltaBexScript.getText().equalsIgnoreCase(emptyValue)) {
             JOptionPane.showMessageDialog(null, "Select Script from Tag Browser", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
             return false;
        } else {
              if (model.getDataVector().isEmpty() ==true){
              JOptionPane.showMessageDialog(null, "Scripts are not added in tables", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
              return false;
              }else{
              
              return true;               
              }
        }
        
    }
    /**
     * Guards the add button. It needs a script in the field and a skip value other than "Select
     * One", and it shows an error dialog for the first rule that fails.
     */
    private boolean validateFieldsForTable() {

        String nullValue = null;
        String emptyValue = "";
        
        if (jTextFieldZaltaBexScript.getText().equalsIgnoreCase(nullValue) || jTextFieldZaltaBexScript.getText().equalsIgnoreCase(emptyValue)) {
             JOptionPane.showMessageDialog(null, "Select Script from Tag Browser", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
             return false;
        } else {
            if (jComboBoxZaltaBexScriptSkipValue.getSelectedItem().toString().equalsIgnoreCase("Select One")) {

            JOptionPane.showMessageDialog(null, "SkipValue For Script is not selected", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            return false;
            }
            return true;
        }

           }
        
    /**
     * With no row selected, getSelectedRow returns -1 and a dialog is shown instead. No row sorter
     * is installed, so the view row index equals the model row index.
     */
    public void removeSelectedRow() {
        int selectedRow = jTableScript.getSelectedRow();
        if (selectedRow == -1) {
            JOptionPane.showMessageDialog(null, "Select Row For Deletion", "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }
        model.removeRow(selectedRow);
    }

    /**
     * Loads the stored scripts for getDataLogAlias(), a field separate from the Alias that
     * updateDataLogScript uses. Callers must call setDataLogAlias first.
     */
    public void showSCriptsinSCriptPanals() {
        String alias = getDataLogAlias();

        dsld = dataScriptLogDS.getInstants();
        dsld.setAlias(alias);
        resultset = dsld.ShowScriptsForTable();
        int size = 0;
        // The first pass only counts rows into size, which reads this result set to its end. The
        // query is then run again to get a fresh result set to fill the table.
        try {
            if (resultset != null) {
                while (resultset.next()) {
                    size++;
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(zaltaBexInfoScriptPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        dsld.setAlias(alias);
        resultset = dsld.ShowScriptsForTable();

        // One buffer is reused for every row. insertRow copies its elements into a new row vector,
        // and the unused fourth slot is trimmed to the model's three columns.
        Object[] insertData = new Object[4];
        ResetTable();
        int i = 0;
        int k = 1;

        try {
            if (resultset != null) {
                while (resultset.next()) {
                    // For each result row, j=0 reads column k=1 as the script alias, and j=1 reads
                    // column 2 as an int mapped 0 to "No" and 1 to "Yes". Any other int leaves the
                    // previous row's text in the slot.
                    for (int j = 0; j < 2; j++) {
                        if (j == 1) {
                            int skipvalue = resultset.getInt(2);
                            if (skipvalue == 0) {
                                insertData[j] = "No";
                            }
                            if (skipvalue == 1) {
                                insertData[j] = "Yes";
                            }
                        } else {
                            insertData[j] = resultset.getString(k);
                        }
                        k++;
                    }
                    javax.swing.table.DefaultTableModel dtm = (javax.swing.table.DefaultTableModel) jTableScript.getModel();
                    insertData[2] = "DELETE";
                    jTableScript.getColumn("Action").setCellRenderer(new ButtonRenderer_1());
                    jTableScript.getColumn("Action").setCellEditor(new ButtonEditor_1(new javax.swing.JCheckBox()));

                    System.out.println("+-+-+-+-" + insertData[0]);

                    // Each row goes in at index 0, so the table shows the result rows in reverse
                    // query order.
                    dtm.insertRow(0, insertData);
                    i++;

                    // Resets the column counter so the next result row reads from column 1 again.
                    k = 1;
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(zaltaBexInfoPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
   /**
    * Empties the model from the last row down. Unlike clearPanal, it leaves the text field and
    * combo untouched.
    */
   public void ResetTable() {
        javax.swing.table.DefaultTableModel dtm = (javax.swing.table.DefaultTableModel) jTableScript.getModel();
        for (int rowcount = dtm.getRowCount(); rowcount > 0; rowcount--) {
            dtm.removeRow(rowcount - 1);
        }
        jTableScript.setModel(dtm);
    }
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

       // jPanelScriptTable gets only an empty placeholder layout here; createTable later replaces
       // that layout with the table.
       jPanelScriptTable = new javax.swing.JPanel();
        jButtonScriptBrowser1 = new javax.swing.JButton();
        jButtonScriptBrowser2 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jComboBoxZaltaBexScriptSkipValue = new javax.swing.JComboBox();
        jTextFieldZaltaBexScript = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButtonScriptBrowser = new javax.swing.JButton();

        // Both clicking and hovering over the panel call ZaltaBex.setNumber(2).
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                formMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                formMouseEntered(evt);
            }
        });

        javax.swing.GroupLayout jPanelScriptTableLayout = new javax.swing.GroupLayout(jPanelScriptTable);
        jPanelScriptTable.setLayout(jPanelScriptTableLayout);
        jPanelScriptTableLayout.setHorizontalGroup(
            jPanelScriptTableLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 251, Short.MAX_VALUE)
        );
        jPanelScriptTableLayout.setVerticalGroup(
            jPanelScriptTableLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 125, Short.MAX_VALUE)
        );

        // jButtonScriptBrowser1 adds the fields as a table row, jButtonScriptBrowser2 deletes the
        // selected row, and jButtonScriptBrowser opens the tag browser.
        jButtonScriptBrowser1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/zaltabex/resources/add_small.png"))); // NOI18N
        jButtonScriptBrowser1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonScriptBrowser1ActionPerformed(evt);
            }
        });

        jButtonScriptBrowser2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/zaltabex/resources/delete_small.png"))); // NOI18N
        jButtonScriptBrowser2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonScriptBrowser2ActionPerformed(evt);
            }
        });

        // Index 0 is "Yes" and index 1 is "No". dataSettingOnTableSelection and clearPanal select
        // by these indices, so reordering the items changes their meaning.
        jComboBoxZaltaBexScriptSkipValue.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Yes", "No" }));
        jComboBoxZaltaBexScriptSkipValue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxZaltaBexScriptSkipValueActionPerformed(evt);
            }
        });

        // The script field is read-only, so its text comes only from the tag browser or from
        // clicking a table row.
        jTextFieldZaltaBexScript.setEditable(false);
        jTextFieldZaltaBexScript.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTextFieldZaltaBexScriptMouseEntered(evt);
            }
        });

        jLabel7.setText("SkipValue:");

        jLabel1.setText("Script:");

        jButtonScriptBrowser.setIcon(new javax.swing.ImageIcon(getClass().getResource("/zaltabex/resources/tag_B.png"))); // NOI18N
        jButtonScriptBrowser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonScriptBrowserActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jTextFieldZaltaBexScript, javax.swing.GroupLayout.DEFAULT_SIZE, 113, Short.MAX_VALUE)
                    .addComponent(jComboBoxZaltaBexScriptSkipValue, 0, 113, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonScriptBrowser, javax.swing.GroupLayout.PREFERRED_SIZE, 108, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(25, 25, 25))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldZaltaBexScript, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(jButtonScriptBrowser, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jComboBoxZaltaBexScriptSkipValue, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelScriptTable, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jPanel1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addComponent(jButtonScriptBrowser1, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(16, 16, 16)
                            .addComponent(jButtonScriptBrowser2, javax.swing.GroupLayout.PREFERRED_SIZE, 77, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(29, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jButtonScriptBrowser1, 0, 0, Short.MAX_VALUE)
                    .addComponent(jButtonScriptBrowser2, javax.swing.GroupLayout.PREFERRED_SIZE, 23, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelScriptTable, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(87, 87, 87))
        );
    }// </editor-fold>                        

    /**
     * Adds a row only when validateFieldsForTable passes; otherwise its error dialog is all that
     * happens.
     */
    private void jButtonScriptBrowser1ActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        if(validateFieldsForTable() ){
        addScriptsInToTable();
        }
    }                                                    

    private void jButtonScriptBrowserActionPerformed(java.awt.event.ActionEvent evt) {                                                     
         // Creates a new TagBrowser on each press and puts its getSelectdScriptAlias result into
         // the script field.
         myTagBro = new TagBrowser();
          Script = myTagBro.getSelectdScriptAlias();
        jTextFieldZaltaBexScript.setText(Script);
        
    }                                                    

    private void formMouseClicked(java.awt.event.MouseEvent evt) {                                  
        dlc = ZaltaBex.getInstants();
                dlc.setNumber(2);
    }                                 

    private void jComboBoxZaltaBexScriptSkipValueActionPerformed(java.awt.event.ActionEvent evt) {                                              
    }                                             

    private void jButtonScriptBrowser2ActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        removeSelectedRow();
    }                                                    

    private void jTextFieldZaltaBexScriptMouseEntered(java.awt.event.MouseEvent evt) {                                                                    
        // Shows the full script text as a tooltip, since the field may be narrower than the alias.
        jTextFieldZaltaBexScript.setToolTipText(jTextFieldZaltaBexScript.getText());

    }                                                                   

    private void formMouseEntered(java.awt.event.MouseEvent evt) {                                  
                dlc = ZaltaBex.getInstants();
                dlc.setNumber(2);     
    }                                 

    /**
     * @return the DataLogID
     */
    public int getDataLogID() {
        return DataLogID;
    }

    /**
     * @param DataLogID the DataLogID to set
     */
    public void setDataLogID(int DataLogID) {
        this.DataLogID = DataLogID;
    }

    /**
     * @return the DataLogAlias
     */
    public String getDataLogAlias() {
        return DataLogAlias;
    }

    /**
     * @param DataLogAlias the DataLogAlias to set
     */
    public void setDataLogAlias(String DataLogAlias) {
        this.DataLogAlias = DataLogAlias;
    }
    public String getAlias() {
        return Alias;
    }

    /**
     * @param Alias the Alias to set
     */
    public void setAlias(String Alias) {
        this.Alias = Alias;
    }
    /**
     * Copies the clicked row into the fields so the user can see or re-add it. Clicks in column 2
     * return early, so pressing a DELETE button does not also load that row.
     */
    private void dataSettingOnTableSelection() {
        int columnNo = jTableScript.getSelectedColumn();
        int rowNo      = jTableScript.getSelectedRow(); 
        if (columnNo == 2){
            return ;
        }
        
        String ScriptAlias = (String)jTableScript.getValueAt( rowNo , 0 );
        String SkipValue = (String)jTableScript.getValueAt( rowNo , 1 );
        
        jTextFieldZaltaBexScript.setText(ScriptAlias);
        // Maps the row's text back to the combo index: "Yes" to 0 and "No" to 1. Any other text
        // leaves the combo unchanged.
        if(SkipValue.compareTo("Yes")==0){
        jComboBoxZaltaBexScriptSkipValue.setSelectedIndex(0);
        }else if (SkipValue.compareTo("No")==0){
        jComboBoxZaltaBexScriptSkipValue.setSelectedIndex(1);
        }
    }

}
