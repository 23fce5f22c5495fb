// Stand-in for the library's array converter: an array is its elements' texts joined by the separator.
package com.jidesoft.converter;

import java.util.regex.Pattern;

public abstract class ArrayConverter implements ObjectConverter {
    private final String separator;
    private final int size;
    private final Class<?> elementClass;

    /**
     * @param size the number of elements, or -1 for any
     */
    public ArrayConverter(String separator, int size, Class<?> elementClass) {
        this.separator = separator;
        this.size = size;
        this.elementClass = elementClass;
    }

    protected String arrayToString(Object[] objects, ConverterContext context) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            text.append(i == 0 ? "" : separator).append(ObjectConverterManager.toString(objects[i], elementClass, context));
        }
        return text.toString();
    }

    protected Object[] arrayFromString(String string, ConverterContext context) {
        String[] texts = string.split(Pattern.quote(separator));
        if (size >= 0 && texts.length != size) {
            return null;
        }
        Object[] objects = new Object[texts.length];
        for (int i = 0; i < texts.length; i++) {
            objects[i] = ObjectConverterManager.fromString(texts[i].trim(), elementClass, context);
        }
        return objects;
    }
}
