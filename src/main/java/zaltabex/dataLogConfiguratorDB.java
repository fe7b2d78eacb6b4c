/*
 * Reads and writes data log configurations in the datalogconfigurator table and their related rows
 * through the shared DBConnection. Every operation calls initConnections and then prepares one
 * statement at a time with createPreparedStatements. Each statement is followed by getResults,
 * insertOpenDataBase or deleteOpenDatabase to run it. The class is a lazily created singleton, so
 * the ResultSet, connection and ID fields are scratch state shared by all callers and overwritten
 * by each call. Lookups by alias take the first column of the last or first matching row as the
 * ID, or 0 when nothing matches.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JOptionPane;

public class dataLogConfiguratorDB
{
	/**
	 * Single instance handed out by getInstants; null until the first call.
	 */
	private static dataLogConfiguratorDB dlcDB = null;
	private String pkQuery;
	private DBConnection dbcn;
	private int primaryKey;
	private String Query;
	private String FKQuery;
	/**
	 * Reassigned by each query, and several methods return it directly, so a method whose
	 * connection or statement step fails hands back the result stored by an earlier call.
	 */
	private ResultSet rs;
	private int dataSourceID;
	private int DataSourceID;
	private int Value;
	private Vector DataLogConfigSet;
	private Vector DataLogConfigTagSet;
	private int DataLogID;
	private String Name;
	private String DataSourceName;
	private int Status;
	private int RunNow;
	private String StartTime;
	private String EndTime;
	private String StartDate;
	private String EndDate;
						
	private int datalogConfigID;
	
	private dataLogConfiguratorDB()
	{
		
	}
		
	/**
	 * Creates the instance on first use and returns that same object afterwards, so every caller
	 * shares the fields above.
	 */
	public static dataLogConfiguratorDB getInstants()
	{
		if(dlcDB == null)
			dlcDB = new dataLogConfiguratorDB();
		
		return dlcDB;
	}
	//method To load Data in Tree
	public ResultSet getDataLogConfigurators()
	{
		try
		{
		
		dbcn = DBConnection.getInstance();
		Query = "select * from datasources where dbsource='"+Value+"';";
		if(dbcn.initConnections())
		{
			// Lists the alias of every configurator regardless of data source; exceptions yield
			// null.
			if(dbcn.createPreparedStatements("select Alias from datalogconfigurator;"))
			rs = dbcn.getResults();
		}
		return rs;
		}catch(Exception ex)
		{
			System.out.println(ex.getMessage());
			return null;
		}
	}
	
	public ResultSet getDataLogConfiguratorsForTree(String Alias){
		try{
			dbcn = DBConnection.getInstance();
			Query = "select * from datasources where Alias=?;";
			if(dbcn.initConnections()){
				if(dbcn.createPreparedStatements(Query, Alias)){
					rs = dbcn.getResults();
					DataSourceID = 0;
					// Keeps the first column of the last matching row; with no matching data
					// source the ID stays 0, so the next query looks for DataSourceID '0'.
					while(rs.next())
						DataSourceID=rs.getInt(1);
					
					if(dbcn.createPreparedStatements("select Alias from datalogconfigurator where DataSourceID = '"+ DataSourceID +"';"))
					rs = dbcn.getResults();
				}else{
					System.out.println("connection is not opened");
				}
			}
			return rs;
		}catch(Exception ex){
			System.out.println(ex.getMessage());
			return null;
		}
	}
	//method to add a New Schedule
	public int addDataLogSchedule(String StartDate,String EndDate,String time1,String time2,int RunForever, int DataLogConfig)
	{
		try
		{
			// With RunForever set to 1 the given end date is replaced, so both ScheduleDate and
			// EndDate receive StartDate.
			if(RunForever == 1)
			EndDate = StartDate;
		
			dbcn = DBConnection.getInstance();
		
			if(dbcn.initConnections())
			{
				// The update runs only if a configurator with this DataLogID exists; otherwise
				// nothing is written and no message is shown.
				if(dbcn.createPreparedStatements("Select * from datalogconfigurator where DataLogID ='"+DataLogConfig+"'"))
				{
					rs = dbcn.getResults();
					if(rs.next())
					{
						// The end time gets ":59" appended, so an end of "17:30" is stored as
						// "17:30:59"; time2 is therefore expected as hours and minutes only.
						if(dbcn.createPreparedStatements("Update datalogconfigurator set ScheduleDate = ?, EndDate = ?, StartTime = ?, EndTime = ?, RunForever = ? where DataLogID = ?;",
															StartDate, EndDate, time1, time2+":59", RunForever, DataLogConfig))
						{
							if(dbcn.insertOpenDataBase())
							{
					
							}
						}
					}
				}
			}
		}catch(Exception ex)
		{
			JOptionPane.showMessageDialog(null,"Schedule could not be saved","Error",JOptionPane.ERROR_MESSAGE);
		}

		// Returns 0 in every case; a failure shows only through the error dialog raised on an
		// exception.
		return 0;
	}
	//method to finding the DataLogs for particular Alias
	public ResultSet ShowDataLogs(String Alias)
	{
		try
		{
			dbcn = DBConnection.getInstance();
		
			if(dbcn.initConnections())
			{
				// Inner-joins configurator, data source and tag-log rows on their IDs, so a
				// configurator with no datataglog row gives an empty result; the sixteen columns
				// come back in the listed order, DataLogID first and RunForever last.
				if(dbcn.createPreparedStatements("select datalogconfigurator.DataLogID,datalogconfigurator.Alias ,datasources.Alias, datalogconfigurator.Status, datalogconfigurator.RunNow,datalogconfigurator.StartTime,datalogconfigurator.EndTime,datalogconfigurator.ScheduleDate,datalogconfigurator.EndDate, datalogconfigurator.LogFrequency,datalogconfigurator.FrequencyUnit,datataglog.tagfilterid,datataglog.skipvalue,movinginterval,intervalunit,datalogconfigurator.RunForever from datalogconfigurator, datasources,datataglog where datalogconfigurator.DataSourceID = datasources.DataSourceID and datataglog.DataLogID=datalogconfigurator.DataLogID and datalogconfigurator.Alias = ?;", Alias))
				rs = dbcn.getResults();
			}
			return rs;
		}catch(Exception ex)
		{
			// Exceptions give null, while a failed connection returns the previous rs.
			return null;
		}	
	}
	//method to delete a DataLog
	public void deleteDataLogs(String Alias)
	{
		// Exceptions are swallowed and nothing is returned, so callers cannot tell whether any row
		// was removed.
		try
		{
			dbcn = DBConnection.getInstance();
		
			if(dbcn.initConnections())
			{	//here we have to pass the DataLog Alias and through that we can find the Datalog ID.
				if(dbcn.createPreparedStatements("Select * from datalogconfigurator where Alias = ?;", Alias))
				{
					rs = dbcn.getResults();
					// An alias that is not found leaves DataLogID at 0, and the deletes below then
					// target DataLogID 0.
					DataLogID = 0;
					while(rs.next())
					{
						DataLogID = rs.getInt(1);
					}
					if(dbcn.createPreparedStatements("Select * from dataloggervalues where DataLogID =  '"+DataLogID+"';"))
					{	
						rs = dbcn.getResults();
					}

					// Rows keyed by DataLogID go from dataloggervalues, datalogweekschedule,
					// datascriptlog and datataglog before the configurator row; each step runs
					// only if the previous delete reported success, so one failure stops the chain
					// and keeps the configurator row.
					if(dbcn.createPreparedStatements("delete from dataloggervalues where DataLogID = '"+DataLogID+"';"))
					{		
						if(dbcn.deleteOpenDatabase())
						{
							if(dbcn.createPreparedStatements("delete from datalogweekschedule where DataLogID = '"+DataLogID+"';"))
							{
								if(dbcn.deleteOpenDatabase())
								{
									if (dbcn.createPreparedStatements("delete from datascriptlog where DataLogID = '"+DataLogID+"';"))
									{
										if(dbcn.deleteOpenDatabase())
										{
											if (dbcn.createPreparedStatements("delete from datataglog where DataLogID = '"+DataLogID+"';"))
											{
												if(dbcn.deleteOpenDatabase())
												{
													if (dbcn.createPreparedStatements("delete from datalogconfigurator where DataLogID = '"+DataLogID+"';"))
													{
														if(dbcn.deleteOpenDatabase())
														{
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}	
				}
			}
		}catch(Exception ex)
		{}
	}
	//method to update the DataLog  when we update the Alias
	public int updateDataLog(String Alias,int status,int RunNow,String DataSources, String TreeAlias, String logFrequency, String frequencyUnit, String LastUpdatedDate)
	{
		// Returns the updated DataLogID on success, -1 when initConnections fails, and 0 for a
		// duplicate alias, a failed step or any exception.
		try
		{	
			// Parsing acts as a check: a non-integer logFrequency throws before the database is
			// touched and the method returns 0, although the string itself is what gets stored.
			int fk=Integer.parseInt(logFrequency);
				
			// dbcn is not fetched here, so an earlier call on this instance must have set it;
			// before any such call the null reference throws and 0 is returned.
			if(dbcn.initConnections())
			{
				// Equal aliases mean the name is unchanged and the row is found by Alias;
				// otherwise Alias is the new name and TreeAlias the current one, e.g. TreeAlias
				// "A" with Alias "B" renames A's row to B unless B already exists.
				if(Alias.compareTo(TreeAlias)==0)
				{
					if(dbcn.createPreparedStatements("select * from datasources where Alias = ?;", DataSources))
					{
						rs = dbcn.getResults();
						dataSourceID = 0;
						while(rs.next())
						{
							dataSourceID = rs.getInt(1);
						}
						if(dbcn.createPreparedStatements("Select * from datalogconfigurator where Alias = ?;", Alias))
						{
							rs = dbcn.getResults();
							if(rs.next())
							{
								datalogConfigID = rs.getInt(1);
								// Only this branch also stamps LastUpdatedDate with the database's
								// now().
								if(dbcn.createPreparedStatements("update datalogconfigurator set Alias = ?, DataSourceID = ?, Status = ?, RunNow = ?,LogFrequency = ?, FrequencyUnit = ?,LastUpdatedDate=now() where DataLogID = ?;", Alias, dataSourceID, status, RunNow, logFrequency, frequencyUnit, datalogConfigID))
								{
									if(dbcn.insertOpenDataBase())
									{
										return datalogConfigID;
									}
								}
							}
						}
					}
				}
				else
				{
					if(dbcn.createPreparedStatements("Select * from datalogconfigurator where Alias = ?;", Alias))
					{
						rs=dbcn.getResults();
						if(rs.next())
						{
							System.out.println("sorry cannot update as this alias already existed");
							return 0;
						}
						else
						{
							if(dbcn.createPreparedStatements("select * from datalogconfigurator where Alias = ?;", TreeAlias))
							{
								rs = dbcn.getResults();
								datalogConfigID = 0;
								while(rs.next())
								{
									datalogConfigID = rs.getInt(1);
								}
								if(dbcn.createPreparedStatements("select * from datasources where Alias = ?;", DataSources))
								{
									rs = dbcn.getResults();
									// An unknown data source leaves dataSourceID at 0, and that 0
									// is written into the row.
									dataSourceID = 0;
									while(rs.next())
									{
										dataSourceID = rs.getInt(1);
									}
									if(dbcn.createPreparedStatements("update datalogconfigurator set Alias = ?, DataSourceID = ?, Status = ?, RunNow = ?, LogFrequency = ?, FrequencyUnit = ? where DataLogID = ? ;", Alias, dataSourceID, status, RunNow, logFrequency, frequencyUnit, datalogConfigID))
									{
										if(dbcn.insertOpenDataBase())
										{
											return datalogConfigID;
										}
									}
								}
							}
						}
					}
				}					
			}
			else
			{
				return -1;
			}
		}catch(Exception ex)
		{
			return 0;
		}
		return 0;
	}

	// method to update a DataLog Configurator ScheduleTime
	public int updateDataLogSchedule(String StartDate,String EndDate,String time1,String time2,int RunForever,String Alias)
	{
		try
		{
			if(RunForever == 1)
				EndDate = StartDate;
		
			dbcn = DBConnection.getInstance();
		
			if(dbcn.initConnections())
			{
				// Works like addDataLogSchedule, but the row is found by alias and a missing alias
				// shows an error dialog instead of being skipped silently.
				if(dbcn.createPreparedStatements("Select * from datalogconfigurator where Alias = ?", Alias))
				{
					rs = dbcn.getResults();
					if(rs.next())
					{
					datalogConfigID = rs.getInt(1);
					if(dbcn.createPreparedStatements("Update datalogconfigurator set ScheduleDate = ?, EndDate = ?, StartTime = ?, EndTime = ?, RunForever = ? where DataLogID = ?;",
															StartDate, EndDate, time1, time2+":59", RunForever, datalogConfigID))
						{
							if(dbcn.insertOpenDataBase())
							{
							}
						}
					}
					else
					{
						JOptionPane.showMessageDialog(null,"Alias  does not Exists so Please change the Alias First for updation","Error",JOptionPane.ERROR_MESSAGE);       				
					}
				}
			}
		}catch(Exception ex)
		{
			JOptionPane.showMessageDialog(null,"Schedule could not be updated","Error",JOptionPane.ERROR_MESSAGE);
		}

		return 0;
	}
	public int addDataLog(String Alias,int status,int RunNow,String DataSources, String logFrequency, String frequencyUnit, String LastUpdatedDate)
	{
		try
		{

			FKQuery = "select * from datasources where Alias = ?;";
			pkQuery = "Select * from datalogconfigurator;";
		
			// fk is the parsed frequency that the insert stores; a non-integer logFrequency throws
			// and the method returns 0.
			int fk=Integer.parseInt(logFrequency);
			dbcn = DBConnection.getInstance();

			if(dbcn.initConnections())
			{
				if(dbcn.createPreparedStatements("select * from datalogconfigurator where Alias = ?;", Alias))
				{
					rs = dbcn.getResults();
				
					// Proceeds only when the alias is new; a duplicate alias falls through to 0.
					if(!rs.next())
					{
						// The select over the whole table is prepared right before
						// autoGenratePrimaryKey, which takes no arguments, so the new key is
						// generated just after this statement is in place.
						if(dbcn.createPreparedStatements(pkQuery))
						{
							primaryKey = dbcn.autoGenratePrimaryKey();
						
							if(dbcn.createPreparedStatements(FKQuery, DataSources))
							{
								rs = dbcn.getResults();
								dataSourceID = 0;
								// Only the first matching data source is used; none leaves
								// dataSourceID at 0 in the inserted row.
								if(rs.next())
								{
									dataSourceID = rs.getInt(1);
								}
							
								Query = "insert into datalogconfigurator (DataLogID, Alias, DatasourceID, Status, RunNow, LogFrequency, FrequencyUnit,LastUpdatedDate)values(?,?,?,?,?,?,?,now());";

								if(dbcn.createPreparedStatements(Query, primaryKey, Alias, dataSourceID, status, RunNow, fk, frequencyUnit))
								{
									if(dbcn.insertOpenDataBase()){
									// Returns the new DataLogID; any failed step falls through to
									// 0.
									return primaryKey;
								}
							}
						
							}
						}
					}
				}
			}
		}	catch(Exception ex)
		{ 
			return 0;
		}
		return 0;
	}
	// deletes the DataLog with the given Alias; returns 1 on success, 2 if it cannot be found
	public int deleteDataLogs1(String Alias)
	{
		try
		{
			dbcn = DBConnection.getInstance();
		
			if(dbcn.initConnections())
				{
				if(dbcn.createPreparedStatements("Select * from datalogconfigurator where Alias = ?;", Alias))
				{
					rs = dbcn.getResults();
					
					if(rs.next())
					{
						
						// The ID is read before the month-schedule call, which prepares its own
						// statements through DBConnection.getInstance().
						DataLogID = rs.getInt(1);
						// An empty month schedule for the alias removes its stored month dates.
						dataLogMonthScheduleDB.getInstance().updateMonthSchedule(new Vector(), Alias);
					
						// Unlike deleteDataLogs, each delete runs whatever the previous one's
						// outcome, and none touches dataloggervalues; individual delete failures
						// still end with a return of 1.
						if (dbcn.createPreparedStatements("delete from datalogweekschedule where DataLogID = '"+DataLogID+"';"))
							{
								if(dbcn.deleteOpenDatabase())
								{
									}
							}
							if (dbcn.createPreparedStatements("delete from datascriptlog where DataLogID = '"+DataLogID+"';"))
							{
								if(dbcn.deleteOpenDatabase())
								{
								}
							}
							if (dbcn.createPreparedStatements("delete from datataglog where DataLogID = '"+DataLogID+"';"))
							{
								if(dbcn.deleteOpenDatabase())
								{
								}
							}
							if (dbcn.createPreparedStatements("delete from datalogconfigurator where DataLogID = '"+DataLogID+"';"))
							{
								if(dbcn.deleteOpenDatabase())
								{
								}
							}
						}
						else
						{
							return 2;
						}
					}
					else
					{
						return 2;
					}
				}
				else
				{
					return 2;
				}
			}catch(Exception ex)
			{
				// A failed connection, a failed lookup statement or any exception also yields 2,
				// so 2 does not strictly mean the alias is absent.
				return 2;
			}
		return 1;
	}
}
