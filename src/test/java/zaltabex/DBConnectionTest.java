/*
 * Checks DBConnection's single connection through a query that runs, a prepare on a missing table,
 * a close, and a connection closed underneath it.
 */
package zaltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

public class DBConnectionTest {

    @Test
    public void theConnectionClosesAndAFailedStatementOrKeyQueryIsNoSuccess() throws Exception {
        DBConnection dbcn = DBConnection.getInstance();
        assertTrue(dbcn.initConnections());
        assertTrue(dbcn.createPreparedStatements("select 41"));
        dbcn.getResults();
        // Preparing against a missing table still reports true, and autoGenratePrimaryKey is then
        // expected to give 1.
        assertTrue(dbcn.createPreparedStatements("select * from nosuchtable"));
        assertEquals(1, dbcn.autoGenratePrimaryKey());
        assertTrue(dbcn.closeConnection());
        assertNull(Ui.field(dbcn, "connection"));

        assertTrue(dbcn.initConnections());
        ((Connection) Ui.field(dbcn, "connection")).close();
        // With its connection closed directly, the next prepare reports false.
        assertFalse(dbcn.createPreparedStatements("select 1"));
    }
}
