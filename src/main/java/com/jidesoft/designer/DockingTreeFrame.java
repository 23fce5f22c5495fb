package com.jidesoft.designer;

import com.jidesoft.action.DockableBar;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.SearchableUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.Position;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

class DockingTreeFrame extends DockableFrame {
    public static final String KEY;
    private JTree navigationTree;
    private AbstractAction removeAction;
    private DefaultMutableTreeNode rootNode;
    private DefaultMutableTreeNode framesNode;
    private DefaultMutableTreeNode barsNode;
    private static final String[] strings;

    public DockingTreeFrame() {
        super(KEY, DesignerIconsFactory.getImageIcon(strings[0]));
        setPreferredSize(new Dimension(240, 200));
        getContext().setInitMode(4);
        getContext().setInitSide(8);
        getContext().setInitIndex(0);
        initComponents();
    }

    private JButton createToolButton(Action action) {
        JideButton button = new JideButton(action);
        button.setRequestFocusEnabled(false);
        button.setFocusable(false);
        return button;
    }

    /**
     * Creates a toolbar.
     *
     * @return the toolbar.
     */
    protected JComponent createToolBar() {
        JToolBar bar = new JToolBar();
        bar.setBorder(BorderFactory.createEmptyBorder());
        bar.setFloatable(false);
        bar.setRollover(true);

        JButton button = createToolButton(new AbstractAction(
                strings[9],
                DesignerIconsFactory.getImageIcon(strings[6])) {
            private static final String[] __strings;

            public void actionPerformed(ActionEvent e) {
                DockingManager dockingManager = VisualDesigner.getWorkspace().getHolderPanel().getDockingManager();
                int i = 1;
                while (dockingManager.getFrame(__strings[1] + i) != null) {
                    i++;
                }
                DesignerDockableFrame dockableFrame = new DesignerDockableFrame(__strings[1] + i);
                dockableFrame.setPreferredSize(new Dimension(200, 200));
                dockingManager.addFrame(dockableFrame);

                resetManagers();

                updateFrameNodes(navigationTree, dockingManager);
                dockableFrame.installListener();

                navigationTree.setSelectionRow(dockingManager.getAllFrameNames().size());
                navigationTree.setSelectionPath(new TreePath(new Object[]{rootNode, framesNode, findNode(framesNode, dockableFrame)}));
                VisualDesigner.setStatus(__strings[0]);

            }

            static {
                String[] tmp = new String[2];
                int i = 0;
                String s;
                char[] acisstring = (s = "").toCharArray();
                int j = acisstring.length;
                int k = j;
                int l;
                char c;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x48;
                            break;
                        case 1:
                            c ^= 0x67;
                            break;
                        case 2:
                            c ^= 0x33;
                            break;
                        case 3:
                            c ^= 0x35;
                            break;
                        default:
                            c ^= 0x3a;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                i = 1;
                acisstring = (s = "").toCharArray();
                j = acisstring.length;
                k = j;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x48;
                            break;
                        case 1:
                            c ^= 0x67;
                            break;
                        case 2:
                            c ^= 0x33;
                            break;
                        case 3:
                            c ^= 0x35;
                            break;
                        default:
                            c ^= 0x3a;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                __strings = tmp;
            }
        });
        button.setToolTipText(strings[12]);
        button.setDisabledIcon(DesignerIconsFactory.getImageIcon(strings[7]));
        bar.add(button);

        button = createToolButton(new AbstractAction(strings[10], DesignerIconsFactory.getImageIcon(strings[6])) {
            private static final String[] __strings;

            public void actionPerformed(ActionEvent e) {
                DockableBarManager dockableBarManager = VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager();
                int i = 1;
                while (dockableBarManager.getDockableBar(__strings[1] + i) != null) {
                    i++;
                }
                AdaptiveCommandBar dockableBar = new AdaptiveCommandBar(__strings[1] + i);
                dockableBar.setInitIndex(i - 1);
                dockableBarManager.addDockableBar(dockableBar);

                resetManagers();

                updateBarNodes(navigationTree, dockableBarManager);
                dockableBar.installListener();

                navigationTree.setSelectionPath(new TreePath(new Object[]{rootNode, barsNode, findNode(barsNode, dockableBar)}));
                VisualDesigner.setStatus(__strings[0]);
            }

            static {
                String[] tmp = new String[2];
                int i = 0;
                String s;
                char[] acisstring = (s = "").toCharArray();
                int j = acisstring.length;
                int k = j;
                int l;
                char c;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x13;
                            break;
                        case 1:
                            c ^= 0x3e;
                            break;
                        case 2:
                            c ^= 0x53;
                            break;
                        case 3:
                            c ^= 0x1b;
                            break;
                        default:
                            c ^= 0x61;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                i = 1;
                acisstring = (s = "").toCharArray();
                j = acisstring.length;
                k = j;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x13;
                            break;
                        case 1:
                            c ^= 0x3e;
                            break;
                        case 2:
                            c ^= 0x53;
                            break;
                        case 3:
                            c ^= 0x1b;
                            break;
                        default:
                            c ^= 0x61;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                __strings = tmp;
            }
        });
        button.setToolTipText(strings[13]);
        button.setDisabledIcon(DesignerIconsFactory.getImageIcon(strings[7]));
        bar.add(button);

        removeAction = new AbstractAction("", DesignerIconsFactory.getImageIcon(strings[4])) {
            private static final String[] __strings;

            public void actionPerformed(ActionEvent e) {
                if (navigationTree.getSelectionPath() == null) {
                    return;
                }

                TreePath[] treePaths = navigationTree.getSelectionPaths();
                int frameCount = 0;
                int barCount = 0;
                DockingManager dockingManager = VisualDesigner.getWorkspace().getHolderPanel().getDockingManager();
                DockableBarManager dockableBarManager = VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager();
                VisualDesigner.getPropertiesDockableFrame().setObject(null);
                int row = navigationTree.getSelectionRows()[0];
                for (TreePath treePath : treePaths) {
                    Object o = treePath.getLastPathComponent();
                    if (o instanceof DefaultMutableTreeNode) {
                        Object object = ((DefaultMutableTreeNode) o).getUserObject();
                        if (object instanceof DockableFrame) {
                            dockingManager.removeFrame(((DockableFrame) object).getKey());
                            frameCount++;
                        }
                        else if (object instanceof DockableBar) {
                            dockableBarManager.removeDockableBar(((DockableBar) object).getKey());
                            barCount++;
                        }
                    }
                }

                resetManagers();

                if (frameCount > 0) {
                    updateFrameNodes(navigationTree, dockingManager);
                }
                if (barCount > 0) {
                    updateBarNodes(navigationTree, dockableBarManager);
                }

                // keep the selection within the rows that are left
                while (row >= navigationTree.getRowCount()) {
                    row--;
                }
                navigationTree.setSelectionRow(row);

                if (frameCount > 0 || barCount > 0) {
                    VisualDesigner.setStatus(__strings[0] + frameCount + __strings[3] + (treePaths.length == 1 ? "" : __strings[2]) +
                            barCount + __strings[1] + (treePaths.length == 1 ? "" : ""));
                }
            }

            static {
                String[] tmp = new String[4];
                int i = 0;
                String s;
                char[] acisstring = (s = "").toCharArray();
                int j = acisstring.length;
                int k = j;
                int l;
                char c;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x12;
                            break;
                        case 1:
                            c ^= 0x77;
                            break;
                        case 2:
                            c ^= 0x2c;
                            break;
                        case 3:
                            c ^= 0x7a;
                            break;
                        default:
                            c ^= 0x36;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                i = 1;
                acisstring = (s = "").toCharArray();
                j = acisstring.length;
                k = j;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x12;
                            break;
                        case 1:
                            c ^= 0x77;
                            break;
                        case 2:
                            c ^= 0x2c;
                            break;
                        case 3:
                            c ^= 0x7a;
                            break;
                        default:
                            c ^= 0x36;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                i = 2;
                acisstring = (s = "").toCharArray();
                j = acisstring.length;
                k = j;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x12;
                            break;
                        case 1:
                            c ^= 0x77;
                            break;
                        case 2:
                            c ^= 0x2c;
                            break;
                        case 3:
                            c ^= 0x7a;
                            break;
                        default:
                            c ^= 0x36;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                i = 3;
                acisstring = (s = "").toCharArray();
                j = acisstring.length;
                k = j;
                for (l = 0; k > l; l++) {
                    c = acisstring[l];
                    switch (l % 5) {
                        case 0:
                            c ^= 0x12;
                            break;
                        case 1:
                            c ^= 0x77;
                            break;
                        case 2:
                            c ^= 0x2c;
                            break;
                        case 3:
                            c ^= 0x7a;
                            break;
                        default:
                            c ^= 0x36;
                            break;
                    }
                    acisstring[l] = c;
                }
                tmp[i] = new String(acisstring).intern();
                __strings = tmp;
            }
        };
        removeAction.setEnabled(false);
        button = createToolButton(removeAction);
        button.setDisabledIcon(DesignerIconsFactory.getImageIcon(strings[3]));
        button.setToolTipText(strings[11]);
        bar.add(button);

        bar.addSeparator();

        button = createToolButton(new AbstractAction(strings[14], DesignerIconsFactory.getImageIcon(strings[15])) {
            private static final String __string;

            public void actionPerformed(ActionEvent e) {
                VisualDesigner.getWorkspace().getHolderPanel().getDockingManager().resetToDefault();
                VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager().resetToDefault();
                VisualDesigner.setStatus(__string);
            }

            static {
                char[] acisstring = ("").toCharArray();
                int i = acisstring.length;
                int j = i;
                int k;
                char c;
                for (k = 0; j > k; k++) {
                    c = acisstring[k];
                    switch (k % 5) {
                        case 0:
                            c ^= 0x20;
                            break;
                        case 1:
                            c ^= 0x51;
                            break;
                        case 2:
                            c ^= 0x68;
                            break;
                        case 3:
                            c ^= 0x5;
                            break;
                        default:
                            c ^= 0x1b;
                            break;
                    }
                    acisstring[k] = c;
                }
                __string = new String(acisstring).intern();

            }
        }
        );
        button.setDisabledIcon(DesignerIconsFactory.getImageIcon(strings[8]));
        button.setToolTipText(strings[5]);
        bar.add(button);
        return bar;
    }

    private void resetManagers() {
        VisualDesigner.getWorkspace().getHolderPanel().getDockingManager().resetToDefault();
        VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager().resetToDefault();
    }

    protected void initComponents() {
        navigationTree = new JTree() {
            public TreePath getNextMatch(String prefix, int startingRow, Position.Bias bias) {
                return null;
            }
        };
        navigationTree.setCellRenderer(new DockingTreeCellRenderer());
        navigationTree.setRootVisible(false);
        navigationTree.setShowsRootHandles(true);
        SearchableUtils.installSearchable(navigationTree);
        rootNode = new DefaultMutableTreeNode(strings[19]);
        framesNode = new DefaultMutableTreeNode(strings[17]);
        barsNode = new DefaultMutableTreeNode(strings[20]);

        DefaultTreeModel dataModel = new DefaultTreeModel(rootNode);
        navigationTree.setModel(dataModel);
        navigationTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath treePath = navigationTree.getSelectionPath();
                if (treePath == null) return;
                Object o = navigationTree.getSelectionPath().getLastPathComponent();
                if (!(o instanceof DefaultMutableTreeNode)) return;
                Object userObject = ((DefaultMutableTreeNode) o).getUserObject();

                VisualDesigner.getPropertiesDockableFrame().setObject(userObject);
                removeAction.setEnabled(userObject instanceof DockableFrame || userObject instanceof DockableBar);
            }
        });

        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

        navigationTree.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 2));
        panel.add(createToolBar(), strings[18]);
        panel.add(new JScrollPane(navigationTree), strings[16]);

        getContentPane().add(panel);
    }

    void updateFrameNodes(final JTree tree, DockingManager manager) {
        if (manager == null) return;
        framesNode.removeAllChildren();
        framesNode.setUserObject(manager);
        List<String> frameKeys = manager.getAllFrameNames();
        if (frameKeys.size() > 0) {
            for (String key : frameKeys) {
                DockableFrame frame = manager.getFrame(key);
                final DefaultMutableTreeNode mutableTreeNode = new DefaultMutableTreeNode(frame);
                Object oldListener = frame.getClientProperty(strings[1]);
                if (oldListener instanceof PropertyChangeListener) {
                    frame.removePropertyChangeListener(strings[2], (PropertyChangeListener) oldListener);
                }
                frame.putClientProperty(strings[1], new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent e) {
                        String displayName = e.getNewValue().toString();
                        if (!"".equals(displayName)) {
                            mutableTreeNode.setUserObject(displayName);
                            // the tree will shink. revalidate it.
                            tree.revalidate();
                            tree.repaint();
                            // refresh propery table if it is selected.
                        }
                        VisualDesigner.getPropertiesDockableFrame().updatePropertyTable();
                    }
                });
                frame.addPropertyChangeListener(strings[2], (PropertyChangeListener) frame.getClientProperty(strings[1]));

                framesNode.add(mutableTreeNode);
            }

            if (framesNode.getParent() == null) {
                rootNode.add(framesNode);
                ((DefaultTreeModel) navigationTree.getModel()).nodesWereInserted(rootNode, new int[]{rootNode.getChildCount() - 1});
            }
            ((DefaultTreeModel) navigationTree.getModel()).nodeChanged(framesNode);
            ((DefaultTreeModel) navigationTree.getModel()).nodeStructureChanged(framesNode);
            navigationTree.expandPath(new TreePath(new Object[]{rootNode, framesNode}));

        }
        else if (framesNode.getParent() != null) {
            int index = rootNode.getIndex(framesNode);
            rootNode.remove(framesNode);
            ((DefaultTreeModel) navigationTree.getModel()).nodesWereRemoved(rootNode, new int[]{index}, new Object[]{framesNode});
        }
        removeAction.setEnabled(false);
    }

    void updateBarNodes(final JTree tree, DockableBarManager manager) {
        if (manager == null) return;
        barsNode.setUserObject(manager);
        barsNode.removeAllChildren();
        List<String> barKeys = manager.getAllDockableBarNames();
        if (barKeys.size() > 0) {
            for (String key : barKeys) {
                DockableBar bar = manager.getDockableBar(key);
                final DefaultMutableTreeNode mutableTreeNode = new DefaultMutableTreeNode(bar);
                Object oldListener = bar.getClientProperty(strings[1]);
                if (oldListener instanceof PropertyChangeListener) {
                    bar.removePropertyChangeListener(strings[2], (PropertyChangeListener) oldListener);
                }
                bar.putClientProperty(strings[1], new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent e) {
                        String displayName = e.getNewValue().toString();
                        if (!"".equals(displayName)) {
                            mutableTreeNode.setUserObject(displayName);
                            // the tree will shink. revalidate it.
                            tree.revalidate();
                            tree.repaint();
                            // refresh propery table if it is selected.
                        }
                        VisualDesigner.getPropertiesDockableFrame().updatePropertyTable();
                    }
                });
                bar.addPropertyChangeListener(strings[2], (PropertyChangeListener) bar.getClientProperty(strings[1]));

                barsNode.add(mutableTreeNode);
            }

            if (barsNode.getParent() == null) {
                rootNode.add(barsNode);
                ((DefaultTreeModel) navigationTree.getModel()).nodesWereInserted(rootNode, new int[]{rootNode.getChildCount() - 1});
            }
            ((DefaultTreeModel) navigationTree.getModel()).nodeChanged(barsNode);
            ((DefaultTreeModel) navigationTree.getModel()).nodeStructureChanged(barsNode);
            navigationTree.expandPath(new TreePath(new Object[]{rootNode, barsNode}));
        }
        else if (barsNode.getParent() != null) {
            int index = rootNode.getIndex(barsNode);
            rootNode.remove(barsNode);
            ((DefaultTreeModel) navigationTree.getModel()).nodesWereRemoved(rootNode, new int[]{index}, new Object[]{barsNode});
        }
        removeAction.setEnabled(false);
    }

    private DefaultMutableTreeNode findNode(DefaultMutableTreeNode parent, Object userObject) {
        if (userObject == null) return null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) parent.getChildAt(i);
            if (userObject.equals(child.getUserObject())) {
                return child;
            }
        }

        for (int j = 0; j < parent.getChildCount(); j++) {
            DefaultMutableTreeNode mutableTreeNode = findNode((DefaultMutableTreeNode) parent.getChildAt(j), userObject);
            if (mutableTreeNode != null) {
                return mutableTreeNode;
            }
        }
        return null;
    }

    public void loadProject() {
        DockingManager dockingManager = VisualDesigner.getWorkspace().getHolderPanel().getDockingManager();
        updateFrameNodes(navigationTree, dockingManager);
        DockableBarManager dockableBarManager = VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager();
        updateBarNodes(navigationTree, dockableBarManager);
        if (navigationTree.getRowCount() > 0)
            navigationTree.setSelectionRow(0);
        else
            VisualDesigner.getPropertiesDockableFrame().setObject(null);
    }

    static {
        String[] as = new String[21];
        int i = 0;
        String s;
        char[] acisstring = (s = "").toCharArray();
        int j = acisstring.length;
        int k = j;
        int l;
        char c;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        KEY = new String(acisstring).intern();
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 1;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 2;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 3;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 4;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 5;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 6;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 7;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 8;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 9;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 10;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 11;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 12;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 13;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 14;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 15;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 16;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 17;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 18;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 19;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        i = 20;
        acisstring = (s = "").toCharArray();
        j = acisstring.length;
        k = j;
        for (l = 0; k > l; l++) {
            c = acisstring[l];
            switch (l % 5) {
                case 0:
                    c ^= 0x9;
                    break;
                case 1:
                    c ^= 0x7a;
                    break;
                case 2:
                    c ^= 0x2b;
                    break;
                case 3:
                    c ^= 0x79;
                    break;
                default:
                    c ^= 0x7f;
                    break;
            }
            acisstring[l] = c;
        }
        as[i] = new String(acisstring).intern();
        strings = as;
    }
}
