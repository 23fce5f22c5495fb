// Stand-in for the library's text field editor: edits a value as the text its converter reads back.
package com.jidesoft.grid;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

public class TextFieldCellEditor extends DefaultCellEditor {
    public TextFieldCellEditor(Class<?> type) {
        super(new JTextField());
    }
}
