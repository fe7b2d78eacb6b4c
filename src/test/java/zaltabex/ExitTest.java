/*
 * Starts the program for each test and checks the exit question: No keeps the window, Yes disposes
 * it, and closing the question without an answer keeps it.
 */
package zaltabex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;

import org.junit.Test;

public class ExitTest {

    @Test
    public void exitAsksAndClosesTheWindowOnlyAfterYes() throws Exception {
        Main.main(new String[0]);
        ZaltaBex frame = ZaltaBex.getInstants();
        assertEquals(asList("Are you sure you want to exit?"),
                Ui.run(Ui.click(frame, "jButtonOpenAlarmConfiguratorExit"), "No"));
        // isDisplayable becomes false once the frame is disposed.
        assertTrue(frame.isDisplayable());
        Ui.run(Ui.click(frame, "jButtonOpenAlarmConfiguratorExit"), "Yes");
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void closingTheExitQuestionWithoutAnAnswerKeepsTheWindow() throws Exception {
        Main.main(new String[0]);
        ZaltaBex frame = ZaltaBex.getInstants();
        // The question is closed as the window's close box would close it, by a WINDOW_CLOSING
        // event rather than a button.
        Ui.run(Ui.click(frame, "jButtonOpenAlarmConfiguratorExit"),
                (Ui.Step) dialog -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        assertTrue(frame.isDisplayable());
    }
}
