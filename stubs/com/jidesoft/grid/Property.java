// Stand-in for the library's property: a named, typed value of a row in the property table, with the contexts that
// pick its converter and its cell editor.
package com.jidesoft.grid;

import com.jidesoft.converter.ConverterContext;

public abstract class Property {
    private final String name;
    private final String displayName;
    private final String category;
    private final Class<?> type;
    private ConverterContext converterContext;
    private EditorContext editorContext;

    protected Property(String name, String displayName, String category, Class<?> type) {
        this.name = name;
        this.displayName = displayName;
        this.category = category;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCategory() {
        return category;
    }

    public Class<?> getType() {
        return type;
    }

    public ConverterContext getConverterContext() {
        return converterContext;
    }

    public void setConverterContext(ConverterContext converterContext) {
        this.converterContext = converterContext;
    }

    public EditorContext getEditorContext() {
        return editorContext;
    }

    public void setEditorContext(EditorContext editorContext) {
        this.editorContext = editorContext;
    }

    public abstract boolean isEditable();

    public abstract Object getValue();

    public abstract void setValue(Object value);
}
