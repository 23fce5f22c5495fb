package com.jidesoft.designer;

import com.jidesoft.action.DockableBar;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows a frame's or bar's key, and a readable name for the docking manager's and the bar manager's nodes.
 */
class DockingTreeCellRenderer extends DefaultTreeCellRenderer {
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        Object shown = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : value;
        if (shown instanceof DockableFrame) {
            shown = ((DockableFrame) shown).getKey();
        }
        else if (shown instanceof DockableBar) {
            shown = ((DockableBar) shown).getKey();
        }
        else if (shown instanceof DockingManager) {
            shown = "Dockable Frames";
        }
        else if (shown instanceof DockableBarManager) {
            shown = "Command Bars";
        }
        return super.getTreeCellRendererComponent(tree, shown, selected, expanded, leaf, row, hasFocus);
    }
}
