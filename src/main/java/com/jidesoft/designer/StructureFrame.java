package com.jidesoft.designer;

import com.jidesoft.action.DockableBar;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.SearchableUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Iterator;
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
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.UIResource;
import javax.swing.text.Position;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

class StructureFrame extends DockableFrame {
    public static final String KEY;

    JTree tree;
    private AbstractAction removeAction;

    DefaultMutableTreeNode rootNode;
    DefaultMutableTreeNode framesNode;
    DefaultMutableTreeNode barsNode;

    private static final String[] STRINGS;

    // Unmasks the class's string table once at load time.
    static {
        String[] strings = new String[27];
        Arrays.fill(strings, "");
        int count = unpack("", '\u0006', strings, 0);
        unpack("", '\u001a', strings, count);
        STRINGS = strings;
        KEY = STRINGS[0];
    }

    // Splits a packed string into pieces, each after the first prefixed by its length, and unmasks them.
    private static int unpack(String packed, int firstLength, String[] target, int count) {
        int length = packed.length();
        int chunkLength = firstLength;
        int index = -1;
        while (length > 0) {
            index++;
            target[count++] = unmask(packed.substring(index, index + chunkLength));
            if ((index += chunkLength) >= length) {
                return count;
            }
            chunkLength = packed.charAt(index);
        }
        return count;
    }

    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 13;
                    break;
                case 1:
                    mask = 19;
                    break;
                case 2:
                    mask = 69;
                    break;
                case 3:
                    mask = 30;
                    break;
                case 4:
                    mask = 86;
                    break;
                case 5:
                    mask = 76;
                    break;
                default:
                    mask = 7;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public StructureFrame() {
        super(STRINGS[5], DesignerIconsFactory.getImageIcon(STRINGS[16]));
        setPreferredSize(new Dimension(240, 200));
        getContext().setInitMode(4);
        getContext().setInitSide(8);
        getContext().setInitIndex(0);
        initComponents();
    }

    private JButton createButton(Action action) {
        JButton button = new JideButton(action) {
            @Override
            public void setBorder(Border b) {
                if (b instanceof UIResource) {  // we only use border when it is from L&F.
                    super.setBorder(b);
                }
            }
        };
        button.setRequestFocusEnabled(false);
        button.setFocusable(false);
        return button;
    }

    protected JComponent createToolBar() {
        JToolBar toolBar = new JToolBar();
        toolBar.setBorder(BorderFactory.createEmptyBorder());
        toolBar.setFloatable(false);
        toolBar.setRollover(true);

        JButton newFrameButton = createButton(new NewFrameAction(this, STRINGS[7], DesignerIconsFactory.getImageIcon(STRINGS[15])));
        newFrameButton.setToolTipText(STRINGS[9]);
        newFrameButton.setDisabledIcon(DesignerIconsFactory.getImageIcon(STRINGS[19]));
        toolBar.add(newFrameButton);

        JButton newBarButton = createButton(new NewBarAction(this, STRINGS[14], DesignerIconsFactory.getImageIcon(STRINGS[12])));
        newBarButton.setToolTipText(STRINGS[22]);
        newBarButton.setDisabledIcon(DesignerIconsFactory.getImageIcon(STRINGS[24]));
        toolBar.add(newBarButton);

        removeAction = new RemoveAction(this, "", DesignerIconsFactory.getImageIcon(STRINGS[2]));
        removeAction.setEnabled(false);
        JButton removeButton = createButton(removeAction);
        removeButton.setDisabledIcon(DesignerIconsFactory.getImageIcon(STRINGS[21]));
        removeButton.setToolTipText(STRINGS[3]);
        toolBar.add(removeButton);

        toolBar.addSeparator();

        JButton resetLayoutButton = createButton(new ResetLayoutAction(this, STRINGS[10], DesignerIconsFactory.getImageIcon(STRINGS[8])));
        resetLayoutButton.setDisabledIcon(DesignerIconsFactory.getImageIcon(STRINGS[6]));
        resetLayoutButton.setToolTipText(STRINGS[4]);
        toolBar.add(resetLayoutButton);

        return toolBar;
    }

    final void resetLayout() {
        VisualDesigner.getWorkspace().getHolderPanel().getDockingManager().resetToDefault();
        VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager().resetToDefault();
    }

    protected void initComponents() {
        tree = new JTree() {
            @Override
            public TreePath getNextMatch(String prefix, int startingRow, Position.Bias bias) {
                // disables the tree's own prefix navigation.
                return null;
            }
        };
        tree.setCellRenderer(new DockingTreeCellRenderer());
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        SearchableUtils.installSearchable(tree);

        rootNode = new DefaultMutableTreeNode(STRINGS[11]);
        framesNode = new DefaultMutableTreeNode(STRINGS[13]);
        barsNode = new DefaultMutableTreeNode(STRINGS[25]);
        DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
        tree.setModel(treeModel);

        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                Object path = tree.getSelectionPath();
                if (path == null) {
                    return;
                }
                Object node = tree.getSelectionPath().getLastPathComponent();
                if (!(node instanceof DefaultMutableTreeNode)) {
                    return;
                }
                Object userObject = ((DefaultMutableTreeNode) node).getUserObject();
                VisualDesigner.getPropertiesDockableFrame().setObject(userObject);
                removeAction.setEnabled(userObject instanceof DockableFrame || userObject instanceof DockableBar);
            }
        });

        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        tree.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 2));

        panel.add(createToolBar(), BorderLayout.NORTH);
        panel.add(new JScrollPane(tree), BorderLayout.CENTER);

        getContentPane().add(panel);
    }

    void refreshFrames(final JTree tree, DockingManager dockingManager) {
        if (dockingManager != null) {
            framesNode.removeAllChildren();
            framesNode.setUserObject(dockingManager);
            List frames = dockingManager.getAllFrameNames();
            if (frames.size() > 0) {
                for (Iterator iterator = frames.iterator(); iterator.hasNext();) {
                    String key = (String) iterator.next();
                    DockableFrame frame = dockingManager.getFrame(key);
                    final DefaultMutableTreeNode newChild = new DefaultMutableTreeNode(frame);
                    Object property = frame.getClientProperty(STRINGS[20]);

                    if (property instanceof PropertyChangeListener) {
                        frame.removePropertyChangeListener(STRINGS[18], (PropertyChangeListener) property);
                    }

                    PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
                        public void propertyChange(PropertyChangeEvent evt) {
                            ((DefaultTreeModel) tree.getModel()).nodeChanged(newChild);
                        }
                    };
                    frame.putClientProperty(STRINGS[20], propertyChangeListener);
                    frame.addPropertyChangeListener(STRINGS[18], propertyChangeListener);
                    framesNode.add(newChild);
                }
                if (framesNode.getParent() == null) {
                    rootNode.add(framesNode);
                    ((DefaultTreeModel) this.tree.getModel()).nodesWereInserted(rootNode, new int[]{rootNode.getChildCount() - 1});
                }
                ((DefaultTreeModel) this.tree.getModel()).nodeChanged(framesNode);
                ((DefaultTreeModel) this.tree.getModel()).nodeStructureChanged(framesNode);
                this.tree.expandPath(new TreePath(new Object[]{rootNode, framesNode}));
            }
            else {
                if (framesNode.getParent() != null) {
                    int index = rootNode.getIndex(framesNode);
                    rootNode.remove(framesNode);
                    ((DefaultTreeModel) this.tree.getModel()).nodesWereRemoved(rootNode, new int[]{index}, new Object[]{framesNode});
                }
            }
            removeAction.setEnabled(false);
        }
    }

    void refreshBars(final JTree tree, DockableBarManager dockableBarManager) {
        if (dockableBarManager != null) {
            barsNode.setUserObject(dockableBarManager);
            barsNode.removeAllChildren();
            List barKeys = dockableBarManager.getAllDockableBarNames();
            if (barKeys.size() > 0) {
                for (Iterator iterator = barKeys.iterator(); iterator.hasNext();) {
                    String key = (String) iterator.next();
                    final DockableBar bar = dockableBarManager.getDockableBar(key);
                    final DefaultMutableTreeNode newChild = new DefaultMutableTreeNode(bar);
                    Object property = bar.getClientProperty(STRINGS[20]);
                    if (property instanceof PropertyChangeListener) {
                        bar.removePropertyChangeListener(STRINGS[23], (PropertyChangeListener) property);
                    }

                    PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
                        public void propertyChange(PropertyChangeEvent evt) {
                            ((DefaultTreeModel) tree.getModel()).nodeChanged(newChild);
                        }
                    };
                    bar.putClientProperty(STRINGS[20], propertyChangeListener);
                    bar.addPropertyChangeListener(STRINGS[23], propertyChangeListener);
                    barsNode.add(newChild);
                }

                if (barsNode.getParent() == null) {
                    rootNode.add(barsNode);
                    ((DefaultTreeModel) this.tree.getModel()).nodesWereInserted(rootNode, new int[]{rootNode.getChildCount() - 1});
                }
                ((DefaultTreeModel) this.tree.getModel()).nodeChanged(barsNode);
                ((DefaultTreeModel) this.tree.getModel()).nodeStructureChanged(barsNode);
                this.tree.expandPath(new TreePath(new Object[]{rootNode, barsNode}));
            }
            else {
                if (barsNode.getParent() != null) {
                    int index = rootNode.getIndex(barsNode);
                    rootNode.remove(barsNode);
                    ((DefaultTreeModel) this.tree.getModel()).nodesWereRemoved(rootNode, new int[]{index}, new Object[]{barsNode});
                }
            }
            removeAction.setEnabled(false);
        }
    }

    DefaultMutableTreeNode findNode(DefaultMutableTreeNode root, Object userObject) {
        if (userObject == null) {
            return null;
        }
        // Traverse tree from root
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) root.getChildAt(i);
            if (userObject.equals(child.getUserObject())) {
                return child;
            }
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode child = findNode((DefaultMutableTreeNode) root.getChildAt(i), userObject);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public void loadProject() {
        // reload data to the tree
        DockingManager dockingManager = VisualDesigner.getWorkspace().getHolderPanel().getDockingManager();
        refreshFrames(tree, dockingManager);
        DockableBarManager dockableBarManager = VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager();
        refreshBars(tree, dockableBarManager);
        // select the first entry
        if (tree.getRowCount() > 0) {
            tree.setSelectionRow(0);
        }
        else {
            VisualDesigner.getPropertiesDockableFrame().setObject(null);
        }
    }
}
