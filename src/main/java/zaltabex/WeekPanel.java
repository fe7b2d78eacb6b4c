/*
 * A Swing panel of seven day-of-week check boxes that turns the checked days into the codes 1
 * (Sunday) through 7 (Saturday), and turns stored codes back into checked boxes. Only one panel is
 * built, lazily through getinstants, and its constructor leaves every box checked.
 * addDataLogWeekSchedule and updateDataLogWeekSchedule gather the codes of the checked boxes into
 * a Vector of strings, hand it to the dataLogWeekScheduleDS instance, and then re-check all boxes.
 * addDefaultedDataLogWeekSchedule sends all seven codes without reading the boxes. showData asks
 * the same instance for rows under the current TreeAlias and checks the box matching each row's
 * code, while two buttons check or clear all boxes at once.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * Extends JPanel with a BorderLayout whose center holds the inner jPanelWeek built in
 * initComponents.
 */
public class WeekPanel extends javax.swing.JPanel {
    
    /**
     * Null until the first getinstants call, then shared by every caller for the rest of the run.
     */
    private static WeekPanel wp;                     //reference to the week panel object
    /**
     * Rebuilt as a new Vector on each add or update call. It holds day codes as the strings "1" to
     * "7" in Sunday-to-Saturday order, with no duplicates, because each box adds its code at most
     * once.
     */
    private Vector DataLogWeekSchedule;             //a collection of dataLog weekdays

    private int DataLogID;
    private dataLogWeekScheduleDS dlws;      //reference to the Database class
    private ZaltaBex dlc;
    /**
     * Starts null and is passed to the data source exactly as stored, so whatever setTreeAlias
     * last set is what showData and updateDataLogWeekSchedule send.
     */
    private String TreeAlias;                //used for setting which Element is the caller
    private ResultSet resultset;             //holds the result of the query
    /**
     * Day code of the current result row in showData. Because it is a field, it still holds the
     * last row's code after the loop ends.
     */
    private int day;
    public static String weeksch;
    
    
    /**
     * initComponents must run first so resetWeekDays has boxes to check. A new panel therefore
     * starts with all seven days selected.
     */
    private WeekPanel() {
        initComponents();
        resetWeekDays();
    }
     /* This Method ensures only one instance of the week panel object is in the memory*/
    public static WeekPanel getinstants(){
        // The constructor is private, so outside this class this is the only way to get the panel.
        // The first call builds it and every later call returns that same object.
        if(wp==null){
            wp=new WeekPanel();
        }
        
        return wp;
        
    }
    
    
    public void addDataLogWeekSchedule(){
        
        // Codes follow Sunday = 1 through Saturday = 7, in that order. With only Monday and Friday
        // checked the Vector becomes ["2", "6"]; with none checked it stays empty and is still
        // sent.
        DataLogWeekSchedule=new Vector();
        
        if(jCheckBoxSunday.isSelected()){DataLogWeekSchedule.add("1");}
        if(jCheckBoxMonday.isSelected()){DataLogWeekSchedule.add("2");}
        if(jCheckBoxTuesday.isSelected()){DataLogWeekSchedule.add("3");}
        if(jCheckBoxWednesday.isSelected()){DataLogWeekSchedule.add("4");}
        if(jCheckBoxThursday.isSelected()){DataLogWeekSchedule.add("5");}
        if(jCheckBoxFriday.isSelected()){DataLogWeekSchedule.add("6");}
        if(jCheckBoxSaturday.isSelected()){DataLogWeekSchedule.add("7");}
        
        
        dlws=dataLogWeekScheduleDS.getInstance();
        
        // setWeekDays comes before addWeekSchedule so the write sees this call's days. TreeAlias
        // is not passed here, unlike in updateDataLogWeekSchedule.
        dlws.setWeekDays(DataLogWeekSchedule);
        dlws.addWeekSchedule();
        // Re-checks every box after the write, which returns the panel to its all-days starting
        // state for the next entry.
        resetWeekDays();
        
        // The list is emptied and dropped only after addWeekSchedule returns, because setWeekDays
        // was handed this same Vector object.
        DataLogWeekSchedule.removeAllElements();
        DataLogWeekSchedule=null;
        
    }
    
    public void addDefaultedDataLogWeekSchedule(){
        
        // Sends all seven codes, "1" to "7", whatever the boxes show, and leaves the filled Vector
        // in the field afterwards.
        DataLogWeekSchedule=new Vector();
         
        DataLogWeekSchedule.add("1");
        DataLogWeekSchedule.add("2");
        DataLogWeekSchedule.add("3");
        DataLogWeekSchedule.add("4");
        DataLogWeekSchedule.add("5");
        DataLogWeekSchedule.add("6");
        DataLogWeekSchedule.add("7");
        
        
        dlws=dataLogWeekScheduleDS.getInstance();
        
        dlws.setWeekDays(DataLogWeekSchedule);
        dlws.addWeekSchedule();
        // Re-checking the boxes here matches the seven days just sent.
        resetWeekDays();
        
   }
    
    public void showData(){
        
        // This method only ever checks boxes. Any box whose day is absent from the result keeps
        // the state it had before the call.
        try{
            
            
            dlws=dataLogWeekScheduleDS.getInstance();
            // The alias is set before the query because showDataWeekSchedule is called right after
            // with no argument.
            dlws.setTreeAlias(getTreeAlias());
            
            resultset=dlws.showDataWeekSchedule();
            
            while(resultset.next()){
              
                // Reads column 1 of each row as an int. For rows holding 2 and 6, Monday and
                // Friday become checked. Codes outside 1 to 7 match no branch and are skipped.
                day=resultset.getInt(1);
                
                if(day==1){jCheckBoxSunday.setSelected(true); continue;}
                else if(day==2){jCheckBoxMonday.setSelected(true); continue;} 
                else if(day==3){jCheckBoxTuesday.setSelected(true); continue;}
                else if(day==4){jCheckBoxWednesday.setSelected(true); continue;}
                else if(day==5){jCheckBoxThursday.setSelected(true); continue;}
                else if(day==6){jCheckBoxFriday.setSelected(true); continue;}
                else if(day==7){jCheckBoxSaturday.setSelected(true); continue;}
             
            
            }
        
        }
        catch(Exception ex){
            // Any exception, including one thrown by next or getInt partway through the rows, is
            // printed and swallowed. Boxes checked before it stay checked, and the caller gets no
            // signal.
            ex.printStackTrace();
        }
    
    }
    /**
     * Has the same effect as CheckedAllWeekDays. The constructor and the three write methods call
     * this one to restore the default of all days selected.
     */
    public void resetWeekDays(){
        
        jCheckBoxFriday.setSelected(true);
        jCheckBoxSaturday.setSelected(true);
        jCheckBoxSunday.setSelected(true);
        jCheckBoxMonday.setSelected(true);
        jCheckBoxTuesday.setSelected(true);
        jCheckBoxWednesday.setSelected(true);
        jCheckBoxThursday.setSelected(true);
        
    }
    
    /**
     * Clears all seven boxes and is bound to jButton2. Saving right after this call sends an empty
     * day list.
     */
    public void unCheckedAllWeekDays(){
        
        jCheckBoxFriday.setSelected(false);
        jCheckBoxSaturday.setSelected(false);
        jCheckBoxSunday.setSelected(false);
        jCheckBoxMonday.setSelected(false);
        jCheckBoxTuesday.setSelected(false);
        jCheckBoxWednesday.setSelected(false);
        jCheckBoxThursday.setSelected(false);
        
    }
    
    /**
     * Bound to jButton1. Checking a box that is already checked changes nothing, so repeated
     * presses have no further effect.
     */
    public void CheckedAllWeekDays(){
        
        jCheckBoxFriday.setSelected(true);
        jCheckBoxSaturday.setSelected(true);
        jCheckBoxSunday.setSelected(true);
        jCheckBoxMonday.setSelected(true);
        jCheckBoxTuesday.setSelected(true);
        jCheckBoxWednesday.setSelected(true);
        jCheckBoxThursday.setSelected(true);
        
    }
    
    public void updateDataLogWeekSchedule(){
        
        // Builds the same Sunday-first code list as addDataLogWeekSchedule. Unlike that method, it
        // leaves the Vector in the field afterwards instead of clearing it.
        DataLogWeekSchedule=new Vector();
        
        if(jCheckBoxSunday.isSelected()){DataLogWeekSchedule.add("1");}
        if(jCheckBoxMonday.isSelected()){DataLogWeekSchedule.add("2");}
        if(jCheckBoxTuesday.isSelected()){DataLogWeekSchedule.add("3");}
        if(jCheckBoxWednesday.isSelected()){DataLogWeekSchedule.add("4");}
        if(jCheckBoxThursday.isSelected()){DataLogWeekSchedule.add("5");}
        if(jCheckBoxFriday.isSelected()){DataLogWeekSchedule.add("6");}
        if(jCheckBoxSaturday.isSelected()){DataLogWeekSchedule.add("7");}
        
        
        dlws=dataLogWeekScheduleDS.getInstance();
        
        dlws.setWeekDays(DataLogWeekSchedule);
        // Both setters run before updateWeekSchedule, so the update uses this call's days and the
        // alias from the last setTreeAlias.
        dlws.setTreeAlias(getTreeAlias());
        dlws.updateWeekSchedule();
        // Restores the all-days default after the update, just as the add methods do.
        resetWeekDays();
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any listener, caption or layout refers to it.
        jPanelWeek = new javax.swing.JPanel();
        jCheckBoxSaturday = new javax.swing.JCheckBox();
        jCheckBoxSunday = new javax.swing.JCheckBox();
        jCheckBoxMonday = new javax.swing.JCheckBox();
        jCheckBoxTuesday = new javax.swing.JCheckBox();
        jCheckBoxWednesday = new javax.swing.JCheckBox();
        jCheckBoxThursday = new javax.swing.JCheckBox();
        jCheckBoxFriday = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setName("WkPanel"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        jPanelWeek.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanelWeekMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jPanelWeekMouseEntered(evt);
            }
        });

        // Captions come from the zaltabex/Bundle resource bundle. A missing key makes getString
        // throw MissingResourceException, and the panel cannot be built.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("zaltabex/Bundle"); // NOI18N
        jCheckBoxSaturday.setText(bundle.getString("WeekPanel.jCheckBoxSaturday.text")); // NOI18N
        jCheckBoxSaturday.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBoxSaturdayKeyPressed(evt);
            }
        });

        jCheckBoxSunday.setText(bundle.getString("WeekPanel.jCheckBoxSunday.text")); // NOI18N
        jCheckBoxSunday.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBoxSundayKeyPressed(evt);
            }
        });

        jCheckBoxMonday.setText(bundle.getString("WeekPanel.jCheckBoxMonday.text")); // NOI18N
        jCheckBoxMonday.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBoxMondayKeyPressed(evt);
            }
        });

        jCheckBoxTuesday.setText(bundle.getString("WeekPanel.jCheckBoxTuesday.text")); // NOI18N
        jCheckBoxTuesday.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxTuesdayActionPerformed(evt);
            }
        });
        jCheckBoxTuesday.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBoxTuesdayKeyPressed(evt);
            }
        });

        jCheckBoxWednesday.setText(bundle.getString("WeekPanel.jCheckBoxWednesday.text")); // NOI18N
        jCheckBoxWednesday.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBoxWednesdayKeyPressed(evt);
            }
        });

        jCheckBoxThursday.setText(bundle.getString("WeekPanel.jCheckBoxThursday.text")); // NOI18N
        jCheckBoxThursday.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBoxThursdayKeyPressed(evt);
            }
        });

        jCheckBoxFriday.setText(bundle.getString("WeekPanel.jCheckBoxFriday.text")); // NOI18N
        jCheckBoxFriday.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBoxFridayKeyPressed(evt);
            }
        });

        jButton1.setText(bundle.getString("WeekPanel.jButton1.text")); // NOI18N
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

        jButton2.setText(bundle.getString("WeekPanel.jButton2.text")); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });

        GroupLayout jPanelWeekLayout = new GroupLayout(jPanelWeek);
        jPanelWeek.setLayout(jPanelWeekLayout);
        // Horizontally, after a 12-pixel indent, the boxes sit in three columns: Monday and
        // Thursday; then Sunday, Friday and Tuesday; then Saturday and Wednesday. A fixed
        // 521-pixel gap follows on the right. The buttons are pushed right by a container gap of
        // at least 194 and followed by a fixed 383.
        jPanelWeekLayout.setHorizontalGroup(
            jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelWeekLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBoxMonday)
                    .addComponent(jCheckBoxThursday))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jCheckBoxSunday, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)
                    .addComponent(jCheckBoxFriday, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)
                    .addComponent(jCheckBoxTuesday, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBoxSaturday, GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE)
                    .addComponent(jCheckBoxWednesday, GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE))
                .addGap(521, 521, 521))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelWeekLayout.createSequentialGroup()
                .addContainerGap(194, Short.MAX_VALUE)
                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton2)
                .addGap(383, 383, 383))
        );
        // Vertically, below a 40-pixel gap, the boxes form three rows: Monday, Tuesday and
        // Wednesday; then Thursday, Saturday and Friday; then Sunday alone. A stretchable gap of
        // at least 186 pushes the button row down to the bottom.
        jPanelWeekLayout.setVerticalGroup(
            jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelWeekLayout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCheckBoxMonday)
                    .addComponent(jCheckBoxTuesday)
                    .addComponent(jCheckBoxWednesday))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCheckBoxThursday)
                    .addComponent(jCheckBoxSaturday)
                    .addComponent(jCheckBoxFriday))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jCheckBoxSunday)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 186, Short.MAX_VALUE)
                .addGroup(jPanelWeekLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton2)
                    .addComponent(jButton1))
                .addContainerGap())
        );

        // The inner panel fills the center of this panel's BorderLayout, so it takes all the space
        // this panel is given.
        add(jPanelWeek, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    private void jPanelWeekMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanelWeekMouseClicked
        
        // Clicking the inner panel and moving the mouse into it do the same thing: both set sub
        // number 1 on the ZaltaBex instance.
        dlc=ZaltaBex.getInstants();
        dlc.setSubNumber(1); 
        
        
    }//GEN-LAST:event_jPanelWeekMouseClicked

    private void jPanelWeekMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanelWeekMouseEntered
        
        dlc=ZaltaBex.getInstants();
        dlc.setSubNumber(1); 
    }//GEN-LAST:event_jPanelWeekMouseEntered

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        CheckedAllWeekDays();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        unCheckedAllWeekDays();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        // Any key pressed while the button has focus runs doClick, which fires
        // jButton1ActionPerformed and checks every box. A Space press may then be followed by the
        // button's own click on release, which has no further effect because all boxes are already
        // checked.
        jButton1.doClick();
    }//GEN-LAST:event_jButton1KeyPressed

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton2KeyPressed
        // Any focused key press clears every box through jButton2ActionPerformed. A repeat from
        // Space or key auto-repeat leaves them cleared.
        jButton2.doClick();
    }//GEN-LAST:event_jButton2KeyPressed

    private void jCheckBoxMondayKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBoxMondayKeyPressed
        // Every key pressed while the box has focus toggles it through doClick. Space is left to
        // the box itself, which toggles it on release. Holding a key repeats the toggle.
        if(evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE){jCheckBoxMonday.doClick();}
        
    }//GEN-LAST:event_jCheckBoxMondayKeyPressed

    private void jCheckBoxTuesdayKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBoxTuesdayKeyPressed
        // Follows the same rule as the Monday handler: any key other than Space toggles Tuesday.
        if(evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE){jCheckBoxTuesday.doClick();}
    }//GEN-LAST:event_jCheckBoxTuesdayKeyPressed

    private void jCheckBoxWednesdayKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBoxWednesdayKeyPressed
        if(evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE){jCheckBoxWednesday.doClick();}
    }//GEN-LAST:event_jCheckBoxWednesdayKeyPressed

    private void jCheckBoxThursdayKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBoxThursdayKeyPressed
        if(evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE){jCheckBoxThursday.doClick();}
    }//GEN-LAST:event_jCheckBoxThursdayKeyPressed

    private void jCheckBoxFridayKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBoxFridayKeyPressed
        if(evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE){jCheckBoxFriday.doClick();}
    }//GEN-LAST:event_jCheckBoxFridayKeyPressed

    private void jCheckBoxSaturdayKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBoxSaturdayKeyPressed
        if(evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE){jCheckBoxSaturday.doClick();}
    }//GEN-LAST:event_jCheckBoxSaturdayKeyPressed

    private void jCheckBoxSundayKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBoxSundayKeyPressed
         // Sunday follows the same rule. Note that it carries code 1 even though it sits alone on
         // the last row of the layout.
         if(evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE){jCheckBoxSunday.doClick();}
    }//GEN-LAST:event_jCheckBoxSundayKeyPressed

    private void jCheckBoxTuesdayActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBoxTuesdayActionPerformed
    }//GEN-LAST:event_jCheckBoxTuesdayActionPerformed
    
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
     * @return the TreeAlias
     */
    public String getTreeAlias() {
        // showData and updateDataLogWeekSchedule read the alias through this getter rather than
        // through the field.
        return TreeAlias;
    }
    
    /**
     * @param TreeAlias the TreeAlias to set
     */
    public void setTreeAlias(String TreeAlias) {
        // Stores the alias with no checks. It takes effect on the next showData or
        // updateDataLogWeekSchedule call.
        this.TreeAlias = TreeAlias;
    }
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    /**
     * These seven boxes hold the on-screen state that the add and update methods read and showData
     * writes. Sunday's box maps to code 1 and Saturday's to code 7.
     */
    private javax.swing.JCheckBox jCheckBoxFriday;
    private javax.swing.JCheckBox jCheckBoxMonday;
    private javax.swing.JCheckBox jCheckBoxSaturday;
    private javax.swing.JCheckBox jCheckBoxSunday;
    private javax.swing.JCheckBox jCheckBoxThursday;
    private javax.swing.JCheckBox jCheckBoxTuesday;
    private javax.swing.JCheckBox jCheckBoxWednesday;
    private javax.swing.JPanel jPanelWeek;
    // End of variables declaration//GEN-END:variables
    
}
