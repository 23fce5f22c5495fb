// Stand-in for the library's cell renderer registry: cell renderers by type and editor context.
package com.jidesoft.grid;

import javax.swing.table.TableCellRenderer;

public class CellRendererManager {
    private static final ContextRegistry<TableCellRenderer> RENDERERS = new ContextRegistry<>();

    private CellRendererManager() {
    }

    public static void registerRenderer(Class<?> type, TableCellRenderer renderer, EditorContext context) {
        RENDERERS.register(type, renderer, context);
    }

    public static TableCellRenderer getRenderer(Class<?> type, EditorContext context) {
        return RENDERERS.get(type, context);
    }
}
