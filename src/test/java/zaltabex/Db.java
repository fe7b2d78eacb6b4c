/*
 * Gives the tests a way into the database apart from the program's own connection classes: rows
 * runs any statement with bound parameters and turns its result rows into strings, opening and
 * closing a connection on each call.
 */
package zaltabex;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads what the program stored, over a connection of its own made from ../OpenControl.txt.
 */
final class Db {

    static Connection connect() throws Exception {
        Properties p = new Properties();
        // The path is relative to the working directory, so the tests must run one level below the
        // file.
        try (FileInputStream in = new FileInputStream("../OpenControl.txt")) {
            p.load(in);
        }
        return DriverManager.getConnection("jdbc:mysql://" + p.getProperty("host") + ":" + p.getProperty("port")
                + "/" + p.getProperty("databasename"), p.getProperty("user"), p.getProperty("password"));
    }

    /** Each row's columns joined by "|". */
    static List<String> rows(String sql, Object... params) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (Connection c = connect(); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                s.setObject(i + 1, params[i]);
            }
            // A statement without a result set, such as a delete, gives an empty list.
            if (s.execute()) {
                ResultSet rs = s.getResultSet();
                while (rs.next()) {
                    StringBuilder row = new StringBuilder(rs.getString(1));
                    for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.append('|').append(rs.getString(i));
                    }
                    rows.add(row.toString());
                }
            }
        }
        return rows;
    }
}
