/*
 * Keeps a data source name and an alias in one shared instance, passes them to dataSourcesDB, and
 * returns its result sets unchanged.
 */
package zaltabex;

import java.sql.ResultSet;

public class dataSourcesDS
{

    private static dataSourcesDS datasourcesds;
    private String DSName;
    private ResultSet resultset;
    private dataSourcesDB datasourcesdb;
    private String Alias;

    private dataSourcesDS()
    {
    }

    public static dataSourcesDS getInstants()
    {
        if (datasourcesds == null)
        {
            datasourcesds = new dataSourcesDS();
        }
        return datasourcesds;
    }

    public String getDSName()
    {
        return DSName;
    }

    public void setDSName(String DSName)
    {
        this.DSName = DSName;
    }

    /**
     * Set DSName first, since it chooses the dbsource code for the query; an unknown name matches
     * code 0.
     */
    public ResultSet getDataSourcesForTree()
    {
        datasourcesdb = dataSourcesDB.getInstants();
        resultset = datasourcesdb.getDBSource(getDSName());
        return resultset;
    }

    /**
     * Needs no setter; it always returns the data sources stored under code 2.
     */
    public ResultSet getDefaultDataSources()
    {
        datasourcesdb = dataSourcesDB.getInstants();
        resultset = datasourcesdb.getAllDBSource();
        return resultset;
    }

    /**
     * Set Alias to a data log alias first; the result has the DBSource column first and then
     * Alias.
     */
    public ResultSet getSourceAndProfile()
    {
        datasourcesdb = dataSourcesDB.getInstants();
        resultset = datasourcesdb.getSourceAndProfile(getAlias());
        return resultset;
    }

    public String getAlias()
    {
        return Alias;
    }

    public void setAlias(String Alias)
    {
        this.Alias = Alias;
    }
}
