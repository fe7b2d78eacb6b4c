package zaltabex;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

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
        Ui.run(() -> week.dispatchEvent(new MouseEvent(week, MouseEvent.MOUSE_ENTERED,
                System.currentTimeMillis(), 0, 5, 5, 0, false)));
        assertSame(shown.get(0), SwingUtilities.getWindowAncestor(zaltaBexInfoPanel.getInstants()));
        assertTrue(zaltaBexInfoPanel.getInstants().isShowing());
        assertSame(shown.get(0), SwingUtilities.getWindowAncestor(SchedularPanel.getInstants()));
    }
}
