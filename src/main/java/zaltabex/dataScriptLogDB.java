/*
 * Stores a data log's script links in the datascriptlog table and reads them back as pairs of
 * script alias and skip value. Each link pairs a data log's DataLogID with a ScriptID looked up by
 * script alias. getInstant hands out one lazily created shared instance, and every method goes
 * through the shared DBConnection, doing nothing further unless initConnections returns true. The
 * add and update methods consume the caller's Vector row by row, resolve each alias, take the
 * current maximum DataScriptLogID plus one as the new key, and insert only when that DataLogID and
 * ScriptID are not already linked. Intermediate values live in instance fields, so they carry over
 * between calls.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JOptionPane;

public class dataScriptLogDB
{

    /**
     * The one shared instance, created on the first getInstant call.
     */
    private static dataScriptLogDB dslDB;
    private DBConnection dbcn;
    private int methodStatus;
    private String Alias = "";
    private ResultSet resultset;
    private String Query;
    private int dataScriptLogID;
    private int primaryKey = 1;
    private int ScriptID = 0;
    private String Script = "";
    private String checkQuery;
    private int OPCID;
    /**
     * Flag written to the SkipValue column as 1 or 0; being a field, it keeps its value from one
     * row or call to the next.
     */
    private int skipValue;
    /**
     * Raw skip text read from index 1 of a row before it is turned into skipValue.
     */
    private String SkipValue;
    private int DataLogID;

    private dataScriptLogDB()
    {
    }

    public static dataScriptLogDB getInstant()
    {
        if (dslDB == null)
        {
            dslDB = new dataScriptLogDB();
        }
        return dslDB;
    }

    /**
     * Each element of v must itself be a Vector holding the script alias at index 0 and "Yes" or
     * "No" at index 1. Rows are removed from the front as they are handled, so on success v ends
     * empty. An exception stops the loop, leaves the current and later rows in v, and shows an
     * error dialog. If initConnections returns false, nothing is read or removed.
     */
    public void addScriptLog(Vector v, int DataLogID)
    {
        try
        {

            dbcn = DBConnection.getInstance();

            if (dbcn.initConnections())
            {
                while (v.size() >= 1)
                {

                    Vector v1 = (Vector) v.firstElement();

                    Alias = (String) v1.firstElement();
                    SkipValue = (String) v1.elementAt(1);

                    // Only an exact "Yes" or "No" sets skipValue; any other text, such as "yes",
                    // keeps the value left by the previous row or call.
                    if (SkipValue.compareTo("Yes") == 0)
                    {
                        skipValue = 1;
                    }
                    if (SkipValue.compareTo("No") == 0)
                    {
                        skipValue = 0;
                    }
                    // getting the ScriptID from the script table using the alias

                    if (dbcn.createPreparedStatements("select * from script where Alias = ?;", Alias))
                    {
                        // The alias was passed alongside the ? placeholder, so the query text
                        // itself holds no alias.
                        resultset = dbcn.getResults();

                        // Reset so that an alias with no script row gives ScriptID 0, and the
                        // steps below then run with 0. With several matches, the last row's first
                        // column wins.
                        ScriptID = 0;
                        while (resultset.next())
                        {
                            ScriptID = resultset.getInt(1);
                        }
                        System.out.println(ScriptID);
                        // next primary key for datascriptlog
                        if (dbcn.createPreparedStatements("Select max(DataScriptLogID) from datascriptlog"))
                        {
                            // Max over an empty table is SQL NULL, which getInt reads as 0, so the
                            // first key is 1. With a current maximum of 41, the new row gets 42.
                            resultset = dbcn.getResults();

                            while (resultset.next())
                            {
                                dataScriptLogID = resultset.getInt(1);
                            }
                            dataScriptLogID++;

                            // checks the record to be added is present or not

                            if (dbcn.createPreparedStatements("Select * from datascriptlog where DataLogID ='" + DataLogID + "' and ScriptID = '"+ScriptID+"'"))
                            {
                                resultset = dbcn.getResults();
                                // A row here means this data log already links this script, so
                                // nothing is inserted for it.
                                if (resultset.next())
                                {
                                    System.out.println("Script with ScriptId" + ScriptID + "is already present at" + dataScriptLogID);
                                }

                                // add the record
                                else if (dbcn.createPreparedStatements("insert into datascriptlog (DataScriptLogID, DataLogID, ScriptID, SkipValue) values('" + dataScriptLogID + "', '" + DataLogID + "','" + ScriptID + "','" + skipValue + "');"))
                                {
                                    // insertOpenDataBase is called once the insert statement is
                                    // prepared; its boolean only decides whether the console line
                                    // is printed.
                                    if (dbcn.insertOpenDataBase())
                                    {
                                        System.out.println("----------->Inserting");
                                    }
                                }
                            }
                        }
                    }
                    // Runs whether or not the statements above succeeded, so a row whose lookups
                    // fail is dropped, not retried.
                    v.removeElementAt(0);
                }
            }
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, "Scripts could not be saved", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same flow as addScriptLog, but index 1 of each row holds the skip value as digits such as
     * "1" or "0", parsed directly. Text such as "Yes" throws NumberFormatException, which ends the
     * loop with the current row still in v and shows the error dialog. An existing link for the
     * same DataLogID and ScriptID is skipped without any message.
     */
    public void addScriptLog2(Vector v, int DataLogID)
    {
        try
        {
            dbcn = DBConnection.getInstance();

            if (dbcn.initConnections())
            {
                while (v.size() >= 1)
                {

                    Vector v1 = (Vector) v.firstElement();
                    Alias = (String) v1.firstElement();
                    skipValue = Integer.parseInt((String) v1.elementAt(1));
                    System.out.println(skipValue);

                    // getting the ScriptID from the script table using the alias

                    if (dbcn.createPreparedStatements("select * from script where Alias = ?;", Alias))
                    {
                        resultset = dbcn.getResults();

                        // As in addScriptLog, an unknown alias leaves ScriptID at 0, and a
                        // repeated alias takes the last match.
                        ScriptID = 0;
                        while (resultset.next())
                        {
                            ScriptID = resultset.getInt(1);
                        }
                        // next primary key for datascriptlog
                        if (dbcn.createPreparedStatements("Select max(DataScriptLogID) from datascriptlog"))
                        {
                            // The new key is the table maximum plus one, read fresh for every row
                            // so consecutive inserts get consecutive keys.
                            resultset = dbcn.getResults();

                            while (resultset.next())
                            {
                                dataScriptLogID = resultset.getInt(1);
                            }
                            dataScriptLogID++;

                            // checks the record to be added is present or not

                            if (dbcn.createPreparedStatements("Select * from datascriptlog where DataLogID ='" + DataLogID + "' and ScriptID = '"+ScriptID+"'"))
                            {
                                resultset = dbcn.getResults();
                                // An empty branch: an existing link is kept as it is and its skip
                                // value is not changed.
                                if (resultset.next())
                                {
                                    // already present, nothing to add
                                }

                                // add the record
                                else if (dbcn.createPreparedStatements("insert into datascriptlog (DataScriptLogID, DataLogID, ScriptID, SkipValue) values('" + dataScriptLogID + "', '" + DataLogID + "','" + ScriptID + "','" + skipValue + "');"))
                                {
                                    if (dbcn.insertOpenDataBase())
                                    {
                                        System.out.println("----------->Inserting");
                                    }
                                }
                            }
                        }
                        System.out.println(ScriptID);
                    }
                    v.removeElementAt(0);
                }
            }
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, "Scripts could not be saved", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void addScriptLog3(Vector v, int DataLogID)
    {
        try
        {

            dbcn = DBConnection.getInstance();
            System.out.println("The Vector size in db is" + v.size());

            if (dbcn.initConnections())
            {
                while (v.size() >= 1)
                {


                    Vector v1 = (Vector) v.elementAt(0);


                    Alias = (String) v1.firstElement();
                    System.out.println(skipValue);
                    System.out.println(Alias);


                    v.remove(0);

                }
                System.out.println("The System came out of loop");
            }
        }
        catch (Exception ex)
        {
        }

    }

    /**
     * Resolves a data log alias to its DataLogID, then queries the script alias and SkipValue of
     * each linked script. If several configurator rows share the alias, the last one's ID is used;
     * if none match, the ID is 0. The returned object is the shared resultset field, so when the
     * connection fails it is whatever an earlier call left there. Any exception returns null.
     */
    public ResultSet ShowDataScriptLogs(String Alias)
    {
        try
        {
            dbcn = DBConnection.getInstance();

            if (dbcn.initConnections())
            {

                if (dbcn.createPreparedStatements("select * from datalogconfigurator where Alias  = ?;", Alias))
                {
                    resultset = dbcn.getResults();
                    DataLogID = 0;
                    while (resultset.next())
                    {
                        DataLogID = resultset.getInt(1);
                    }
                    // Cleared so that a failed join query returns null rather than the
                    // configurator result set.
                    resultset = null;

                    // The ID was resolved in the step above, so the join filters on a number, not
                    // on the alias.
                    if (dbcn.createPreparedStatements("select Script.Alias, datascriptlog.SkipValue from script, datascriptlog where script.ScriptID=datascriptlog.scriptID and datascriptlog.DataLogID = '" + DataLogID + "';"))
                    {
                        resultset = dbcn.getResults();
                    }
                }
            }
            return resultset;
        }
        catch (Exception ex)
        {
            return null;
        }

    }

    /**
     * Replaces every script link of the data log named by TreeAlias with the rows in v. Existing
     * datascriptlog rows for its DataLogID are deleted first, then each row is inserted as in
     * addScriptLog. The first configurator row for TreeAlias supplies the ID; if there is none,
     * the method returns at once with v untouched and nothing deleted.
     */
    public void updateScriptLog(Vector v, String TreeAlias)
    {
        try
        {
            dbcn = DBConnection.getInstance();

            if (dbcn.initConnections())
            {

                if (dbcn.createPreparedStatements("select * from datalogconfigurator where Alias = ?;", TreeAlias))
                {
                    resultset = dbcn.getResults();

                    if (resultset.next())
                    {
                        DataLogID = resultset.getInt(1);
                    }
                    else
                    {
                        return;
                    }
                    if (dbcn.createPreparedStatements("select * from datascriptlog where DataLogID = '" + DataLogID + "'"))
                    {
                        resultset = dbcn.getResults();
                        // The delete is issued only when at least one link exists for this data
                        // log.
                        if (resultset.next())
                        {
                            if (dbcn.createPreparedStatements("delete from datascriptlog where DataLogID ='" + DataLogID + "'"))
                            {
                                if (dbcn.deleteOpenDatabase())
                                {
                                }
                            }
                        }
                    }
                }

                // Consumes v from the front, as addScriptLog does; a failure part way through
                // leaves the old links deleted and only the earlier rows inserted.
                while (v.size() >= 1)
                {

                    Vector v1 = (Vector) v.firstElement();
                    Alias = (String) v1.firstElement();
                    SkipValue = (String) v1.elementAt(1);
                    // Unlike addScriptLog, anything other than an exact "Yes", including "No" or
                    // "yes", becomes 0, so every row sets a fresh value.
                    skipValue = SkipValue.compareTo("Yes") == 0 ? 1 : 0;

                    if (dbcn.createPreparedStatements("select * from script where Alias = ?;", Alias))
                    {
                        resultset = dbcn.getResults();

                        ScriptID = 0;
                        while (resultset.next())
                        {
                            ScriptID = resultset.getInt(1);
                        }
                        
                        System.out.println(ScriptID);
                        // next primary key for datascriptlog
                        if (dbcn.createPreparedStatements("Select max(DataScriptLogID) from datascriptlog"))
                        {
                            // The key is taken as the maximum plus one after the delete, so it is
                            // derived from the rows still left in the table.
                            resultset = dbcn.getResults();

                            while (resultset.next())
                            {
                                dataScriptLogID = resultset.getInt(1);
                            }
                            dataScriptLogID++;
                            System.out.println("the primary key got is" + dataScriptLogID);

                            // checks the record to be added is present or not

                            if (dbcn.createPreparedStatements("Select * from datascriptlog where DataLogID ='" + DataLogID + "' and ScriptID = '"+ScriptID+"'"))
                            {
                                resultset = dbcn.getResults();
                                // After the delete, this matches only when v lists the same script
                                // twice; the later duplicate is skipped.
                                if (resultset.next())
                                {
                                    System.out.println("Script with ScriptId" + ScriptID + "is already present at" + dataScriptLogID);
                                }

                                // add the record
                                else if (dbcn.createPreparedStatements("insert into datascriptlog (DataScriptLogID, DataLogID, ScriptID, SkipValue) values('" + dataScriptLogID + "', '" + DataLogID + "','" + ScriptID + "','" + skipValue + "');"))
                                {
                                    if (dbcn.insertOpenDataBase())
                                    {
                                        System.out.println("----------->Inserting");
                                    }
                                }
                            }
                        }
                    }
                    v.removeElementAt(0);
                }
            }
        }
        catch (Exception ex)
        {
            // Shown for any exception in the lookup, delete or insert steps; rows not yet handled
            // stay in v.
            JOptionPane.showMessageDialog(null, "Scripts could not be updated", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
