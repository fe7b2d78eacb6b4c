/*
 * Builds and runs the single configurator window: an alias tree on the left, a tabbed area holding
 * the logging-profile and schedule panels, and add, delete, help, save and exit buttons. The
 * constructor builds the containers first and then fills them with the shared instances of the
 * tree, info and scheduler panels. The updateStatus field picks what Save does: 0 stores a new
 * alias through the info, scheduler, week and month panels, and 1 updates the alias selected in
 * the tree. Add resets every panel to a blank new-alias state. Delete removes the selected alias
 * through dataLogConfiguratorDS and then clears the panels and the tree node.
 */
package zaltabex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * The constructor is private, so the frame is only created through getInstants.
 */
public class ZaltaBex extends javax.swing.JFrame {

    /**
     * These panel fields are static and shared. Most handlers fetch the panels again from their
     * classes before using them.
     */
    private static zaltaBexInfoPanel dci;
    private static   zaltaBexInfoScriptPanel   dcp;
    private static zaltaBexTreePanel ddatalogconfigtree;
    private static   SchedularPanel   schedularpanel;
     private static WeekPanel wp;
     private static   MonthPanel   mp;
    private static zaltaBexTreePanel dctp; 
    /**
     * Number, subNumber and Alias are only read and written through their getters and setters in
     * this file.
     */
    private int Number=0;
    private int subNumber=0;
    private String Alias;
    private static ZaltaBex dlc;
    private dataLogConfiguratorDS datalogconfig;
    /**
     * The mode for the next Save. 0, the int default, adds a new alias, and 1 updates the alias in
     * TreeAlias. Any other value makes Save do nothing after validation.
     */
    private int updateStatus;
    /**
     * The alias selected in the tree. updateExistingAlias passes it to the info panel before the
     * update.
     */
    private String TreeAlias;
    
    
    
    /**
     * initComponents must run first, because the add methods put panels into jPanelTag,
     * jPanelSchedular and Tree, which it creates.
     */
    private ZaltaBex() {
        initComponents();
        addInfoPanal();
        xaddScriptPanal();
        addSchedularPanal();
        addTreePanal();
        ImageIcon icon = new javax.swing.ImageIcon(getClass().getResource("/zaltabex/resources/DataLogConfigurator.png"));
        setIconImage(icon.getImage());
       
    }

    /**
     * Creates the frame on the first call and returns that same instance on every later call.
     */
    public static ZaltaBex getInstants() {
         if(dlc==null) {
            dlc=new ZaltaBex  ();
        }
        return dlc;
    }
    
    
    public void addTreePanal()
    {

       // The tree panel is added without a constraint, so under Tree's BorderLayout it fills the
       // center.
       ddatalogconfigtree=zaltaBexTreePanel.getInstant();
        
       Tree.add(ddatalogconfigtree);
    }
    private void addInfoPanal() {

         dci=zaltaBexInfoPanel .getInstants();

        // The info panel fills the center of the "Logging Profile" tab. Its moving-filter controls
        // are hidden once it is in place.
        jPanelTag.add("Center",dci);
         dci.hideMovingFilterControls();

    }

     private void xaddScriptPanal() {
         // The script panel is not shown in this window.
    }


      private void addSchedularPanal() {

          schedularpanel=SchedularPanel .getInstants();

        // The scheduler panel fills the center of the "Schedule" tab.
        jPanelSchedular.add("Center",schedularpanel );


    }

      public void setNumber(int number){
        Number = number;
    }

    public int getNumber(){
        return Number;
    }


      
    /**
     * Creates the buttons, the tab pane and the two tab panels, wires each button to its handler,
     * and lays them out with a GroupLayout.
     */
    private void initComponents() {
        Tree = new JPanel();
        jButton1 = new JButton();
        jButton3 = new JButton();
        jButtonZaltaBexSave = new JButton();
        jButtonOpenAlarmConfiguratorExit = new JButton();
        jTabbedPaneDataLogger = new JTabbedPane();
        jPanelTag = new JPanel();
        jPanelSchedular = new JPanel();
        jButton2 = new JButton();
        // Closing the window ends the JVM. The frame is not resizable, so its size comes from
        // whoever shows it.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         setTitle("Data Log Configurator");
         setIconImages(null);
         setResizable(false);
       
        Tree.setBackground(new Color(255, 255, 102));
        // Caps the tree panel's width at 190 pixels while leaving its height unbounded.
        Tree.setMaximumSize(new Dimension(190, Integer.MAX_VALUE));
        Tree.setLayout(new BorderLayout());

        jButton1.setIcon(new ImageIcon(getClass().getResource("/zaltabex/resources/delete_small.png"))); // NOI18N
        jButton1.setMnemonic('d');
        jButton1.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Any key pressed while the delete button has focus clicks it, not only Enter or Space.
        // The same pattern is used on the save, exit and add buttons.
        jButton1.addKeyListener(new KeyAdapter() {
            @Override
        public void keyPressed(KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });

        jButton3.setIcon(new ImageIcon(getClass().getResource("/zaltabex/resources/help.png"))); // NOI18N
        jButton3.setMnemonic('h');
        jButton3.setToolTipText("Help");
        jButton3.addMouseListener(new MouseAdapter() {
            @Override
        public void mouseEntered(MouseEvent evt) {
                jButton3MouseEntered(evt);
            }
        });
        jButton3.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButtonZaltaBexSave.setIcon(new ImageIcon(getClass().getResource("/zaltabex/resources/save.png"))); // NOI18N
        jButtonZaltaBexSave.setMnemonic('s');
        jButtonZaltaBexSave.setToolTipText("Save");
        jButtonZaltaBexSave.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
                jButtonZaltaBexSaveActionPerformed(evt);
            }
        });
        jButtonZaltaBexSave.addKeyListener(new KeyAdapter() {
                @Override
        public void keyPressed(KeyEvent evt) {
                jButtonZaltaBexSaveKeyPressed(evt);
            }
        });

        jButtonOpenAlarmConfiguratorExit.setIcon(new ImageIcon(getClass().getResource("/zaltabex/resources/exit.png"))); // NOI18N
        jButtonOpenAlarmConfiguratorExit.setMnemonic('x');
        jButtonOpenAlarmConfiguratorExit.setActionCommand("<html><u>X</u>xit</html>");
        jButtonOpenAlarmConfiguratorExit.addMouseListener(new MouseAdapter() {
            @Override
        public void mouseEntered(MouseEvent evt) {
                jButtonOpenAlarmConfiguratorExitMouseEntered(evt);
            }
        });
        jButtonOpenAlarmConfiguratorExit.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
                jButtonOpenAlarmConfiguratorExitActionPerformed(evt);
            }
        });
        jButtonOpenAlarmConfiguratorExit.addKeyListener(new KeyAdapter() {
                @Override
        public void keyPressed(KeyEvent evt) {
                jButtonOpenAlarmConfiguratorExitKeyPressed(evt);
            }
        });
        jPanelTag.addMouseListener(new MouseAdapter() {
            @Override
        public void mouseClicked(MouseEvent evt) {
                jPanelTagMouseClicked(evt);
            }
        });
        jPanelTag.setLayout(new BorderLayout());
        // Tab index 0 is "Logging Profile", and 1 is "Schedule". saveNewAlias and the add handler
        // rely on index 0 to return to the profile tab.
        jTabbedPaneDataLogger.addTab("Logging Profile", jPanelTag);

         

        jPanelSchedular.setLayout(new BorderLayout());
        jTabbedPaneDataLogger.addTab("Schedule", jPanelSchedular);

        jButton2.setIcon(new ImageIcon(getClass().getResource("/zaltabex/resources/add_small.png"))); // NOI18N
        jButton2.setMnemonic('a');
        jButton2.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addKeyListener(new KeyAdapter() {
            @Override
        public void keyPressed(KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The left column is 180 pixels wide: the tree, with the add and delete buttons (79 pixels
        // each, 22 apart) above it. The right column has the tabs, which are 482 wide by
        // preference and can grow, and a row with help on the left and save and exit on the right.
        // The gap between them can grow from 155 pixels up to any width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                            .addGap(22, 22, 22)
                            .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE))
                        .addComponent(Tree, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, 155, Short.MAX_VALUE)
                            .addComponent(jButtonZaltaBexSave, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jButtonOpenAlarmConfiguratorExit, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jTabbedPaneDataLogger, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The tree and the tabs share one row, 350 pixels high by preference and able to grow. The
        // button row sits below it at about 24 pixels high.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(Tree, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE)
                        .addComponent(jTabbedPaneDataLogger, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jButtonZaltaBexSave, 0, 0, Short.MAX_VALUE)
                                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 24, Short.MAX_VALUE)
                                .addComponent(jButtonOpenAlarmConfiguratorExit, GroupLayout.PREFERRED_SIZE, 24, Short.MAX_VALUE))
                            .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 25, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // pack sizes the frame from the preferred sizes above. Main and main then set the final
        // size.
        pack();
    }

    /**
     * The tooltip is taken from the exit button's text on each mouse entry.
     */
    private void jButtonOpenAlarmConfiguratorExitMouseEntered(MouseEvent evt) {
        jButtonOpenAlarmConfiguratorExit.setToolTipText(jButtonOpenAlarmConfiguratorExit.getText());
    }

    private void jButtonOpenAlarmConfiguratorExitActionPerformed(ActionEvent evt) {

         // With a null parent the dialog is centered on the screen rather than over the frame.
         int alarm_confirmation = JOptionPane.showConfirmDialog
                (null, "Are you sure you want to exit?", "Confirmation!", JOptionPane.YES_NO_OPTION);

        if(alarm_confirmation != JOptionPane.YES_OPTION)
        {
            return;
        }
        // The frame is disposed only after an explicit Yes.
        this.dispose();
   
    }


    /**
     * Saves a new alias in a fixed order: the profile first, then the schedule, then the week and
     * month schedules. It returns true only when both the profile and the schedule are stored.
     */
    private boolean saveNewAlias()
    {
        // saveNewProfile signals success with 1. Any other value shows an error and stops before
        // the schedule is touched.
        if(dci.saveNewProfile()==1)
        {
            int checkno= schedularpanel.addSchedule();
            // addSchedule signals success with 0, the opposite of saveNewProfile. For example, a
            // profile result of 1 and a schedule result of 0 reach the success branch.
            if(checkno==0)
            {
                  wp=WeekPanel .getinstants();
                  wp.addDataLogWeekSchedule();

                   mp=MonthPanel.getInstant();
                   mp.addDataLogMonthSchedule();
                  
                // After a successful save, the tree selection is cleared, the profile tab is
                // selected and the info panel is emptied for the next entry.
                ddatalogconfigtree.clear();
                jTabbedPaneDataLogger.setSelectedIndex(0);
                dci.clearPanal();
                dci.ResetTable();
                  repaint();
                return true;
            }
            else
            {
                JOptionPane.showMessageDialog(null,"Tag with Filter is configured but Schedule "
                        + " Could not be configured so configure it again","Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null,"Alias "
                        + " Could not be configured so cannot complete this transaction"
                        ,"Error", JOptionPane.ERROR_MESSAGE);
            return false;       
         }

    }
    /**
     * Updates the selected alias. The info panel gets TreeAlias, while the scheduler, week and
     * month panels get the name typed in the alias field. It returns true only when both the
     * profile update and the schedule update succeed.
     */
    private boolean updateExistingAlias()
    {

        
        
         dci=zaltaBexInfoPanel.getInstants();
         String aliasName=dci.jTextFieldDataLogerConfiguratorName.getText();
      
        // TreeAlias must be set on the info panel before updateDataLogConfugurator runs, since
        // that call uses the info panel's state.
        dci.setTreeAlias(getTreeAlias());
        if(dci.updateDataLogConfugurator() ){

            
            schedularpanel=SchedularPanel .getInstants();
            schedularpanel.setTreeAlias(aliasName);
          // As in saveNewAlias, updateSchedule signals success with 0.
          int checkno=  schedularpanel.updateSchedule();
            if(checkno==0)
            {
                wp=WeekPanel .getinstants();
                wp.setTreeAlias(aliasName);
                wp.updateDataLogWeekSchedule();

                mp=MonthPanel.getInstant();
                mp.setTreeAlias(aliasName);
                mp.updateDataLogMonthSchedule();
                  
                ddatalogconfigtree.clear();
                repaint();
                return true;
            }
            else
            {
                 JOptionPane.showMessageDialog(this,"Selected Alias could not updated."
                         ,"Error-Data Log Configurator",JOptionPane.ERROR_MESSAGE);
                 return false;
            }
   
        }
        else
        {
              JOptionPane.showMessageDialog(this,"Selected Alias could not updated."
                         ,"Error-Data Log Configurator",JOptionPane.ERROR_MESSAGE);
              return false;
        }

       
    }
    
    /**
     * The Save handler. Both validations must pass before anything is stored, and updateStatus
     * then chooses between adding and updating.
     */
    private void jButtonZaltaBexSaveActionPerformed(ActionEvent evt) {
      
      
       
         dci=zaltaBexInfoPanel.getInstants();
         schedularpanel=SchedularPanel.getInstants();
        // The profile fields are checked before the schedule details. A failure returns here
        // without a message from this method.
        if(!dci.validateTagInfoPanal())
        {
            return;
        }    
        if(!schedularpanel.validateScheduleDetails())
        {
            return;
        }

        // Only 0 and 1 lead to a save. Any other value leaves the handler doing nothing.
        if( updateStatus==0)
        {
           if(saveNewAlias())
            {
                // The table rows are cleared only after a successful save, before the success
                // dialog is shown.
                dci.clearTableRows();
                JOptionPane.showMessageDialog(this,"New Alias is Added Successfully.",
                        "New Alias-Data Log Configurator",JOptionPane.INFORMATION_MESSAGE);
    
                
            }

         }
          else if( updateStatus==1)
          {
               if(updateExistingAlias())
               {
                    dci.clearTableRows();
                    JOptionPane.showMessageDialog(this,"Selected Alias is Updated Successfully.",
                            "Update Alias-Data Log Configurator",JOptionPane.INFORMATION_MESSAGE);
               }

          }
       
   
    }

    private void jPanelTagMouseClicked(MouseEvent evt) {
    }

    /**
     * The Delete handler. It refuses when nothing is selected or the root is selected, asks for
     * confirmation, deletes through the data store and then resets every panel.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {

         String DataLogAlias=null;

       

        ddatalogconfigtree= zaltaBexTreePanel.getInstant();
        // TreeNode gives the selected node's name, or null when nothing is selected.
        DataLogAlias= ddatalogconfigtree.TreeNode();

         if(DataLogAlias==null)
        {
              JOptionPane.showMessageDialog(this,"Please Select Datalog Alias For Deletion",
                      "Error Message",JOptionPane.ERROR_MESSAGE);
            return;
        }
        else if(DataLogAlias.compareToIgnoreCase("Data Log")==0)
        {
             JOptionPane.showMessageDialog(this,"Can't Delete Root Node",
                     "Error Message",JOptionPane.ERROR_MESSAGE);
            return;
        }
         int alarm_confirmation = JOptionPane.showConfirmDialog
                (this, "Are you sure you want to delete the selected Alias?", "Delete Confirmation!", JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes continues. No, or closing the dialog, leaves the alias in
        // place.
        if (alarm_confirmation != JOptionPane.YES_OPTION) {
            return;
        }
       

        datalogconfig=dataLogConfiguratorDS.getInstants();
        datalogconfig.setDataLogAlias(DataLogAlias);
        int deleteResult=datalogconfig.deletedataLog();
        // A result other than 1 means the delete did not happen. The method stops silently and
        // leaves the panels and tree as they were.
        if(deleteResult!=1)
        {
            return;
        }
        // After a confirmed delete, the info, script, scheduler, month and week panels are all
        // reset so that none keeps showing the removed alias.
        dci=zaltaBexInfoPanel.getInstants();
        dci.ResetTable();
        dci.clearPanal();

        
        dcp=zaltaBexInfoScriptPanel.getInstants();
        dcp.clearPanal();



        schedularpanel=SchedularPanel.getInstants();
        schedularpanel.now();
        
       
         mp=MonthPanel.getInstant();
         mp.resetMonthControls();

         wp=WeekPanel .getinstants();
         wp.resetWeekDays();



        // The node is removed from the tree only after the store delete has returned 1.
        ddatalogconfigtree.removeCurrentNode();

        
         // Assigning the field directly skips setUpdateStatus, so the alias name field keeps
         // whatever enabled state it had.
         updateStatus=0;
        

        JOptionPane.showMessageDialog(this,"The Selected Alias is deleted Successfully.",
                "Deletion-Data Log Configurator",JOptionPane.INFORMATION_MESSAGE);


      
    }

    /**
     * The Add handler. It switches to new-alias mode and empties every panel so the user starts
     * from a blank profile.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        // setUpdateStatus(0) also re-enables the alias name field, which update mode disables.
        setUpdateStatus(0);
        dci=zaltaBexInfoPanel.getInstants();
          dcp=zaltaBexInfoScriptPanel.getInstants();
       

        dci.clearPanal();
        dci.ResetTable();
        // The default alias is loaded into the profile combo box after the panel is cleared, so
        // clearing does not wipe it.
        dci.getDefaultAliasInTojComboBoxZaltaBexDataProfile();

      

        dcp.clearPanal();
        dcp.ResetTable();
        schedularpanel=SchedularPanel.getInstants();
        schedularpanel.now();

       

      
        mp=MonthPanel.getInstant();
        mp.resetMonthControls();

        dctp=zaltaBexTreePanel  .getInstant();
        dctp.clear();

        jTabbedPaneDataLogger.setSelectedIndex(0);
         wp=WeekPanel.getinstants();
         wp.resetWeekDays();
        // Focus moves to the alias name field last, after the tab switch, so the user can type the
        // new name at once.
        dci.jTextFieldDataLogerConfiguratorName.requestFocus();

        


    }

    private void jButton3MouseEntered(MouseEvent evt) {
        jButton3.setToolTipText("Help");
    }

    private void jButtonZaltaBexSaveKeyPressed(KeyEvent evt) {
        jButtonZaltaBexSave.doClick();
    }

    private void jButtonOpenAlarmConfiguratorExitKeyPressed(KeyEvent evt) {
        jButtonOpenAlarmConfiguratorExit.doClick();
    }

    private void jButton2KeyPressed(KeyEvent evt) {
        jButton2.doClick();
    }

    private void jButton1KeyPressed(KeyEvent evt) {
        jButton1.doClick();
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        try{
            // help.htm is a relative path, so it is resolved against the process's working
            // directory.
            Desktop.getDesktop().open(new File("help.htm"));
            }
        // A missing file gives IllegalArgumentException, a file no viewer could open IOException.
        catch(IOException | IllegalArgumentException ex)
            {
            JOptionPane.showMessageDialog(this, "Help File is missing.");
        }
    }

    
    
    public static void main(String args[]) {
      

        // Builds the frame on the event dispatch thread. This entry shows the shared instance that
        // getInstants holds, at the size Main gives it, and does not apply the theme that Main sets.
        java.awt.EventQueue.invokeLater(new Runnable() {

         public void run() {
                
                getInstants().setSize(790, 615);
                getInstants().setVisible(true);

        }
    });

    }
    // Variables declaration - do not modify
    private JPanel Tree;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButtonZaltaBexSave;
    private JButton jButtonOpenAlarmConfiguratorExit;
    private JPanel jPanelSchedular;
    private JPanel jPanelTag;
    private JTabbedPane jTabbedPaneDataLogger;
    // End of variables declaration

    public int getSubNumber() {
        return subNumber;
    }

    public void setSubNumber(int subNumber) {
        this.subNumber = subNumber;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    /**
     * A value of 1 locks the alias name field for update mode. Any other value unlocks it. The
     * field is changed before the mode is stored.
     */
    public void setUpdateStatus(int updateStatus) {
        dci= zaltaBexInfoPanel.getInstants();
        if(updateStatus==1)
            dci.setEnableDisableAliasNameField(false);
        else
            dci.setEnableDisableAliasNameField(true);
        this.updateStatus = updateStatus;
    }

    public String getTreeAlias() {
        return TreeAlias;
    }

    /**
     * Read by updateExistingAlias through getTreeAlias when Save runs in update mode.
     */
    public void setTreeAlias(String TreeAlias) {
        this.TreeAlias = TreeAlias;
    }

       
}
