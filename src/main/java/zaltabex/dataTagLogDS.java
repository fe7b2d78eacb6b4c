/*
 * Keeps one shared instance that holds the current data log's selection state, such as node
 * address, server name, item ID, log ID, log frequency, moving interval and several vectors, all
 * set by callers. Its database methods fetch the dataTagLogDB instance and forward to it, mostly
 * passing the stored DataLogID. Because of that, setDataLogID must be called before
 * getTagsForTable, addTagLog or either updatedataTagLog, or they act on log ID 0.
 */
package zaltabex;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class dataTagLogDS {

    private static dataTagLogDS  dtlc;
    /**
     * Each vector stays null until its setter is called.
     */
    private Vector dataTagLog,DAItemIDS,OPCServers,NodeAddresses,VectorContainer,TagIntervalContainer;
    private String NodeAddress,OPCName,DAItemID,FrequencyUnit,IntervalUnit;
    /**
     * These default to 0 until set, so DataLogID is 0 for any database call made before
     * setDataLogID.
     */
    private int DataLogID,LogFrequency,MovingInterval;
    private dataTagLogDB dtDB;
    private ResultSet resultset;


    private dataTagLogDS() {}

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller reads and writes one shared set of fields.
     */
    public static dataTagLogDS getInstants() {
        if (dtlc==null) {
            dtlc = new dataTagLogDS();
        }
        return dtlc;
    }

    //setters and getters
    public Vector getDataTagLog() {
        return this.dataTagLog;
    }

    public void setDataTagLog(Vector in) {
        this.dataTagLog = in;
    }

    public String getNodeAddress() {
        return this.NodeAddress;
    }

    public void setNodeAddress(String in) {
        this.NodeAddress = in;
    }
    
    public String getOPCName() {
        return this.OPCName;
    }

    public void setOPCName(String in) {
        this.OPCName = in;
    }

    public String getDAItemID() {
        return this.DAItemID;
    }

    public void setDAItemID(String in) {
        this.DAItemID = in;
    }
    
    public int getDataLogID() {
        return this.DataLogID;
    }

    public void setDataLogID(int in) {
        this.DataLogID = in;
    }

    /**
     * The result set comes from ShowDataTagLogs for the current DataLogID, and the resultset field
     * is overwritten on each call.
     */
    public ResultSet getTagsForTable() {
        dtDB = dataTagLogDB.getInstant();
        resultset = dtDB.ShowDataTagLogs(this.getDataLogID());
        return resultset;
    }

    public Vector getDAItemIDS() {
        return this.DAItemIDS;
    }
    public void setDAItemIDS(Vector in) {
        this.DAItemIDS = in;
    }

    public Vector getOPCServers() {
        return this.OPCServers;
    }

    public void setOPCServers(Vector in) {
        this.OPCServers = in;
    }

    public Vector getNodeAddresses() {
        return this.NodeAddresses;
    }

    public void setNodeAddresses(Vector in) {
        this.NodeAddresses=in;
    }

    public Vector getVectorContainer() {
        return VectorContainer;
    }

    public void setVectorContainer(Vector in) {
        this.VectorContainer = in;
        int counter=0;
    }

    public int getLogFrequency() {
        return LogFrequency;
    }

    public void setLogFrequency(int in) {
        this.LogFrequency = in;
    }

    public String getFrequencyUnit() {
        return this.FrequencyUnit;
    }

    public void setFrequencyUnit(String in) {
        this.FrequencyUnit = in;
    }
    
    public int  getMovingInterval() {
        return this.MovingInterval;
    }

    public void setMovingInterval (int in) {
        this.MovingInterval = in;
    }

    public String getIntervalUnit() {
        return this.IntervalUnit;
    }

    public void setIntervalUnit(String in) {
        this.IntervalUnit = in;
    }

    public Vector getTagIntervalContainer() {
        return this.TagIntervalContainer;
    }

    public void setTagIntervalContainer(Vector in) {
        this.TagIntervalContainer = in;
    }


    public void addTagLog(MyTagCollection in) {
        dtDB = dataTagLogDB.getInstant();
        dtDB.addDataTagLog(in, this.DataLogID);
    }

    public void updatedataTagLog(MyTagCollection in) {
        dtDB = dataTagLogDB.getInstant();
        dtDB.updateDataTagLog(in, this.DataLogID);
    }

    /**
     * This overload sends the stored dataTagLog, VectorContainer and TagIntervalContainer, so
     * their setters must run first; any unset vector is passed as null.
     */
    public void updatedataTagLog() {
        dtDB = dataTagLogDB.getInstant();
        dtDB.updateDataTagLog(this.getDataTagLog(),this.getVectorContainer(),this.DataLogID,this.getTagIntervalContainer());
    }

    /**
     * A SQLException is turned into false, so callers cannot tell a database error from an
     * incompatible tag.
     */
    public boolean isCompatibleForFilter(String TagAlias){
        try {
            dtDB = dataTagLogDB.getInstant();
            return dtDB.isCompatibleForFilter(TagAlias);
        } catch (SQLException ex) {
            return false;
        }        
    }

    /**
     * Unlike isCompatibleForFilter, this catches nothing and returns the database object's answer
     * as is.
     */
    boolean checkFilterCompatibility(String TagAlias) {
        dtDB = dataTagLogDB.getInstant();
        return dtDB.checkFilterCompatibility(TagAlias);
    }

    /**
     * The compatibility list lives in the database object, so this clear and
     * addToFilterCompatibilityList change state shared by every user of that instance.
     */
    public void clearFilterCompatibilityList() {
        dtDB = dataTagLogDB.getInstant();
        dtDB.clearFilterCompatibilityList();
    }

    public void addToFilterCompatibilityList(String TagAlias, String status) {
        dtDB = dataTagLogDB.getInstant();
        dtDB.addToFilterCompatibilityList(TagAlias,status);
    }
}
