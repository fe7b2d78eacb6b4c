/*
 * Front for the weekday schedule: callers set the data log ID, weekday list and tree alias on one
 * shared instance, then call add, update or show, and each forwards those values to the
 * dataLogWeekScheduleDB singleton. Values persist between calls, so the setter an operation
 * depends on must run before it.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

public class dataLogWeekScheduleDS {
    private static dataLogWeekScheduleDS dlwc;
    private int dataLogID;
    private Vector WeekDays;
    private dataLogWeekScheduleDB dlwb;
    private String TreeAlias;
    private ResultSet resultset;
    
    private dataLogWeekScheduleDS(){
        
    }
    public static dataLogWeekScheduleDS getInstance(){
        if(dlwc==null) dlwc= new dataLogWeekScheduleDS();
        return dlwc;
    }
    /**
     * Adding uses the data log ID, while update and show use the tree alias.
     */
    public void addWeekSchedule(){
        dlwb=dataLogWeekScheduleDB.getInstance();
        dlwb.addWeekSchedule(getWeekDays(),getDataLogID());
    }

    public int getDataLogID() {
        return dataLogID;
    }

    public void setDataLogID(int dataLogID) {
        this.dataLogID = dataLogID;
    }

    public Vector getWeekDays() {
        return WeekDays;
    }

    public void setWeekDays(Vector WeekDays) {
        this.WeekDays = WeekDays;
    }

    public String getTreeAlias() {
        return TreeAlias;
    }
    public void updateWeekSchedule(){
        dlwb=dataLogWeekScheduleDB.getInstance();
        dlwb.updateWeekSchedule(getWeekDays(),getTreeAlias());
    }

    public void setTreeAlias(String TreeAlias) {
        this.TreeAlias = TreeAlias;
    }
    public ResultSet showDataWeekSchedule()
    {
        dlwb=dataLogWeekScheduleDB.getInstance();
        resultset=dlwb.ShowDataWeekLog(getTreeAlias());
        return resultset;
    }
    
}
