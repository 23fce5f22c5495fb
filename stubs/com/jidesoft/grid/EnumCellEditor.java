// Stand-in for the library's enum editor: picks one of an enum converter's names, under an editor context of its name.
package com.jidesoft.grid;

import com.jidesoft.converter.EnumConverter;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class EnumCellEditor extends DefaultCellEditor {
    private final EditorContext context;

    public EnumCellEditor(EnumConverter converter) {
        super(new JComboBox<>(converter.getStrings()));
        context = new EditorContext(converter.getContext().getName());
    }

    public EditorContext getContext() {
        return context;
    }
}
