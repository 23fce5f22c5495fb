// Stand-in for the library's cell editor factory: makes a new cell editor each time one is needed.
package com.jidesoft.grid;

import javax.swing.CellEditor;

public interface CellEditorFactory {
    CellEditor create();
}
