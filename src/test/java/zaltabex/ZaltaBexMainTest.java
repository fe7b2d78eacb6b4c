/*
 * Calls ZaltaBex.main and checks the window it shows: the first showing frame must be the shared
 * ZaltaBex instance, and a mouse hover over the week panel must leave the info and scheduler
 * panels inside that frame. The bottom buttons, the tag browser button and the header of the
 * table's sixth column must lie within the content pane's bounds. Fields are reached through
 * Ui.field, and the layout checks run on the event thread.
 */
package zaltabex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.Test;

public class ZaltaBexMainTest {

    @Test
    public void mainShowsTheSharedFrameAndAHoverLeavesItsPanelsInIt() throws Exception {
        ZaltaBex.main(new String[0]);
        List<Frame> shown = Ui.onEdt(() -> {
            List<Frame> frames = new ArrayList<Frame>();
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing()) {
                    frames.add(f);
                }
            }
            return frames;
        });
        assertSame(ZaltaBex.getInstants(), shown.get(0));

        JPanel week = (JPanel) Ui.field(WeekPanel.getinstants(), "jPanelWeek");
        // Only a MOUSE_ENTERED event is sent. It goes through Ui.run, so any dialog the hover
        // opens is closed with its last button.
        Ui.run(() -> week.dispatchEvent(new MouseEvent(week, MouseEvent.MOUSE_ENTERED,
                System.currentTimeMillis(), 0, 5, 5, 0, false)));
        assertSame(shown.get(0), SwingUtilities.getWindowAncestor(zaltaBexInfoPanel.getInstants()));
        assertTrue(zaltaBexInfoPanel.getInstants().isShowing());
        assertSame(shown.get(0), SwingUtilities.getWindowAncestor(SchedularPanel.getInstants()));
    }

    @Test
    public void mainsWindowHoldsTheBottomButtonsTheTagBrowserButtonAndTheActionColumn() throws Exception {
        ZaltaBex.main(new String[0]);
        ZaltaBex frame = ZaltaBex.getInstants();
        zaltaBexInfoPanel info = zaltaBexInfoPanel.getInstants();
        JTableHeader header = info.jTableTag.getTableHeader();
        Ui.onEdt(() -> {
            Container content = frame.getContentPane();
            for (String button : asList("jButton2", "jButton1", "jButton3", "jButtonZaltaBexSave", "jButtonOpenAlarmConfiguratorExit")) {
                assertInside(content, (Component) Ui.field(frame, button), button);
            }
            assertInside(content, (Component) Ui.field(info, "jButton1"), "tag browser button");
            // Column 5 is the Action column. Its header rectangle is converted into content-pane
            // coordinates and must fit wholly inside the pane's size.
            Rectangle action = SwingUtilities.convertRectangle(header, header.getHeaderRect(5), content);
            assertTrue("Action column", new Rectangle(content.getSize()).contains(action));
            return null;
        });
    }

    /**
     * getBounds is relative to the parent, so the rectangle is converted from the parent's
     * coordinates before the containment check.
     */
    private static void assertInside(Container content, Component c, String what) {
        Rectangle bounds = SwingUtilities.convertRectangle(c.getParent(), c.getBounds(), content);
        assertTrue(what, new Rectangle(content.getSize()).contains(bounds));
    }
}
