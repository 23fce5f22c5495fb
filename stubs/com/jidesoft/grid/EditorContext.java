// Stand-in for the library's editor context: a name that picks one of the cell editors or renderers registered for a type.
package com.jidesoft.grid;

public class EditorContext {
    private final String name;

    public EditorContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
