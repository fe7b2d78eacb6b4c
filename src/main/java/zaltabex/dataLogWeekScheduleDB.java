/*
 * Stores and reads the weekdays on which a data log runs, kept as rows of datalogweekschedule that
 * point to a datalogconfigurator entry. One shared instance works through the DBConnection
 * singleton: each method opens connections, prepares a statement, then reads results or runs an
 * insert or delete. Adding is keyed by data log ID, while updating and reading are keyed by alias,
 * and update replaces a log's weekday rows with the new list. The loop index, day, key, config ID
 * and result set are instance fields shared by every call on this instance.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JOptionPane;

public class dataLogWeekScheduleDB {
    private static dataLogWeekScheduleDB dlwb;
    private DBConnection dbcn;
    private ResultSet resultset;
    /**
     * Index into the incoming vector, reset to 0 before each insert loop.
     */
    private int VectorSize=0;
    int day=0;
    private int datalogConfigID;
    private int primaryKey;
    
    private dataLogWeekScheduleDB(){
    
    }
    public static dataLogWeekScheduleDB getInstance(){
        if (dlwb == null) dlwb = new dataLogWeekScheduleDB();
        return dlwb;
    }
    /**
     * weekSchedule must hold String elements that each parse as an int, so "3" is stored as
     * weekday 3; an element that is not a String or not numeric throws, the catch ends the loop,
     * and rows already inserted stay.
     */
    public void addWeekSchedule(Vector weekSchedule,int dataLogID){
        try{
            dbcn = DBConnection.getInstance();
            if(dbcn.initConnections())
            {
                if(dbcn.createPreparedStatements("Select * from datalogconfigurator where DataLogID = '"+dataLogID+"'"))
                {
                    resultset = dbcn.getResults();
                    // Rows are added only when a configurator row with this DataLogID exists;
                    // otherwise an error dialog is shown and nothing is written. An empty vector
                    // writes nothing.
                    if(resultset.next()){
                        VectorSize=0;
                        while(VectorSize<weekSchedule.size()){
                            
                            // Each row gets a fresh key, generated right after a select over the
                            // whole datalogweekschedule table is prepared.
                            if(dbcn.createPreparedStatements("Select * from datalogweekschedule")){
                                primaryKey=dbcn.autoGenratePrimaryKey();
                                String d = (String) weekSchedule.elementAt(VectorSize);
                                day=Integer.parseInt(d);
                                
                                // Values go in the order key, weekday, data log ID; the insert
                                // result is not checked.
                                if(dbcn.createPreparedStatements("insert into datalogweekschedule values('"+primaryKey+"','"+day+"','"+dataLogID+"') ")){
                                    if(dbcn.insertOpenDataBase()){}
                                }
                            }
                            VectorSize++;
                        }
                        
                    }
                    else {
                        JOptionPane.showMessageDialog(null, "First Configure DatalogConfigurator", "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }catch(Exception ex){
            
        }
    }
    /**
     * Finds the configurator by alias with a bound parameter and takes its first column as the
     * data log ID used to delete and re-insert weekday rows; an unknown alias shows an error
     * dialog, and any exception shows a failure dialog.
     */
    public void updateWeekSchedule(Vector weekSchedule,String Alias){
        try{
            dbcn = DBConnection.getInstance();
            if(dbcn.initConnections())
            {
                
                if(dbcn.createPreparedStatements("Select * from datalogconfigurator where Alias = ?", Alias))
                {
                    resultset = dbcn.getResults();
                    if(resultset.next()){
                        
                        datalogConfigID=resultset.getInt(1);
                        
                        if(dbcn.createPreparedStatements("select * from datalogweekschedule where DataLogID = '"+datalogConfigID+"';"))
                        {
                            resultset = dbcn.getResults();
                            // The delete runs only when at least one weekday row exists for this
                            // ID, so a log with no schedule goes straight to inserting.
                            if(resultset.next())
                            {
                                if(dbcn.createPreparedStatements("delete from datalogweekschedule where DataLogID = '"+datalogConfigID+"'"))
                                {
                                    if(dbcn.deleteOpenDatabase()){}
                                }
                            }
                            
                        }
                        
                        // With an empty vector the old rows are still deleted and none are added,
                        // leaving the log with no weekdays.
                        VectorSize=0;
                        while(VectorSize<weekSchedule.size()){
                            
                            if(dbcn.createPreparedStatements("Select * from datalogweekschedule")){
                                primaryKey=dbcn.autoGenratePrimaryKey();
                                String d = (String) weekSchedule.elementAt(VectorSize);
                                day=Integer.parseInt(d);
                                
                                if(dbcn.createPreparedStatements("insert into datalogweekschedule values('"+primaryKey+"','"+day+"','"+datalogConfigID+"') ")){
                                    if(dbcn.insertOpenDataBase()){}
                                }
                            }
                            VectorSize++;
                        }
                        
                    }
                    else {
                        JOptionPane.showMessageDialog(null, "Wrong Alias check you as Alias came is right", "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null, "Week schedule could not be updated", "Error", JOptionPane.ERROR_MESSAGE);
        }
        
    }
    /**
     * Returns the WeekDay column of every schedule row whose configurator has this alias, or null
     * on exception; if the connection or statement is not set up, the result set last stored in
     * the field is returned.
     */
    public ResultSet ShowDataWeekLog(String Alias){
        try{
            dbcn = DBConnection.getInstance();
            if(dbcn.initConnections())
            {
                if(dbcn.createPreparedStatements("select datalogweekschedule.WeekDay from datalogweekschedule,datalogconfigurator where datalogweekschedule.dataLogID = datalogconfigurator.DataLogID and datalogconfigurator.Alias = ?;;", Alias))
                {
                    resultset = dbcn.getResults();
                }
            }
            return resultset;
        }catch(Exception er){
            
            return null;
        }
    }
    
}
