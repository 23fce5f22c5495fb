// Stand-in for the library's cell editor registry: cell editor factories by type and editor context.
package com.jidesoft.grid;

import javax.swing.CellEditor;

public class CellEditorManager {
    private static final ContextRegistry<CellEditorFactory> FACTORIES = new ContextRegistry<>();

    private CellEditorManager() {
    }

    public static void registerEditor(Class<?> type, CellEditorFactory factory, EditorContext context) {
        FACTORIES.register(type, factory, context);
    }

    public static CellEditor getEditor(Class<?> type, EditorContext context) {
        CellEditorFactory factory = FACTORIES.get(type, context);
        return factory == null ? null : factory.create();
    }
}
