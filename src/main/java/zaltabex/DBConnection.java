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

import javax.swing.JOptionPane;

/**
 * One shared holder of a single connection, the last prepared statement and its last result set,
 * set up from ../OpenControl.txt.
 */
public class DBConnection{
    private Connection connection=null;
  private PreparedStatement statement=null;
  private ResultSet resultSet=null;
  private String dbUrl=null;
  private String user=null; 
  private String password=null;
  private String host;
  private String driver;
  private String databasename;
  // declaring database connection 
  private  static  DBConnection dbcn;
  
  private String port;
  private String rdbms;
  private int primaryKey;
  private int rdbmsno;
 
// Contents : if file is found then we will read the data from file properties by calling loadProperties();
// Constructors are written private for a allowing to create only one object
  
  private DBConnection() {
      
    // If the file is missing or unreadable, driver stays null, and initConnections then returns
    // false through its general catch.
    try{
        loadProperties();
            System.out.println("files are loaded");   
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
// returns the single shared instance, creating it on first use
 public static DBConnection getInstance(){
  // Created on the first call only; later calls return the same object and do not reread the file.
  if( dbcn == null ) {
             dbcn = new DBConnection();
             
         }
         return dbcn;
  }
// it loads driver and connects to database unless a connection already exists
 public boolean initConnections() {
  try {
              // An open connection is reused as is, so changed properties apply only after
              // closeConnection has cleared it.
              if(connection!=null){
              
              return true;
              }
              Class.forName(driver).newInstance();
              // Kept in dbUrl so the failure dialog can show the address that was tried.
              dbUrl=getDBURL(rdbms,host,port,user,password, databasename,rdbmsno); 
              connection=DriverManager.getConnection(dbUrl,user,password);
              // With auto-commit on, each executeUpdate is committed as soon as it runs.
              connection.setAutoCommit(true);
              return true;
          } catch (CommunicationsException e) {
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
  
   
  // Each ? in query takes the value at the same place in values.
  public boolean createPreparedStatements(String query, Object... values) {
   try {
             
              if (connection ==null) {
                  System.out.println("Connection is not properly established OR Connection time is expired.");
                  return false;
              } 
              // Scrollable so that autoGenratePrimaryKey can jump to the last row; each call
              // replaces the previous statement, so only one query is live at a time.
              statement= connection.prepareStatement(query, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
              for(int i = 0; i < values.length; i++) statement.setObject(i + 1, values[i]);
           }
           catch(SQLException ex){
        StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i = 0; i < n; i++) {
            }
            return false; }
   return true;
  }
  public boolean closeConnection() {
      try {
              // A connection in auto-commit mode has nothing left to commit.
              if(!connection.getAutoCommit()) connection.commit();
              if(statement!=null) statement.close();
              connection.close();
              
              // The fields are cleared only after commit and both closes succeed; on any exception
              // they keep their values and false is returned.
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
// loadproperties is used for loading properties from "../OpenControl.txt"
  
  public void loadProperties() throws FileNotFoundException, IOException {
        // Resolved against the working directory, so the file must sit in its parent folder.
        FileInputStream propFile = new FileInputStream("../OpenControl.txt");
              Properties p = new Properties(); 
              p.load(propFile);
              propFile.close();
              initProperties(p);
          }
  
        
//initproperties is used to initialized fill properties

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
     // A missing or non-numeric rdbmsno throws NumberFormatException, which the constructor does
     // not catch; getInstance then fails and dbcn stays null, so the next call tries again.
     rdbmsno=Integer.parseInt(p.getProperty("rdbmsno"));
    System.out.println(rdbmsno);
  }
// to get a url for database using rdbms type and other details
  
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
            default:
                break;
        }
        return dbUrl;
    }
//used for geting the results of given query

  public synchronized ResultSet getResults(){
    try {
              // Runs whatever createPreparedStatements prepared last; any failure, including no
              // statement at all, gives null.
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
      // The key is the first column of the last row plus one, e.g. "41" gives 42; an empty result,
      // or a query that cannot run, keeps 1. A non-numeric value throws NumberFormatException out
      // of this method.
      primaryKey=1;
      int pk1=0;   
      try{
      resultSet=statement.executeQuery();
          
          }catch(SQLException ex){
           StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i1 = 0; i1 < n; i1++) {
            }
          
            return primaryKey;
          }
      
      try{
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
            // Runs the statement prepared last; the method name does not choose the SQL.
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
          statement.executeUpdate();
              return true;
        } catch (SQLException ex) {
            StackTraceElement[] elements = ex.getStackTrace();
            int n = elements.length;
            for(int i1 = 0; i1 < n; i1++) {
            }
            return false;          
          }
              }}
