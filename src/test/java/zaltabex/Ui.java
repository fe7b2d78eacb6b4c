package zaltabex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Drives the program's window from a test as its user would: its controls, and the dialogs that
 * its handlers open.
 */
final class Ui {

    /** What a test does with one dialog. */
    interface Step {
        void on(JDialog dialog) throws Exception;
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static <T> T onEdt(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /**
     * Runs action on the event thread and answers the dialogs it opens, in order: a String presses
     * the button with that text, a Step does its own work, and a dialog beyond them is closed with
     * its last button. Returns each dialog's message, or its title when it has no message.
     */
    static List<String> run(Runnable action, Object... answers) throws Exception {
        List<String> texts = new CopyOnWriteArrayList<String>();
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
        Thread answerer = new Thread(() -> {
            Set<Window> seen = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
            int next = 0;
            try {
                while (!done.get()) {
                    JDialog dialog = null;
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing() && !seen.contains(w)) {
                            dialog = (JDialog) w;
                        }
                    }
                    if (dialog == null) {
                        Thread.sleep(20);
                        continue;
                    }
                    seen.add(dialog);
                    Thread.sleep(100);
                    JDialog shown = dialog;
                    Object answer = next < answers.length ? answers[next++] : null;
                    onEdt(() -> {
                        texts.add(text(shown));
                        if (answer instanceof Step) {
                            ((Step) answer).on(shown);
                        } else {
                            press(shown, (String) answer);
                        }
                        return null;
                    });
                }
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        answerer.start();
        try {
            SwingUtilities.invokeAndWait(action);
        } finally {
            done.set(true);
            answerer.join();
        }
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        return texts;
    }

    private static String text(JDialog dialog) {
        List<JOptionPane> panes = all(dialog, JOptionPane.class);
        return panes.isEmpty() ? dialog.getTitle() : String.valueOf(panes.get(0).getMessage());
    }

    /** Presses the button with that text; null presses the last one (No, Cancel or OK). */
    static void press(Container in, String text) {
        List<AbstractButton> buttons = all(in, AbstractButton.class);
        for (AbstractButton b : buttons) {
            if (text == null ? b == buttons.get(buttons.size() - 1) : text.equals(b.getText())) {
                b.doClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    static <T> List<T> all(Container in, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : in.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    /** Clicks the button held in that field of owner. */
    static Runnable click(Object owner, String button) {
        return () -> {
            try {
                ((AbstractButton) field(owner, button)).doClick();
            } catch (Exception ex) {
                throw new AssertionError(ex);
            }
        };
    }

    /** A mouse click on a table cell: press, release and click. */
    static Runnable click(JTable table, int row, int column) {
        return () -> {
            Rectangle r = table.getCellRect(row, column, true);
            int x = r.x + r.width / 2;
            int y = r.y + r.height / 2;
            for (int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(),
                        InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            }
        };
    }

    /** In the tag browser: picks the nodes with these names and presses OK. */
    static Step pick(String... names) {
        return dialog -> {
            JTree tree = all(dialog, JTree.class).get(0);
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            for (String name : names) {
                for (Object node : Collections.list(root.depthFirstEnumeration())) {
                    if (node.toString().equals(name)) {
                        tree.addSelectionPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
                    }
                }
            }
            press(dialog, "OK");
        };
    }

    /** In the date chooser: sets that yyyy-MM-dd date and presses OK. */
    static Step chooseDate(String date) {
        return dialog -> {
            all(dialog, JSpinner.class).get(0).setValue(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            press(dialog, "OK");
        };
    }

    /** Selects the tree node with that name, as a click on it does. */
    static Runnable select(JTree tree, String name) {
        return () -> {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            for (Object node : Collections.list(root.breadthFirstEnumeration())) {
                if (node.toString().equals(name)) {
                    tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
                }
            }
        };
    }
}
