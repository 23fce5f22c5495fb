// Stand-in for the library's converter context: a name that picks one of the converters registered for a type.
package com.jidesoft.converter;

public class ConverterContext {
    private final String name;

    public ConverterContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
