// Stand-in for the library's property table: name and value columns of a property table model; a value cell uses the
// editor and renderer registered for its property's type and editor context, else the table's own.
package com.jidesoft.grid;

import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class PropertyTable extends JTable {
    public PropertyTable(PropertyTableModel model) {
        super(model);
    }

    /**
     * The rows are flat: each property already shows, so there is no level to expand.
     */
    public void expandFirstLevel() {
    }

    private Property getProperty(int row) {
        return ((PropertyTableModel) getModel()).getProperty(row);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        CellEditor editor = column == 1 ? CellEditorManager.getEditor(getProperty(row).getType(), getProperty(row).getEditorContext()) : null;
        return editor instanceof TableCellEditor ? (TableCellEditor) editor : super.getCellEditor(row, column);
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        TableCellRenderer renderer = column == 1 ? CellRendererManager.getRenderer(getProperty(row).getType(), getProperty(row).getEditorContext()) : null;
        return renderer != null ? renderer : super.getCellRenderer(row, column);
    }
}
