/*
 * Records which tags a data log captures, with the filter, skip flag and moving interval each tag
 * uses. The records go into the tag and datataglog tables and can be read back. One shared
 * instance from getInstant does all the work through the DBConnection singleton. Per-tag values
 * are kept in instance fields between steps, so each step reads what the step before it wrote. The
 * add methods take tags from a MyTagCollection or from nested Vectors, find or create the tag row,
 * then insert a datataglog row. The update methods first delete a data log's rows and then add
 * them again. The Vector-based methods take their FilterCompatible flag from an in-memory list,
 * which addToFilterCompatibilityList must fill beforehand.
 */
package zaltabex;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;

public class dataTagLogDB
{

    /**
     * In-memory list of String[2] entries {tag alias, flag}, where only "1" means compatible. It
     * is created on the first addToFilterCompatibilityList call and read by
     * checkFilterCompatibility.
     */
    private Vector FilterCompatibility;

    /**
     * The single shared instance, created on the first getInstant call.
     */
    private static dataTagLogDB dtlDB;
    private DBConnection dbcn;
    private int methodStatus;
    private String Alias = "";
    /**
     * Working values for the tag currently being saved. Being fields of the shared instance, any
     * value not reassigned for a tag still holds the previous tag's value.
     */
    private ResultSet resultset;
    private String Query;
    private int dataTagLogID;
    private int primaryKey = 1;
    private int TagID = 0;
    private String Tag = "";
    private String checkQuery;
    private int OPCID;
    private Vector TagIDS;
    private String TagFilter;
    private int TagFilterID;
    private int skipValue;
    private String SkipValue;
    private String tagFormation[][];
    private String TagAlias;
    private String OPCAlias;
    private String OPCNodeAddress;
    private String DAItemID;
    private String movingInterval;
    private String movingIntervalUnit;

    /**
     * Private, so the only way to get an object is getInstant.
     */
    private dataTagLogDB()
    {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share the fields below.
     */
    public static dataTagLogDB getInstant()
    {
        if (dtlDB == null)
        {
            dtlDB = new dataTagLogDB();
        }
        return dtlDB;
    }

    /**
     * Maps a filter name to its stored TagFilterID, 0 to 8, by exact case-sensitive match. Any
     * other name also gives 0, the same as "None": "Avg" gives 3, but "avg" gives 0. A null name
     * throws a NullPointerException from compareTo.
     */
    public int getFilterID(String TagFilter)
    {
        int filterID = 0;

        if (TagFilter.compareTo("None") == 0)
        {
            filterID = 0;
        } else if (TagFilter.compareTo("Max") == 0)
        {
            filterID = 1;
        } else if (TagFilter.compareTo("Min") == 0)
        {
            filterID = 2;
        } else if (TagFilter.compareTo("Avg") == 0)
        {
            filterID = 3;
        } else if (TagFilter.compareTo("SD") == 0)
        {
            filterID = 4;
        } else if (TagFilter.compareTo("Variance") == 0)
        {
            filterID = 5;
        } else if (TagFilter.compareTo("RunningMax") == 0)
        {
            filterID = 6;
        } else if (TagFilter.compareTo("RunningMin") == 0)
        {
            filterID = 7;
        } else if (TagFilter.compareTo("RunningAvg") == 0)
        {
            filterID = 8;
        }
        return filterID;
    }

    /**
     * Saves every tag of the collection against DataLogID. For each tag it resolves the OPC server
     * id, finds or inserts the tag row, then inserts a new datataglog row. Rows already stored for
     * this data log are not checked, so calling this twice duplicates them. The first exception
     * ends the loop; rows inserted before it stay, and the user sees a dialog.
     */
    public void addDataTagLog(MyTagCollection mytags, int DataLogID)
    {
        try
        {
            int size = mytags.getCollectionSize();
            // An empty collection returns before any connection is opened.
            if (size == 0)
            {
                return;
            }
            String tagName="";
            String filterCompatible="";
            dbcn = DBConnection.getInstance();
            if (dbcn.initConnections())
            {
                String tagInfo[]=null;
                for (int i = 0; i < size; i++)
                {
                    //get tag details fromcollecion
                    tagInfo = mytags.getTagFromCollection(i);
                    // A null entry from the collection is skipped. Each other entry is an
                    // eight-string array read by position below.
                    if(tagInfo == null){
                        continue;
                    }
                    tagName = tagInfo[0];  //tag name
                    DAItemID=tagInfo[1];  //DaItemid
                    TagFilter=tagInfo[2]; //tagfilter applied on it
                    SkipValue=tagInfo[3]; //skipvalue
                    movingInterval=tagInfo[4];  //movinginterval
                    movingIntervalUnit=tagInfo[5]; //movingintervalunit
                    OPCAlias=tagInfo[6]; //opc alias
                    filterCompatible = tagInfo[7]; //tag's compatiblity for filtering
                    
                    TagFilterID = getFilterID(TagFilter);
                    // With no filter, the interval is stored as "0" with an empty unit, whatever
                    // the collection held.
                    if (TagFilterID == 0)  //none tag filter applied
                    {
                        movingInterval = "0";   //moving interval value =0
                        movingIntervalUnit = "";  //blank moving interval unit
                    }
                    
                    // Only the exact strings "Yes" and "No" set skipValue, to 1 and 0. Any other
                    // text leaves the value from the previous tag.
                    if (SkipValue.compareTo("Yes") == 0) //set skip value
                    {
                        skipValue = 1;
                    } else if (SkipValue.compareTo("No") == 0)
                    {
                        skipValue = 0;
                    }
                    //get opcid of associated opc server of tag
                    OPCID = 0;
                    // OPCID is reset first, so an alias with no opcserver row leaves 0 and the
                    // whole tag is skipped by the check below.
                    Query = "select OPCID from opcserver where Alias = ?;";

                    if (dbcn.createPreparedStatements(Query, OPCAlias))
                    {
                        resultset = dbcn.getResults();

                        if (resultset.next())
                        {
                            OPCID = resultset.getInt("OPCID");
                        }
                    }
                    resultset = null;
                    // Reset so that a tag alias not yet in the table is detected as 0.
                    TagID = 0;
                    //check if opcid is valid 
                    if (OPCID != 0)
                    {
                        //check if tag is already added to tag table if not then add that we will add tag to tag table once
                        Query = "select tagid from tag where TagAlias = ?;";
                        if (dbcn.createPreparedStatements(Query, tagName))
                        {
                            resultset = dbcn.getResults();
                            if (resultset.next())
                            {
                                TagID = resultset.getInt("tagid");
                            }
                        }
                        //if tagid =0 means we have to add a entry in tag table
                        if (TagID == 0)
                        {
                            // A new tag id is one above the current maximum. On an empty table
                            // max() yields SQL NULL, which getInt reads as 0, so the first id is
                            // 1; with a maximum of 41 the new tag gets 42.
                            Query = ("select max(tagid) from tag;");
                            if (dbcn.createPreparedStatements(Query))
                            {
                                resultset = dbcn.getResults();
                                if (resultset.next())
                                {
                                    TagID = resultset.getInt(1);
                                    TagID++;
                                }
                            }
                            // Only when the maximum query ran is TagID positive, so no row is
                            // inserted with id 0.
                            if (TagID > 0)
                            {
                                Query = "insert into tag(TagID,DAItemID,TagAlias,OPCID,FilterCompatible) values(?,?,?,?,?)";
                                // Stores the tag with the FilterCompatible string taken from the
                                // collection entry.
                                if (dbcn.createPreparedStatements(Query, TagID, DAItemID, tagName, OPCID, filterCompatible))
                                {
                                    dbcn.insertOpenDataBase();
                                }
                            }
                        }
                        //now we have tagid of associated tag

                        //now time is to add entry in datatagtlog table
                        if (TagID > 0)  //if dagid >0 then add entry
                        {
                            dataTagLogID = 0;
                            // Same max-plus-one scheme for the datataglog id. The increment sits
                            // inside the prepared-statement block, so an empty table gives id 1,
                            // and a failed query leaves 0 and skips the insert.
                            Query = "Select max(datataglogid) from datataglog";
                            if (dbcn.createPreparedStatements(Query))
                            {
                                resultset = dbcn.getResults();
                                if (resultset.next())
                                {
                                    dataTagLogID = resultset.getInt(1);
                                }
                                dataTagLogID++;
                            }

                            if (dataTagLogID > 0)
                            {
                                Query = "insert into datataglog (DataTagLogID, DataLogID, TagID, TagFilterID, SkipValue,MovingInterval,IntervalUnit) values(?,?,?,?,?,?,?);";

                                if (dbcn.createPreparedStatements(Query, dataTagLogID, DataLogID, TagID, TagFilterID, skipValue, movingInterval, movingIntervalUnit))
                                {
                                    dbcn.insertOpenDataBase();
                                }
                            }
                        }

                    }


                }


            }
        } catch (Exception ex)
        {
            // Any failure, including a null field in a tag entry, ends up here, and nothing is
            // rethrown to the caller.
            JOptionPane.showMessageDialog(null, "Tags could not be saved", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Vector-based variant of the save. Each element of v is a Vector {alias, filter name,
     * "Yes"/"No", moving interval, interval unit}. TagInfos holds {alias, DAItemID, OPC alias,
     * node address} for tags not yet in the tag table, and v2 holds {alias, interval, unit}
     * overrides. v is consumed: each processed element is removed, so the caller's vector is empty
     * after a full run.
     */
    public void addDataTagLog(Vector v, Vector TagInfos, int DataLogID, Vector v2)
    {
        try
        {
            char filter='0';
            Vector v1;
            movingInterval = null;
            movingIntervalUnit = null;
            dbcn = DBConnection.getInstance();
            if (dbcn.initConnections())
            {
                // Always takes the first element and removes it at the end of the pass. If an
                // exception occurs, the unprocessed elements are left in v.
                while (v.size() >= 1)
                {
                    v1 = (Vector) v.firstElement();
                    Alias = (String) v1.firstElement();
                    // The FilterCompatible flag comes from the in-memory list, not from the tag
                    // table. A tag missing from the list is stored as '0'.
                    if(checkFilterCompatibility(Alias))
                        filter='1';
                    else
                        filter='0';
                    
                    System.out.println("Alias of tag is" + Alias);
                    TagFilter = (String) v1.elementAt(1);
                    movingInterval = (String) v1.elementAt(3);
                    movingIntervalUnit = (String) v1.elementAt(4);

                    // Same name-to-id mapping as getFilterID, except that an unknown name leaves
                    // TagFilterID as it was instead of setting 0. "None" also blanks the interval,
                    // which is turned into "0" before the insert.
                    if (TagFilter.compareTo("None") == 0)
                    {
                        movingInterval = "";
                        movingIntervalUnit = "";
                        TagFilterID = 0;
                    } else if (TagFilter.compareTo("Max") == 0)
                    {
                        TagFilterID = 1;
                    } else if (TagFilter.compareTo("Min") == 0)
                    {
                        TagFilterID = 2;
                    } else if (TagFilter.compareTo("Avg") == 0)
                    {
                        TagFilterID = 3;
                    } else if (TagFilter.compareTo("SD") == 0)
                    {
                        TagFilterID = 4;
                    } else if (TagFilter.compareTo("Variance") == 0)
                    {
                        TagFilterID = 5;
                    } else if (TagFilter.compareTo("RunningMax") == 0)
                    {
                        TagFilterID = 6;
                    } else if (TagFilter.compareTo("RunningMin") == 0)
                    {
                        TagFilterID = 7;
                    } else if (TagFilter.compareTo("RunningAvg") == 0)
                    {
                        TagFilterID = 8;
                    }

                    SkipValue = (String) v1.elementAt(2);
                    if (SkipValue.compareTo("Yes") == 0)
                    {
                        skipValue = 1;
                    } else if (SkipValue.compareTo("No") == 0)
                    {
                        skipValue = 0;
                    }



                    // For filter ids 9 to 11, the interval and unit come from the first v2 entry
                    // whose alias matches exactly. If there is no match, the values read from v1
                    // stay.
                    if (TagFilterID == 9 || TagFilterID == 10 || TagFilterID == 11)
                    {
                        boolean Flag = false;

                        for (int k = 0; k < v2.size() && Flag != true; k++)
                        {
                            Vector TaglogInterval = (Vector) v2.elementAt(k);
                            TagAlias = (String) TaglogInterval.elementAt(0);
                            System.out.println("Alias Got from IntervalVector is" + TagAlias + "and we have to compare it with" + Alias + "Index at Vector is" + k);
                            if (TagAlias.compareTo(Alias) == 0)
                            {
                                System.out.println(".......................................>>>>>>>>>0");
                                movingInterval = (String) TaglogInterval.elementAt(1);
                                movingIntervalUnit = (String) TaglogInterval.elementAt(2);
                                Flag = true;
                            }
                        }
                    }

                    // TagID is read from column 1, so this relies on TagID being the first column
                    // of the tag table.
                    Query = "select * from tag where TagAlias = ?;";
                    if (dbcn.createPreparedStatements(Query, Alias))
                    {
                        resultset = dbcn.getResults();
                        if (resultset.next())
                        {
                            TagID = resultset.getInt(1);
                        } else
                        {
                            boolean Flag = false;

                            // Looks up the device details for a tag that is not yet stored. If no
                            // TagInfos entry matches, DAItemID and OPCAlias keep the values left
                            // by the previous tag.
                            for (int k = 0; k < TagInfos.size() && Flag != true; k++)
                            {
                                Vector TagData = (Vector) TagInfos.elementAt(k);
                                TagAlias = (String) TagData.elementAt(0);
                                if (TagAlias.compareTo(Alias) == 0)
                                {

                                    DAItemID = (String) TagData.elementAt(1);
                                    OPCAlias = (String) TagData.elementAt(2);
                                    OPCNodeAddress = (String) TagData.elementAt(3);



                                    Flag = true;
                                }
                            }

                            Query = ("Select max(tagid) from tag");
                            if (dbcn.createPreparedStatements(Query))
                            {
                                resultset = dbcn.getResults();
                                // max() returns a single row, so the loop reads that one value;
                                // the result is incremented as in the collection variant.
                                while (resultset.next())
                                {
                                    TagID = resultset.getInt(1);
                                }

                                TagID++;
                                Query = "select OPCID from opcserver where Alias = ?;";
                                if (dbcn.createPreparedStatements(Query, OPCAlias))
                                {
                                    resultset = dbcn.getResults();
                                    // Unlike the collection variant, an OPC alias with no
                                    // opcserver row does not stop the insert; the tag is stored
                                    // with OPCID 0.
                                    OPCID = 0;
                                    while (resultset.next())
                                    {
                                        OPCID = resultset.getInt(1);
                                    }
                                    Query = "insert into tag(TagID,DAItemID,TagAlias,OPCID,FilterCompatible) values(?,?,?,?,?)";
                                    if (dbcn.createPreparedStatements(Query, TagID, DAItemID, Alias, OPCID, String.valueOf(filter)))
                                    {
                                        if (dbcn.insertOpenDataBase())
                                        {
                                        }
                                    }
                                }
                            }
                        }
                        // This block is inside the tag-lookup branch, so the datataglog insert
                        // only happens if the lookup statement could be prepared.
                        Query = "Select max(datataglogid) from datataglog";
                        if (dbcn.createPreparedStatements(Query))
                        {
                            resultset = dbcn.getResults();
                            while (resultset.next())
                            {
                                dataTagLogID = resultset.getInt(1);
                            }


                            dataTagLogID++;

                            // A tag already linked to this data log is reported on the console and
                            // skipped, whatever its filter, so each tag appears at most once per
                            // data log through this path.
                            Query = "Select * from datataglog where DataLogID ='" + DataLogID + "' and TagID = '" + TagID + "'";
                            if (dbcn.createPreparedStatements(Query))
                            {
                                resultset = dbcn.getResults();
                                if (resultset.next())
                                {
                                    System.out.println("Tag with TagId" + TagID + "is already present at" + DataLogID);

                                } else
                                {
                                    // An empty interval, as set for "None", is stored as "0".
                                    if (movingInterval.compareToIgnoreCase("") == 0)
                                    {
                                        movingInterval = "0";
                                    }
                                    Query = "insert into datataglog (DataTagLogID, DataLogID, TagID, TagFilterID, SkipValue,MovingInterval,IntervalUnit) values(?,?,?,?,?,?,?);";

                                    if (dbcn.createPreparedStatements(Query, dataTagLogID, DataLogID, TagID, TagFilterID, skipValue, movingInterval, movingIntervalUnit))
                                    {
                                        if (dbcn.insertOpenDataBase())
                                        System.out.println("----------->Inserting");
                                    }
                                }
                            }

                        }



                    }
                    // Removing the processed head is what moves the while loop on to the next tag.
                    v.removeElementAt(0);
                }
            }
        } catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, "Tags could not be saved", "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Reads the stored FilterCompatible flag of a tag, comparing with "1" case-insensitively. It
     * returns false when no connection is made, no statement is prepared or no tag has that alias.
     * SQL errors from reading the result are passed to the caller.
     */
    public boolean isCompatibleForFilter(String TagAlias)throws SQLException
    {
        boolean result = false;
        
        dbcn = DBConnection.getInstance();
        if(dbcn.initConnections())
        {
            String Query = "select FilterCompatible from tag where TagAlias = '" + TagAlias + "';";
            if (dbcn.createPreparedStatements(Query))
            {
                ResultSet rs = dbcn.getResults();
                if(rs != null && rs.next())
                {
                    if(rs.getString("FilterCompatible").compareToIgnoreCase("1") == 0)
                    {
                        result = true;
                    }
                }
                rs = null;
            }
        }
        return result;
    }
    
    /**
     * Replaces all tags of a data log: it deletes every datataglog row for DataLogID, then saves
     * the collection again. The save only runs if deleteOpenDatabase reports success. The save
     * catches its own errors, so a failure there shows the "could not be saved" dialog and leaves
     * the old rows deleted.
     */
    public void updateDataTagLog(MyTagCollection mytags, int DataLogID){
         try
         { dbcn = DBConnection.getInstance();
           if (dbcn.initConnections())
                {
                    Query = "delete from datataglog where DataLogID ='" + DataLogID + "'";
                    if (dbcn.createPreparedStatements(Query))
                    {
                        if (dbcn.deleteOpenDatabase())
                        {   addDataTagLog(mytags,DataLogID);
                        }     
                    }
                }
            
         }catch(Exception ex){JOptionPane.showMessageDialog(null, "Tags could not be updated", "Error", JOptionPane.ERROR_MESSAGE);}            
    
    
    
    }    
    /**
     * Vector-based replace. It deletes the data log's rows only if a select finds at least one,
     * then saves each element of v as addDataTagLog does. Two things differ: tags that already
     * exist get their FilterCompatible column updated from the in-memory list, and the duplicate
     * check also compares TagFilterID. v is consumed the same way.
     */
    public void updateDataTagLog(Vector v, Vector TagInfos, int DataLogID, Vector v2)
    {
        try
        {
            Vector v1;
            movingIntervalUnit = null;
            movingInterval = "0";
            dbcn = DBConnection.getInstance();
            if (dbcn.initConnections())
            {

                Query = "select * from datataglog where DataLogID = '" + DataLogID + "';";
                if (dbcn.createPreparedStatements(Query))
                {
                    resultset = dbcn.getResults();
                    if (resultset.next())
                    {
                        Query = "delete from datataglog where DataLogID ='" + DataLogID + "'";
                        if (dbcn.createPreparedStatements(Query))
                        {
                            if (dbcn.deleteOpenDatabase())
                            {
                            }
                        }

                    }
                }
                        // The save loop runs whether or not the delete above found or removed
                        // anything.
                        char filter='0';
                        while (v.size() >= 1)
                        {
                            v1 = (Vector) v.firstElement();
                            Alias = (String) v1.firstElement();
                            if(checkFilterCompatibility(Alias))
                                filter='1';
                            else
                                filter='0';
                            System.out.println("Alias of tag is" + Alias);
                            TagFilter = (String) v1.elementAt(1);
                            // toString is used here rather than a cast, so a null interval or unit
                            // throws and ends the whole update through the outer catch.
                            movingInterval = v1.elementAt(3).toString();
                            movingIntervalUnit = v1.elementAt(4).toString();
                            System.out.println("TagFilter got is" + TagFilter);
                            if (TagFilter.compareTo("None") == 0)
                            {
                                movingInterval = "";
                                movingIntervalUnit = "";
                                TagFilterID = 0;
                            } else if (TagFilter.compareTo("Max") == 0)
                            {
                                TagFilterID = 1;
                            } else if (TagFilter.compareTo("Min") == 0)
                            {
                                TagFilterID = 2;
                            } else if (TagFilter.compareTo("Avg") == 0)
                            {
                                TagFilterID = 3;
                            } else if (TagFilter.compareTo("SD") == 0)
                            {
                                TagFilterID = 4;
                            } else if (TagFilter.compareTo("Variance") == 0)
                            {
                                TagFilterID = 5;
                            } else if (TagFilter.compareTo("RunningMax") == 0)
                            {
                                TagFilterID = 6;
                            } else if (TagFilter.compareTo("RunningMin") == 0)
                            {
                                TagFilterID = 7;
                            } else if (TagFilter.compareTo("RunningAvg") == 0)
                            {
                                TagFilterID = 8;
                            }

                            SkipValue = (String) v1.elementAt(2);
                            // Same outcome as the else-if chain elsewhere: only "Yes" or "No"
                            // change skipValue.
                            if (SkipValue.compareTo("Yes") == 0)
                            {
                                skipValue = 1;
                            }
                            if (SkipValue.compareTo("No") == 0)
                            {
                                skipValue = 0;
                            }



                            Query = "select * from tag where TagAlias = ?;";
                            if (dbcn.createPreparedStatements(Query, Alias))
                            {
                                resultset = dbcn.getResults();
                                if (resultset.next())
                                {
                                    TagID = resultset.getInt(1);
                                    // Brings the stored flag of an existing tag in line with the
                                    // in-memory list. The update statement is executed through
                                    // insertOpenDataBase.
                                    Query = "update tag set FilterCompatible=? where TagAlias= ?;";
                                    if (dbcn.createPreparedStatements(Query, String.valueOf(filter), Alias))
                                    {   
                                        dbcn.insertOpenDataBase();
                                    }
                                    
                                } else
                                {
                                    boolean Flag = false;

                                    for (int k = 0; k < TagInfos.size() && Flag != true; k++)
                                    {
                                        Vector TagData = (Vector) TagInfos.elementAt(k);
                                        TagAlias = (String) TagData.elementAt(0);
                                        if (TagAlias.compareTo(Alias) == 0)
                                        {
                                            System.out.println(".......................................>>>>>>>>>1");
                                            DAItemID = (String) TagData.elementAt(1);
                                            OPCAlias = (String) TagData.elementAt(2);
                                            OPCNodeAddress = (String) TagData.elementAt(3);

                                            Flag = true;
                                        }
                                    }
                                    Query = ("Select max(tagid) from tag");
                                    if (dbcn.createPreparedStatements(Query))
                                    {
                                        resultset = dbcn.getResults();
                                        while (resultset.next())
                                        {
                                            TagID = resultset.getInt(1);
                                        }

                                        TagID++;
                                        Query = "select OPCID from opcserver where Alias = ?;";
                                        if (dbcn.createPreparedStatements(Query, OPCAlias))
                                        {
                                            resultset = dbcn.getResults();
                                            OPCID = 0;
                                            while (resultset.next())
                                            {
                                                OPCID = resultset.getInt(1);
                                            }
                                            Query = "insert into tag(TagID,DAItemID,TagAlias,OPCID,FilterCompatible) values(?,?,?,?,?)";
                                            if (dbcn.createPreparedStatements(Query, TagID, DAItemID, Alias, OPCID, String.valueOf(filter)))
                                            {
                                                if (dbcn.insertOpenDataBase())
                                                {
                                                }
                                            }
                                        }
                                    }
                                }

                                // Here the v2 override is applied after the tag is resolved, but
                                // it still comes before the datataglog row is built, so the stored
                                // interval is the same.
                                if (TagFilterID == 9 || TagFilterID == 10 || TagFilterID == 11)
                                {
                                    boolean Flag = false;

                                    for (int k = 0; k < v2.size() && Flag != true; k++)
                                    {
                                        Vector TaglogInterval = (Vector) v2.elementAt(k);
                                        TagAlias = (String) TaglogInterval.elementAt(0);
                                        if (TagAlias.compareTo(Alias) == 0)
                                        {
                                            System.out.println(".......................................>>>>>>>>>0");
                                            movingInterval = (String) TaglogInterval.elementAt(1);
                                            movingIntervalUnit = (String) TaglogInterval.elementAt(2);
                                            Flag = true;
                                        }
                                    }

                                }


                                Query = "Select max(datataglogid) from datataglog";
                                if (dbcn.createPreparedStatements(Query))
                                {
                                    resultset = dbcn.getResults();
                                    while (resultset.next())
                                    {
                                        dataTagLogID = resultset.getInt(1);
                                    }

                                    dataTagLogID++;
                                    // The duplicate check here includes TagFilterID. The same tag
                                    // can therefore be linked to a data log once for each filter
                                    // id, for example once with Max (1) and once with Avg (3).
                                    Query = "Select * from datataglog where DataLogID='" + DataLogID + "' and TagID = '" + TagID + "' and TagFilterID = '" + TagFilterID + "'";
                                    if (dbcn.createPreparedStatements(Query))
                                    {
                                        resultset = dbcn.getResults();
                                        if (resultset.next())
                                        {
                                           System.out.println("This Transaction cannot be inserted as Tag for This DataLogId is already present in this filter");
                                        } else
                                        {
                                            // A blank interval is stored as "0", as in the add
                                            // variant.
                                            if (movingInterval.compareToIgnoreCase("") == 0)
                                            {
                                                movingInterval = "0";
                                            }

                                            Query = "insert into datataglog (DataTagLogID, DataLogID, TagID, TagFilterID, SkipValue,MovingInterval,IntervalUnit) values(?,?,?,?,?,?,?);";
                                            if (dbcn.createPreparedStatements(Query, dataTagLogID, DataLogID, TagID, TagFilterID, skipValue, movingInterval, movingIntervalUnit))
                                            {
                                                if (dbcn.insertOpenDataBase())
                                                System.out.println("----------->Inserting");
                                            }
                                        }
                                    }
                                }

                            }
                            // Removing the processed head moves the loop on; an exception before
                            // this line leaves that element in v.
                            v.removeElementAt(0);
                        }

            }
        } catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, "Tags could not be updated", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns the data log's tags joined with their tag and OPC server rows. The columns come in
     * this order: alias, filter id, skip value, interval, unit, FilterCompatible, opcid, daitemid
     * and server alias. A tag whose opcid has no opcserver row is left out by the join. On an
     * exception the method returns null.
     */
    public ResultSet ShowDataTagLogs(int DataLogID)
    {
        try
        {
            dbcn = DBConnection.getInstance();
            if (dbcn.initConnections())
            {
                String queryLoc = "select tag.TagAlias, datataglog.TagFilterID,datataglog.SkipValue,MovingInterval,IntervalUnit,FilterCompatible,tag.opcid,tag.daitemid,opcserver.alias from tag, datataglog,opcserver where opcserver.opcid=tag.opcid and tag.TagID =datataglog.tagID and datataglog.DataLogID = '" + DataLogID + "';";
                if (dbcn.createPreparedStatements(queryLoc))
                {
                    
                    resultset = dbcn.getResults();
                }
            }
            // Returns the shared resultset field. If the connection or statement could not be
            // made, the field is not reassigned here.
            return resultset;
        } catch (Exception ex)
        {
        }
        return null;
    }

 /**
  * Looks up a tag in the in-memory list by case-insensitive alias, and only the first matching
  * entry decides. The result is true only when that entry's flag equals "1" ignoring case. No
  * list, an empty list or no match all give false.
  */
 boolean checkFilterCompatibility(String TagAlias)
   {
       if(FilterCompatibility == null){
           return false;
       }
       
       int size = FilterCompatibility.size();
       if (size <= 0)
       {
           return false;
       } else
       {
           String[] tagDetails;
           for (int i = 0; i < size; i++)
           {   tagDetails= (String[]) FilterCompatibility.elementAt(i);
               if (tagDetails[0].compareToIgnoreCase(TagAlias) == 0)
               {
                   if (tagDetails[1].compareToIgnoreCase("1") == 0)
                   {
                       return true;
                   }else
                   {
                       return false;
                   }
               }
           }
       }
       return false;
   }
   
   
    /**
     * Empties the list but keeps the Vector. It does nothing if the list was never created.
     */
    public void clearFilterCompatibilityList(){
       if(FilterCompatibility == null)
           return;
       FilterCompatibility.clear();
   }
   
   /**
    * Adds or overwrites a tag's compatibility flag, keeping at most one entry per alias when
    * compared ignoring case. The first match is changed in place; otherwise a new entry is
    * appended. For example, adding ("T1","1") and then ("t1","0") leaves a single entry
    * {"T1","0"}, which keeps the first spelling of the alias.
    */
   public void addToFilterCompatibilityList(String TagAlias,String isCompatible)
   {
       if(FilterCompatibility == null){
           FilterCompatibility = new Vector();
       }
        String [] tagDetails=null;
        boolean prevFound = false;
        int idx = 0;
        for(int i=0;i<FilterCompatibility.size();i++){
            tagDetails = (String [])FilterCompatibility.elementAt(i);
            if(tagDetails[0].compareToIgnoreCase(TagAlias) == 0){
                tagDetails[1] = isCompatible;
                prevFound = true;
                idx = i;
                break;
            }
        }
        if(prevFound == false){
            tagDetails = new String[2];
            tagDetails[0] = TagAlias;
            tagDetails[1] = isCompatible;
            FilterCompatibility.addElement(tagDetails);
        }else if(tagDetails!=null){
            FilterCompatibility.setElementAt(tagDetails, idx);
        }
       tagDetails = null;
       TagAlias=null;isCompatible=null;
      
   }

}
