// Stand-in for the library's table searchable: typing on a property table selects the first row whose name starts with
// what was typed. The rows are flat, so a recursive search meets the same rows.
package com.jidesoft.grid;

import com.jidesoft.swing.Searchable;

public class PropertyTableSearchable extends Searchable {
    private final PropertyTable table;

    public PropertyTableSearchable(PropertyTable table) {
        super(table);
        this.table = table;
    }

    public void setRecursive(boolean recursive) {
    }

    @Override
    protected int getElementCount() {
        return table.getRowCount();
    }

    @Override
    protected String getElementText(int row) {
        return String.valueOf(table.getValueAt(row, 0));
    }

    @Override
    protected void setSelectedIndex(int row) {
        table.setRowSelectionInterval(row, row);
        table.scrollRectToVisible(table.getCellRect(row, 0, true));
    }
}
