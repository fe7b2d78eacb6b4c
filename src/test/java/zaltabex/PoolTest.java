/*
 * Checks DBConnection1: filling the pool at start, taking a connection out, using it and returning
 * it, then the prepare, key and close behaviour on a connection got outside the pool.
 */
package zaltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.Test;

public class PoolTest {

    @Test
    public void thePoolIsFilledHandsOutALiveConnectionAndTakesOneBack() throws Exception {
        DBConnection1 pool = DBConnection1.getInstance();
        pool.addConnectionsDuringStarting();
        Vector<?> pooled = (Vector<?>) Ui.field(pool, "ConnectionPool");
        // TotalConnections + 1
        assertEquals(6, pooled.size());

        // The taken connection lands in the connection field, which the query below runs on.
        assertTrue(pool.getConnectionFromPool());
        Object taken = Ui.field(pool, "connection");
        assertTrue(pool.createPreparedStatements("select Alias from datasources where DataSourceID = 1"));
        ResultSet rs = pool.getResults();
        assertTrue(rs.next());
        // The database the tests use is expected to name DataSourceID 1 HISTORIAN.
        assertEquals("HISTORIAN", rs.getString(1));
        pool.viewConnections();

        // It goes back behind the five still pooled.
        assertTrue(pool.SendConnectionBackToPool());
        assertEquals(6, pooled.size());
        // The very connection taken comes back, not a new one.
        assertSame(taken, pooled.lastElement());
    }

    @Test
    public void aConnectionClosesAndAFailedStatementOrKeyQueryIsNoSuccess() throws Exception {
        DBConnection1 pool = DBConnection1.getInstance();
        // An auto-commit connection with no statement prepared
        pool.getConnection();
        assertTrue(pool.closeConnection());
        assertNull(Ui.field(pool, "connection"));

        pool.getConnection();
        assertTrue(pool.createPreparedStatements("select 41"));
        pool.getResults();
        assertTrue(pool.createPreparedStatements("select * from nosuchtable"));
        // After a prepare on a missing table, autoGenratePrimaryKey is expected to give 1, as in
        // DBConnectionTest.
        assertEquals(1, pool.autoGenratePrimaryKey());
        ((Connection) Ui.field(pool, "connection")).close();
        // With its connection closed directly, the next prepare reports false.
        assertFalse(pool.createPreparedStatements("select 1"));
    }
}
