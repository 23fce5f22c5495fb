// Stand-in for the library's searchable installer: makes a tree's rows searchable by the text its renderer shows.
package com.jidesoft.swing;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class SearchableUtils {
    private SearchableUtils() {
    }

    public static Searchable installSearchable(final JTree tree) {
        return new Searchable(tree) {
            @Override
            protected int getElementCount() {
                return tree.getRowCount();
            }

            @Override
            protected String getElementText(int row) {
                TreePath path = tree.getPathForRow(row);
                Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree, path.getLastPathComponent(),
                        false, tree.isExpanded(row), tree.getModel().isLeaf(path.getLastPathComponent()), row, false);
                return c instanceof JLabel ? String.valueOf(((JLabel) c).getText()) : String.valueOf(path.getLastPathComponent());
            }

            @Override
            protected void setSelectedIndex(int row) {
                tree.setSelectionRow(row);
                tree.scrollRowToVisible(row);
            }
        };
    }
}
