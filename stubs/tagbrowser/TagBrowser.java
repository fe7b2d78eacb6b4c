/*
 * Builds a modal dialog whose tree is read from opcitems.txt beside the class. Each
 * item;server;host;itemID;type line adds a leaf under its server node, with servers in first-seen
 * order, and each script;name line adds a leaf under Scripts. The constructor blocks in setVisible
 * until OK or Cancel, then records the expanded rows, which a later browser takes through its rows
 * argument. OK collects every picked item but only the first picked script.
 */
package tagbrowser;

import bis.opencontrol.opcconnector.MyOPCItem;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Stand-in for the OPC tag browser: a modal browser whose tree lists the OPC servers with their
 * items, and the scripts, read from opcitems.txt beside this class, which stands for the servers'
 * address space. The constructor returns once the browser is closed.
 */
public class TagBrowser extends JDialog {
    private JTree tree;
    private DefaultMutableTreeNode scripts = new DefaultMutableTreeNode("Scripts");
    private int[] treeRows;
    private Vector<MyOPCItem> items = new Vector<MyOPCItem>();
    private String selectdScriptAlias = "";

    public TagBrowser() {
        this(new int[0]);
    }

    /**
     * Expands again the rows that a previous browser had expanded.
     */
    public TagBrowser(int[] rows) {
        super((Frame) null, "Tag Browser", true);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("OPC Servers");
        readAddressSpace(root);
        root.add(scripts);
        tree = new JTree(root);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        for (int row : rows) {
            tree.expandRow(row);
        }
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pickSelection();
                setVisible(false);
            }
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(360, 420);
        setLocationRelativeTo(null);
        setVisible(true);
        treeRows = expandedRows();
        dispose();
    }

    private void readAddressSpace(DefaultMutableTreeNode root) {
        Map<String, DefaultMutableTreeNode> servers = new LinkedHashMap<String, DefaultMutableTreeNode>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                TagBrowser.class.getResourceAsStream("opcitems.txt"), "UTF-8"))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.trim().split(";");
                if (f[0].equals("item") && f.length == 5) {
                    DefaultMutableTreeNode server = servers.get(f[1]);
                    if (server == null) {
                        server = new DefaultMutableTreeNode(f[1]);
                        servers.put(f[1], server);
                        root.add(server);
                    }
                    server.add(new DefaultMutableTreeNode(new MyOPCItem(f[1], f[2], f[3], Short.parseShort(f[4])), false));
                } else if (f[0].equals("script") && f.length == 2) {
                    scripts.add(new DefaultMutableTreeNode(f[1], false));
                }
            }
        } catch (IOException ex) {
            System.out.println("OPC address space could not be read: " + ex.getMessage());
        }
    }

    private void pickSelection() {
        TreePath[] paths = tree.getSelectionPaths();
        if (paths == null) {
            return;
        }
        for (TreePath path : paths) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
            if (node.getUserObject() instanceof MyOPCItem) {
                items.add((MyOPCItem) node.getUserObject());
            } else if (node.getParent() == scripts && selectdScriptAlias.isEmpty()) {
                selectdScriptAlias = node.getUserObject().toString();
            }
        }
    }

    private int[] expandedRows() {
        Vector<Integer> rows = new Vector<Integer>();
        for (int row = 0; row < tree.getRowCount(); row++) {
            if (tree.isExpanded(row)) {
                rows.add(row);
            }
        }
        int[] result = new int[rows.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = rows.get(i);
        }
        return result;
    }

    /**
     * The rows that were expanded when the browser closed.
     */
    public int[] getTreeRows() {
        return treeRows;
    }

    /**
     * The picked items; empty when the browser was cancelled.
     */
    public Vector<MyOPCItem> getItems() {
        return items;
    }

    /**
     * The picked script's alias; "" when the browser was cancelled or no script was picked.
     */
    public String getSelectdScriptAlias() {
        return selectdScriptAlias;
    }
}
