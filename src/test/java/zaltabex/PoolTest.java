package zaltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.ResultSet;

import org.junit.Test;

public class PoolTest {

    @Test
    public void thePoolIsFilledHandsOutALiveConnectionAndTakesOneBack() throws Exception {
        DBConnection1 pool = DBConnection1.getInstance();
        pool.addConnectionsDuringStarting();
        // Reads TotalConnections + 1 pooled connections, and throws when there are fewer.
        pool.viewConnections();

        assertTrue(pool.getConnectionFromPool());
        Object taken = Ui.field(pool, "connection");
        assertTrue(pool.createPreparedStatements("select Alias from datasources where DataSourceID = 1"));
        ResultSet rs = pool.getResults();
        assertTrue(rs.next());
        assertEquals("HISTORIAN", rs.getString(1));
        try {
            pool.viewConnections();
            fail("a connection was taken, so one is missing");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }

        assertTrue(pool.SendConnectionBackToPool());
        pool.getConnectionFromPool();
        assertSame(taken, Ui.field(pool, "connection"));
        // The pool is empty again, so the next one is a new connection.
        pool.getConnectionFromPool();
        assertNotSame(taken, Ui.field(pool, "connection"));
    }
}
