/*
 * Holds the values for one data log operation and passes them to dataLogConfiguratorDB. Callers
 * set fields through the setters, then call an add, update, delete or fetch method, which reads
 * them back through the getters. As a lazily created singleton, every field keeps its value
 * between operations, so any field not set before a call carries over from the previous one.
 * Return values come back unchanged from the database class.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

public class dataLogConfiguratorDS
{
	/**
	 * Shared instance; all callers read and write the same field values.
	 */
	private static dataLogConfiguratorDS dlcDS = null;
    /**
     * Alias of the data log; for updates this is the new name and TreeAlias the current one.
     */
    private String dataLogAlias;
    private String DataSources;
	/**
	 * Key used by addDataLogSchedule to find the row; the other operations locate it by alias
	 * instead.
	 */
	private int dataLogID;
	private int Status;
    private int RunNow;
    private int methodStatus;
    private dataLogConfiguratorDB dlcDB;
	private String StartTime;
	private String EndTime;
	/**
	 * 1 makes the schedule methods store the start date as the end date too.
	 */
	private int RunForever;
	private String StartDate;
	private String EndDate;
	private String LastUpdatedDate;			
	private ResultSet resultset;
	private String Name;
	private String DataSourceName;
	private Vector DataLogConfigSet;
	/**
	 * Current alias of the row being updated; compared with dataLogAlias to tell an edit from a
	 * rename.
	 */
	private String TreeAlias;
	private ResultSet rs;
	/**
	 * Kept as text, but add and update return 0 unless it parses as an integer.
	 */
	private String logFrequency;
	private String frequencyUnit;
	
	private dataLogConfiguratorDS()
	{
		
	}
		
	public static dataLogConfiguratorDS getInstants()
	{
		if(dlcDS == null)
			dlcDS = new dataLogConfiguratorDS();
		
		return dlcDS;
	}

	public String getDataLogAlias()
	{
		return dataLogAlias;
	}
	
	public void setDataLogAlias(String dataLogAlias)
	{
		this.dataLogAlias = dataLogAlias;
	}
	
	public String getDataSources()
	{
		return DataSources;
	}
	
	public void setDataSources(String DataSources)
	{
		this.DataSources = DataSources;
	}

	public int getDataLogID()
	{
		return dataLogID;
	}
	
	public void setDataLogID(int dataLogID)
	{
		this.dataLogID = dataLogID;
	}
	
	public int getStatus()
	{
		return Status;
	}
	
	public void setStatus(int Status)
	{
		this.Status = Status;
	}
	
	public int getRunNow()
	{
		return RunNow;
	}
	
	public void setRunNow(int RunNow)
	{
		this.RunNow = RunNow;
	}

	public String getLastUpdatedDate()
	{
		return LastUpdatedDate;
	}
	
	public void setLastUpdatedDate(String LastUpdatedDate)
	{
		this.LastUpdatedDate = LastUpdatedDate;
	}

	public int addDataLogConfigurator()
	{
		dlcDB = dataLogConfiguratorDB.getInstants();
		// Returns the new DataLogID, or 0 if the alias exists or a step fails.
		methodStatus = dlcDB.addDataLog(getDataLogAlias(),getStatus(),getRunNow(),getDataSources(),getLogFrequency(),getFrequencyUnit(),getLastUpdatedDate());
		return methodStatus;
	}
	public ResultSet getDataLogsForTree(){
		dlcDB = dataLogConfiguratorDB.getInstants();
		// Returns the aliases of all configurators, not only those of one data source.
		resultset = dlcDB.getDataLogConfigurators();
		return resultset;
	}
	public int addDataLogSchedule()
	{
		dlcDB = dataLogConfiguratorDB.getInstants();
		return dlcDB.addDataLogSchedule(getStartDate(),getEndDate(),getStartTime(),getEndTime(),getRunForever(),getDataLogID());
	}

	public String getStartTime() 
	{
		return StartTime;
	}

	public void setStartTime(String StartTime) 
	{
		this.StartTime = StartTime;
	}

	public String getEndTime()
	{
		return EndTime;
	}

	public void setRunForever(int iRunForever)
	{
		RunForever = iRunForever;
	}

	public int getRunForever()
	{
		return RunForever;
	}

	public void setEndTime(String EndTime)
	{
		this.EndTime = EndTime;
	}

	public String getStartDate()
	{
		return StartDate;
	}

	public void setStartDate(String StartDate)
	{
		this.StartDate = StartDate;
	}

	public String getEndDate()
	{
		return EndDate;
	}

	public void setEndDate(String EndDate)
	{
		this.EndDate = EndDate;
	}

	//To Display the added DataLog to the configurator
	public ResultSet getDataLog()
	{
		try
		{
			dlcDB = dataLogConfiguratorDB.getInstants();
			// ShowDataLogs already returns null on its own exceptions, so a null here can come
			// from either place.
			rs = dlcDB.ShowDataLogs(getDataLogAlias());
			return rs;
		}catch(Exception ex)
		{
			return null;
		}
	}
	//To Delete Selected DataLog
	public int deletedataLog()
	{
		dlcDB = dataLogConfiguratorDB.getInstants();
		// Returns 1 once the delete steps have run, 2 when the alias lookup fails.
		return dlcDB.deleteDataLogs1(getDataLogAlias());
	}
	//To Update The DataLog
	public int updateDataLogConfigurator()
	{
		dlcDB = dataLogConfiguratorDB.getInstants();
		// Returns the DataLogID, 0 when the new alias is taken or a step fails, -1 when the
		// connection fails.
		return dlcDB.updateDataLog(getDataLogAlias(), getStatus(), getRunNow(), getDataSources(), getTreeAlias(), getLogFrequency(), getFrequencyUnit(),getLastUpdatedDate());
	}

	public String getTreeAlias()
	{
		return TreeAlias;
	}
	
	public void setTreeAlias(String TreeAlias)
	{  
		this.TreeAlias =  TreeAlias;
	}
	
	public int updateDataLogSchedule()
	{
		dlcDB = dataLogConfiguratorDB.getInstants();
		// Locates the row by dataLogAlias, unlike addDataLogSchedule, which uses dataLogID.
		return dlcDB.updateDataLogSchedule(getStartDate(),getEndDate(),getStartTime(),getEndTime(),getRunForever(),getDataLogAlias());
	}
	public String getLogFrequency()
	
	{
		return logFrequency;
	}
	public void setLogFrequency(String logFrequency)
	{
		this.logFrequency = logFrequency;
	}
	public String getFrequencyUnit()
	{
		return frequencyUnit;
	}
	public void setFrequencyUnit(String frequencyUnit)
	{
		this.frequencyUnit = frequencyUnit;
	}
	
}
