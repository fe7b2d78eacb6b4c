/*
 * Stores the days of the month on which a data log runs, one datalogmonthschedule row per day, and
 * reads them back by alias. Add and update both loop over a Vector of numeric strings, generating
 * a key and inserting one row per element. Update first clears the log's existing rows, so an
 * empty Vector only removes them. The singleton's loop counter, day and key fields are reused by
 * every call.
 */
package zaltabex;

import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JOptionPane;

public class dataLogMonthScheduleDB
{
	private static dataLogMonthScheduleDB dlmdb = null;
	private DBConnection dbcn;
	private ResultSet resultset;
	/**
	 * Loop index over the schedule Vector; each method resets it to 0 before its loop.
	 */
	private int VectorSize=0;
	int day=0;
	private int primaryKey;
	private int datalogConfigID;

	private dataLogMonthScheduleDB()
	{
		
	}
		
	public static dataLogMonthScheduleDB getInstance()
	{
		if(dlmdb == null)
			dlmdb = new dataLogMonthScheduleDB();
		
		return dlmdb;
	}

	// To add  Day Index of a DataLog To DataBase 
	public void addMonthSchedule(Vector monthSchedule,int dataLogID)
	{
		try
		{
			dbcn = DBConnection.getInstance();

			if(dbcn.initConnections())
			{
				if(dbcn.createPreparedStatements("Select * from datalogconfigurator where DataLogID = '"+dataLogID+"'"))
				{
					resultset = dbcn.getResults();
					
					// The data log must already exist; otherwise a dialog asks for it to be
					// configured first and nothing is inserted.
					if(resultset.next())
					{
						VectorSize=0;

						while(VectorSize<monthSchedule.size())
						{
							// Prepared again for each element because the insert in between
							// replaces the prepared statement, so autoGenratePrimaryKey always
							// follows this select.
							if(dbcn.createPreparedStatements("Select * from datalogmonthschedule"))
							{
								primaryKey = dbcn.autoGenratePrimaryKey();
							
								// Elements must be strings holding integers; e.g. ["5","x"]
								// inserts day 5, then throws on "x", which is swallowed, leaving
								// the row for 5 in place.
								String d = (String)monthSchedule.elementAt(VectorSize);
								day = Integer.parseInt(d);
								
								//getting the integer Primitive data type value for the Dayindex 

								if(dbcn.createPreparedStatements("insert into datalogmonthschedule(DataLogMonthScheduleID,DataLogID,MonthDates) values('"+primaryKey+"','"+dataLogID+"','"+day+"') "))
								{
									if(dbcn.insertOpenDataBase())
									{
									
									}
								}
							}
							VectorSize++;
						}
					}
					else
					{
                        JOptionPane.showMessageDialog(null,"First Configure DatalogConfigurator","Error",JOptionPane.ERROR_MESSAGE);       				
						
					}
				}
			}
		}catch(Exception ex)
			{
			}
	}
	//method to Update the DataLog Monthly Schedule
	public void updateMonthSchedule(Vector monthSchedule,String Alias)
	{
		try
		{
			dbcn = DBConnection.getInstance();
			
			if(dbcn.initConnections())
			{
				if(dbcn.createPreparedStatements("Select * from datalogconfigurator where Alias = ?", Alias))
				{
					resultset = dbcn.getResults();
					
					if(resultset.next())
					{
						datalogConfigID = resultset.getInt(1);

						if(dbcn.createPreparedStatements("select * from datalogmonthschedule where DataLogID = '"+ datalogConfigID +"';"))
						{
							resultset = dbcn.getResults();
							
							// The delete runs only if the log already has month rows.
							if(resultset.next())
							{
								if(dbcn.createPreparedStatements("delete from datalogmonthschedule where DataLogID = '"+ datalogConfigID +"'"))
								{
									if(dbcn.deleteOpenDatabase())
									{
										
									}
								}
								
							}	
						}

						VectorSize=0;

						while(VectorSize<monthSchedule.size())
						{
							if(dbcn.createPreparedStatements("Select * from datalogmonthschedule"))
							{
								primaryKey = dbcn.autoGenratePrimaryKey();
							
								String d = (String)monthSchedule.elementAt(VectorSize);
								day = Integer.parseInt(d);
								
								// Values are positional, so they must follow the table's column
								// order: key, data log ID, day.
								if(dbcn.createPreparedStatements("insert into datalogmonthschedule values('"+primaryKey+"','"+datalogConfigID+"','"+day+"') ")) 
								{
									if(dbcn.insertOpenDataBase())
									{
									
									}
								}
							}

							VectorSize++;
						}					
					}
					else
					{
                        JOptionPane.showMessageDialog(null,"Wrong Alias check you as Alias came is right","Error",JOptionPane.ERROR_MESSAGE);       				
					}
				}
			}				
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null,"Month schedule could not be updated","Error",JOptionPane.ERROR_MESSAGE);
		}
		
	}
	//method to retrieve the dayindex of a particular dataLog
	public ResultSet ShowDataMonthLog(String Alias)
	{
		try
		{
			dbcn = DBConnection.getInstance();
			
			if(dbcn.initConnections())
			{
				// Returns only the MonthDates column; when the connection fails, the resultset
				// stored by an earlier call is returned.
				if(dbcn.createPreparedStatements("select datalogmonthschedule.MonthDates from datalogmonthschedule,datalogconfigurator where datalogmonthschedule.dataLogID = datalogconfigurator.DataLogID and datalogconfigurator.Alias = ?;;", Alias))
				{
					resultset = dbcn.getResults();
				}
			}
			return resultset;
		}catch(Exception ex){
			return null;
		}
	}
}
