package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

public class dataLogMonthScheduleDS
{
	private static dataLogMonthScheduleDS dlwc = null;
    private int dataLogID;
	private Vector MonthDays;
	private dataLogMonthScheduleDB dlwb;
	private String TreeAlias;
	private ResultSet resultset;

	private dataLogMonthScheduleDS()
	{
	}
		
	public static dataLogMonthScheduleDS getInstance()
	{
		if(dlwc == null)
			dlwc = new dataLogMonthScheduleDS();
		
		return dlwc;
	}

	public void addMonthSchedule()
	{
		dlwb = dataLogMonthScheduleDB.getInstance();
		dlwb.addMonthSchedule(getMonthDays(), getDataLogID());
	}
		
	public int getDataLogID()
	{
		return dataLogID;
	}

	public void setDataLogID(int dataLogID)
	{
		this.dataLogID = dataLogID;
	}

	//method to get DayIndex of particular DataLog.
	public Vector getMonthDays()
	{
		return MonthDays;
	}
	//method to set the DayIndex of a particular DataLog.
	public void setMonthDays(Vector MonthDays)
	{
		this.MonthDays = MonthDays;
	}

	public void updateMonthSchedule()
	{
		dlwb = dataLogMonthScheduleDB.getInstance();
		dlwb.updateMonthSchedule(getMonthDays(), getTreeAlias());
	}

	//method to get the DataLog Alias.	
	
	public String getTreeAlias()
	{
		return TreeAlias;
	}

	public void setTreeAlias(String TreeAlias)
	{  
		this.TreeAlias =  TreeAlias;
	}

	//method to get the dayindex of a particular DataLog.	
	
	public ResultSet showDataMonthSchedule()
	{
		dlwb = dataLogMonthScheduleDB.getInstance();
		resultset = dlwb.ShowDataMonthLog(getTreeAlias());
		return resultset;
	}
}
