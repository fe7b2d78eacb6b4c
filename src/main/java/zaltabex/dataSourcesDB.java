/*
 * Reads rows from the datasources table through the shared DBConnection. They are filtered either
 * by a numeric dbsource code or, in getSourceAndProfile, by the data source linked to a data log
 * alias in datalogconfigurator. getInstants hands out one lazily created instance, and each
 * query's result set is kept in the resultset field and returned to the caller.
 */
package zaltabex;

import java.sql.ResultSet;

public class dataSourcesDB
{

    private static dataSourcesDB datasourcesdb;
    private String DSName;
    private ResultSet resultset;
    private int Value;
    private DBConnection dbcn;
    private String Query;
    private int dataSourceID;

    private dataSourcesDB()
    {
    }

    public static dataSourcesDB getInstants()
    {
        if (datasourcesdb == null)
        {
            datasourcesdb = new dataSourcesDB();
        }

        return datasourcesdb;
    }

    public ResultSet getDBSource(String DSName)
    {
        try
        {
            // Maps a name to a code from 1 to 6, ignoring case; for example "my sql" gives 2. Any
            // other name keeps 0, and the query then filters on dbsource '0'.
            Value = 0;
            if (DSName.equalsIgnoreCase("MS SQL Server"))
            {
                Value = 1;
            }
            else if (DSName.equalsIgnoreCase("MY SQL"))
            {
                Value = 2;
            }
            else if (DSName.equalsIgnoreCase("Oracle"))
            {
                Value = 3;
            }
            else if (DSName.equalsIgnoreCase("PostGre SQL"))
            {
                Value = 4;
            }
            else if (DSName.equalsIgnoreCase("XML"))
            {
                Value = 5;
            }
            else if (DSName.equalsIgnoreCase("TEXT"))
            {
                Value = 6;
            }

            dbcn = DBConnection.getInstance();

            // The code is quoted as text and the rows come back sorted by Alias.
            Query = "select * from datasources where dbsource='" + Value + "' order by Alias  ;";
            if (dbcn.initConnections())
            {
                if (dbcn.createPreparedStatements(Query))
                {
                    resultset = dbcn.getResults();

                }
                else
                {
                    System.out.println("connection is not opened");
                }
            }
            // When initConnections or the statement fails, this is the result set left by an
            // earlier call. A null DSName throws in equalsIgnoreCase and yields null.
            return resultset;
        }
        catch (Exception ex)
        {

            System.out.println(ex.getMessage());
            return null;
        }


    }

    /**
     * Always queries dbsource code 2, the code that getDBSource gives for "MY SQL".
     */
    public ResultSet getAllDBSource()
    {
        try
        {
            dbcn = DBConnection.getInstance();
            Query = "select * from datasources where dbsource='2';";
            if (dbcn.initConnections())
            {
                if (dbcn.createPreparedStatements(Query))
                {
                    resultset = dbcn.getResults();

                }
                else
                {
                    System.out.println("connection is not opened");
                }
            }
            return resultset;
        }
        catch (Exception ex)
        {

            System.out.println(ex.getMessage());
            return null;
        }


    }

    /**
     * Works in two steps. The first configurator row for Alias gives the DataSourceID, or 0 if
     * there is none, and the second query returns the DBSource and Alias columns of that data
     * source. resultset is cleared first, so a failure before the first query returns null.
     * Exceptions are swallowed, and the set reached so far is returned.
     */
    public ResultSet getSourceAndProfile(String Alias)
    {
        try
        {
            resultset = null;
            dbcn = DBConnection.getInstance();

            if (dbcn.initConnections())
            {
                if (dbcn.createPreparedStatements("select DataSourceID from datalogconfigurator where Alias = ?;", Alias))
                {
                    resultset = dbcn.getResults();
                    dataSourceID = 0;
                    if (resultset.next())
                    {
                        dataSourceID = resultset.getInt(1);
                    }
                    if (dbcn.createPreparedStatements("select DBSource, Alias  from datasources where DataSourceID = '" + dataSourceID + "';"))
                    {
                        resultset = dbcn.getResults();

                    }
                }
            }
        }
        catch (Exception ex)
        {
        }
        return resultset;


    }


}
