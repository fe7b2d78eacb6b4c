/*
 * Keeps one shared set of JDBC settings read from a properties file, with a current connection, a
 * current prepared statement and a Vector pool of spare connections. getInstance builds the only
 * instance, whose constructor loads the settings; initConnections or the pool methods then open
 * connections. createPreparedStatements must run on an open connection before getResults,
 * autoGenratePrimaryKey, deleteOpenDatabase or insertOpenDataBase, which all execute the one
 * statement held in the field. Because connection, statement and resultSet are fields, each call
 * replaces what the previous one left there.
 */
package zaltabex;

import com.mysql.jdbc.exceptions.jdbc4.CommunicationsException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;

public class DBConnection1
{
  
  private Connection connection=null;
  private PreparedStatement statement=null;
  private ResultSet resultSet=null;
  private String dbUrl=null;
  private String user=null; 
  private String password=null;
  private String host;
  private String driver;
  private String databasename;
  private  static  DBConnection1 dbcn;
  
  private String port;
  private String rdbms;
  private int primaryKey;
  /**
   * Taken from the TotalConnections property; used only as the upper bound of the startup fill
   * loop.
   */
  private int poolSize;
  /**
   * Used first in, first out: getConnectionFromPool takes from the front and
   * SendConnectionBackToPool appends at the end. It stays null until a fill method or
   * SendConnectionBackToPool creates it.
   */
  private Vector ConnectionPool;

 private int rdbmsno;
 
 
  /**
   * Private so instances come only from getInstance. A missing or unreadable file is reported and
   * swallowed, leaving every setting null, so later connection attempts end in their own catch
   * blocks.
   */
  private DBConnection1() {
      System.out.println("constructor is under running");
    try{
       loadProperties();
           
      }catch(FileNotFoundException ex){
         System.out.println("file not found exception");
          StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) {
            }

                  }catch(IOException ex){
                      
        StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) {
            }
                  }
  }
  public static DBConnection1 getInstance(){
      
  if( dbcn == null ) {
             dbcn = new DBConnection1();
         }
         return dbcn;
  
  }
// loads the driver and connects to the database unless a connection already exists
  
 public boolean initConnections() {
  try {
              // Returns at once when a connection is already held, so repeated calls reuse it
              // rather than opening another.
              if(connection!=null){
              
              return true;
              }
              
              Class.forName(driver).newInstance();
              dbUrl=getDBURL(rdbms,host,port,user,password, databasename,rdbmsno); 
              connection=DriverManager.getConnection(dbUrl,user,password);
              // Auto-commit is on for this connection, while connections from
              // addConnectionsDuringStarting and MakeNewConnection have it off.
              connection.setAutoCommit(true);
              return true;
          } catch (CommunicationsException e) {
              // Only a MySQL communications failure shows a dialog; any other failure, a missing
              // driver or a null setting included, returns false without a message.
              JOptionPane.showMessageDialog(null,e.getMessage() + "\nCan't make connection with "+ dbUrl +"\nPlease check the machine where you have installed and configured database.");
              return false;
    } catch (Exception ex) {
       StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) {
            }
             return false;
    } 
  }
  
   
  public boolean createPreparedStatements(String query) {
   try {
             
              if (connection ==null) {
                  System.out.println("Connection is not properly established OR Connection time is expired.");
                  return false;
              } 
              // Replaces any earlier statement; the scrollable, updatable result type is what lets
              // autoGenratePrimaryKey jump to the last row.
              statement= connection.prepareStatement(query, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           }
           catch(SQLException ex){
        StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) {
            }
            return false; }
   System.out.println(statement);
   return true;
  }
  public boolean closeConnection() {
      try {
              // A connection in auto-commit mode has nothing left to commit.
              if(!connection.getAutoCommit()) connection.commit();
              // Closes the statement before its connection, then clears all three fields so the
              // next initConnections opens a fresh connection.
              if(statement!=null) statement.close();
              connection.close();
              
              resultSet=null;
              statement=null;
              connection=null;
              return true;

          } catch (Exception ex) {
    StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) {
            }
            return false;
          }
  
  }
  public void loadProperties() throws FileNotFoundException, IOException {
     
        FileInputStream propFile = new FileInputStream("defaultOpenDB.properties");
              Properties p = new Properties(); 
              p.load(propFile);
              propFile.close();
              initProperties(p);
          }
  public void initProperties(Properties p){
    rdbms=p.getProperty("rdbms");
    System.out.println(rdbms);
     host=p.getProperty("host");
      System.out.println(host);
     port=p.getProperty("port");
     user=p.getProperty("user");
     driver=p.getProperty("driver");
     password=p.getProperty("password");
     databasename=p.getProperty("databasename");
     System.out.println(databasename);
     rdbmsno=Integer.parseInt(p.getProperty("rdbmsno"));
     // Both rdbmsno and TotalConnections must be present and numeric; Integer.parseInt throws
     // NumberFormatException on a missing key, and the constructor's catch blocks do not handle
     // it, so it leaves getInstance.
     poolSize=Integer.parseInt(p.getProperty("TotalConnections"));
     System.out.println(rdbmsno);
    
  
  }
  public String getDBURL(String rdbms,String host,String port,String user,String password,String databasename,int rdbmsno)
  {
        switch (rdbmsno) {
            case 1:
                dbUrl="jdbc:jtds:sqlserver://"+host+":"+port+"/"+databasename;
                break;
            case 2:
                dbUrl="jdbc:mysql://"+host+":"+port+"/"+databasename;
              System.out.println("getting url for MySQL");
                break;
                
            case 3:
                dbUrl="jdbc:oracle:thin:@"+host+":"+port+"/"+databasename;
                System.out.println("getting url for Oracle");
                break;
                
             case 4:
                dbUrl="jdbc:postgresql://"+host+":"+port+"/"+databasename;
                break;
            // Any other number leaves dbUrl unchanged, so the method returns the last URL built,
            // or null if none was built yet.
            default:
                break;
        }
        return dbUrl;
    }
 
  public synchronized ResultSet getResults(){
    try {
              // The result is kept in the shared field as well as returned; any failure, including
              // no statement prepared yet, gives null.
              resultSet = statement.executeQuery();
    
              return resultSet;
          } catch (Exception ex) {
                         StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) {
            }
            return null;
          }}

  
// used to generate a primary key
  
  public int autoGenratePrimaryKey() {
         
      // Reset on every call, so an empty result yields 1 no matter what an earlier call returned.
      primaryKey=1;
      int pk1=0;   
      try{
      resultSet=statement.executeQuery();
          
          }catch(SQLException ex){
           StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i1 = 0; i1 < n; i1++) {
            }
          
            // A key query that cannot run keeps 1 rather than reading an earlier result.
            return primaryKey;
          }
      
      try{
        // last() is false on an empty result and leaves 1; otherwise the first column of the final
        // row is parsed, so the query must put the largest key last. A last value of "41" gives
        // 42; a non-numeric one throws NumberFormatException out of the method.
        if (resultSet.last()) {
          String PK=resultSet.getString(1);
         pk1=Integer.parseInt(PK);
         primaryKey=pk1+1;
          }
      }catch(SQLException ex){
          StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i1 = 0; i1 < n; i1++) {
            }
          
      }
   
      return primaryKey;
  
  }
// it is used to delete a database configurations
  
  public boolean deleteOpenDatabase() {
        try {
            // Runs whatever statement was last prepared, so the caller's query alone decides what
            // is deleted.
            statement.executeUpdate(); 
              return true;
          } catch (SQLException ex) {
          StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) { 
            }
            return false;
          }
  }
// it is used to insert a database configurations

  public boolean insertOpenDataBase() {
        try {
          // Executes exactly as deleteOpenDatabase does; only the prepared query makes this an
          // insert.
          statement.executeUpdate();
              return true;
        } catch (SQLException ex) {
            StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i1 = 0; i1 < n; i1++) {
            }
            return false;          
          }
              }
//it is used to get the connection for putting it to vector(pool)
  public Connection getConnection(){
          // Unlike initConnections, always opens a new connection and overwrites the connection
          // field even when one is held; on failure it prints the error and returns null.
          try {
              Class.forName(driver).newInstance();
              dbUrl=getDBURL(rdbms,host,port,user,password, databasename,rdbmsno); 
              connection=DriverManager.getConnection(dbUrl,user,password);
              connection.setAutoCommit(true);
              System.out.println("connection is established with"+dbUrl+connection);
              System.out.println("New Connection made is:"+connection);
              return connection;
          } catch (Exception ex) {
              System.out.println("Error: "+ex.getMessage());
              System.out.print("connection is not established");
              ex.printStackTrace( System.err );
              return null;
          }}
//fills a new pool with poolSize + 1 connections at startup
  public void addConnectionsDuringStarting(){
         // An open that fails partway stops the loop silently, keeping the connections already
         // added.
         try {
              Class.forName(driver).newInstance();
              dbUrl=getDBURL(rdbms,host,port,user,password, databasename,rdbmsno); 
              ConnectionPool=new Vector<>();
              int d=0;
              // With poolSize 3, d takes 0, 1, 2 and 3, so four connections go in.
              while(d<=poolSize){
              
              // The connection field is left holding the last one opened, which is also in the
              // pool.
              connection=DriverManager.getConnection(dbUrl,user,password);
              connection.setAutoCommit(false);
              ConnectionPool.addElement(connection);
              d++;
              }}catch(Exception ex){
          
          
          }
  }
// AddConnectionPooling() creates a new pool holding a single new connection

  public void AddConnectionPooling(){
          // Replaces any existing pool, so afterwards it holds exactly one entry, which on success
          // is also in the connection field.
          ConnectionPool=new Vector<>();
          try{
              // A failed open adds null.
           ConnectionPool.addElement(getConnection());
              System.out.println("connection send to the pool is"+ connection);
           System.out.println("Connection is added to vector");
           
          }
          catch (Exception ex) {
              System.out.println("Error: "+ex.getMessage());
              System.out.print("connection is not established");
              ex.printStackTrace( System.err );
             
          }}

// gettting connections from pool
  public boolean getConnectionFromPool(){
        int i=0;
      if (ConnectionPool.size()>0)
      {
          // Takes the oldest entry and removes index 0, so a connection leaves the pool while in
          // use and returns only through SendConnectionBackToPool. A null entry is handed out the
          // same way and still returns true.
          connection=(Connection)ConnectionPool.firstElement();
          System.out.println("the connetion got from connection pool is" +connection); 
          System.out.println("Got connection from pool");
          ConnectionPool.removeElementAt(i);
          return true;
      
      }
      else{
          // False when the new connection could not be made.
          connection=MakeNewConnection();
        System.out.println("Made New Connections");
            return connection!=null;
      }
   
  }
  /**
   * The same steps as getConnection but with auto-commit off, matching the connections
   * addConnectionsDuringStarting puts in the pool.
   */
  public Connection MakeNewConnection(){
      try {
              Class.forName(driver).newInstance();
              dbUrl=getDBURL(rdbms,host,port,user,password, databasename,rdbmsno); 
              connection=DriverManager.getConnection(dbUrl,user,password);
              connection.setAutoCommit(false);
              System.out.println("connection is established with"+dbUrl+connection);      
              return connection;
          } catch (Exception ex) {
              System.out.println("Error: "+ex.getMessage());
              System.out.print("connection is not established");
              ex.printStackTrace( System.err );
              return null;
          }}

  public boolean SendConnectionBackToPool()
  {
      // Adds the current connection at the end of the pool, starting one if there is none.
      if(ConnectionPool==null) ConnectionPool=new Vector<>();
      // The field is appended as it is, null included, and is not cleared, so the returned
      // connection stays current as well as pooled.
      connection=getDBConnection();
      System.out.println("the connection send to the pool is "+connection);
      ConnectionPool.addElement(connection);
      return true;
  
  }
  private Connection getDBConnection(){
      return connection;
  }
  public void viewConnections(){
  // Lists entries front to back, the order getConnectionFromPool hands them out.
  for (int k=0;k<ConnectionPool.size();k++){
          System.out.println("Connection from vector is" +ConnectionPool.elementAt(k));
          }}

}
