/*
 * Holds the data log script settings gathered by the user interface in one shared instance and
 * passes them to dataScriptLogDB. Callers set the script Vector, the DataLogID and the Alias
 * first, then call adddataScriptLog, updatedataScriptLog or ShowScriptsForTable, which read those
 * fields. The Vector handed over is this object's own list, and the database methods remove its
 * rows as they go, so after a successful add or update the stored list is empty.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

public class dataScriptLogDS
{

    private static dataScriptLogDS dtlc;
    /**
     * Rows of two-element Vectors, an alias and a skip text; this same object is consumed by the
     * database layer.
     */
    private Vector dataScriptLog;
    private String NodeAddress;
    private String OPCName;
    private String DAItemID;
    private int DataLogID;
    private String Alias;
    private dataScriptLogDB dsDB;
    private ResultSet resultset;

    private dataScriptLogDS()
    {
    }

    public static dataScriptLogDS getInstants()
    {
        if (dtlc == null)
        {
            dtlc = new dataScriptLogDS();
        }
        return dtlc;
    }

    /**
     * Needs setDataScriptLog and setDataLogID first. A null list makes getDataScriptLog throw
     * NullPointerException before any database work is done.
     */
    public void adddataScriptLog()
    {
        dsDB = dataScriptLogDB.getInstant();
        dsDB.addScriptLog(getDataScriptLog(), getDataLogID());

    }

    /**
     * Prints each row to the console, then returns the stored Vector itself rather than a copy.
     */
    public Vector getDataScriptLog()
    {
        for (int i = 0; i < dataScriptLog.size(); i++)
        {
            System.out.println(dataScriptLog.elementAt(i));
        }
        return dataScriptLog;
    }

    public void setDataScriptLog(Vector dataScriptLog)
    {
        this.dataScriptLog = dataScriptLog;
    }

    public String getNodeAddress()
    {
        return NodeAddress;
    }

    public void setNodeAddress(String NodeAddress)
    {
        this.NodeAddress = NodeAddress;
    }

    public String getOPCName()
    {
        return OPCName;
    }

    public void setOPCName(String OPCName)
    {
        this.OPCName = OPCName;
    }

    public String getDAItemID()
    {
        return DAItemID;
    }

    public void setDAItemID(String DAItemID)
    {
        this.DAItemID = DAItemID;
    }

    public int getDataLogID()
    {
        return DataLogID;
    }

    public void setDataLogID(int DataLogID)
    {
        this.DataLogID = DataLogID;
    }

    public String getAlias()
    {
        return Alias;

    }

    public void setAlias(String Alias)
    {
        this.Alias = Alias;
    }

    /**
     * Uses the Alias set beforehand, and may return null when the database call fails.
     */
    public ResultSet ShowScriptsForTable()
    {

        dsDB = dataScriptLogDB.getInstant();
        resultset = dsDB.ShowDataScriptLogs(getAlias());
        return resultset;

    }

    /**
     * Here Alias is the data log alias from the tree; its existing links are deleted before the
     * rows of the list are inserted.
     */
    public void updatedataScriptLog()
    {
        dsDB = dataScriptLogDB.getInstant();
        dsDB.updateScriptLog(getDataScriptLog(),getAlias());
    }
}
