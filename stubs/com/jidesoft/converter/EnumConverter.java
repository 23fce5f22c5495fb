// Stand-in for the library's enum converter: maps each of a type's values to its name, under a context of its own name.
package com.jidesoft.converter;

import java.util.Arrays;

public class EnumConverter implements ObjectConverter {
    private final Class<?> type;
    private final Object[] objects;
    private final String[] strings;
    private final Object defaultValue;
    private final ConverterContext context;

    public EnumConverter(String name, Class<?> type, Object[] objects, String[] strings, Object defaultValue) {
        this.type = type;
        this.objects = objects;
        this.strings = strings;
        this.defaultValue = defaultValue;
        this.context = new ConverterContext(name);
    }

    public Class<?> getType() {
        return type;
    }

    public ConverterContext getContext() {
        return context;
    }

    public String[] getStrings() {
        return strings;
    }

    public String toString(Object object, ConverterContext context) {
        int index = Arrays.asList(objects).indexOf(object);
        if (index < 0) {
            index = Arrays.asList(objects).indexOf(defaultValue);
        }
        return index < 0 || index >= strings.length ? String.valueOf(object) : strings[index];
    }

    public boolean supportToString(Object object, ConverterContext context) {
        return true;
    }

    public Object fromString(String string, ConverterContext context) {
        int index = Arrays.asList(strings).indexOf(string);
        return index < 0 || index >= objects.length ? defaultValue : objects[index];
    }

    public boolean supportFromString(String string, ConverterContext context) {
        return true;
    }
}
