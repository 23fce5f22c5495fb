// Stand-in for the library's object converter: turns values into text and back, in a converter context.
package com.jidesoft.converter;

public interface ObjectConverter {
    String toString(Object object, ConverterContext context);

    boolean supportToString(Object object, ConverterContext context);

    Object fromString(String string, ConverterContext context);

    boolean supportFromString(String string, ConverterContext context);
}
