// Stand-in for the library's converter registry: converters by type and context; the default context is null.
package com.jidesoft.converter;

import java.util.HashMap;
import java.util.Map;

public class ObjectConverterManager {
    private static final Map<Class<?>, Map<String, ObjectConverter>> CONVERTERS = new HashMap<>();

    private ObjectConverterManager() {
    }

    /**
     * Registers the converters of the primitive types and their wrappers, which read their text through valueOf.
     */
    public static void initDefaultConverter() {
        // Only int, boolean, long, float and double and their wrappers are registered here. The
        // library's initDefaultConverter also registers converters for many other types, such as
        // String, Date and Color. In this stub, unless something else registers them, those types
        // fall back to toString when written and to null (or the text itself, for String) when
        // read.
        Class<?>[][] types = {{int.class, Integer.class}, {boolean.class, Boolean.class}, {long.class, Long.class},
                {float.class, Float.class}, {double.class, Double.class}};
        for (Class<?>[] pair : types) {
            ObjectConverter converter = valueOfConverter(pair[1]);
            registerConverter(pair[0], converter);
            registerConverter(pair[1], converter);
        }
    }

    private static ObjectConverter valueOfConverter(final Class<?> type) {
        return new ObjectConverter() {
            public String toString(Object object, ConverterContext context) {
                return object == null ? "" : object.toString();
            }

            public boolean supportToString(Object object, ConverterContext context) {
                return true;
            }

            public Object fromString(String string, ConverterContext context) {
                try {
                    return string == null ? null : type.getMethod("valueOf", String.class).invoke(null, string.trim());
                }
                catch (ReflectiveOperationException e) {
                    return null;
                }
            }

            public boolean supportFromString(String string, ConverterContext context) {
                return fromString(string, context) != null;
            }
        };
    }

    public static void registerConverter(Class<?> type, ObjectConverter converter) {
        registerConverter(type, converter, null);
    }

    public static void registerConverter(Class<?> type, ObjectConverter converter, ConverterContext context) {
        if (converter == null) {
            CONVERTERS.getOrDefault(type, new HashMap<>()).remove(nameOf(context));
        }
        else {
            CONVERTERS.computeIfAbsent(type, t -> new HashMap<>()).put(nameOf(context), converter);
        }
    }

    public static void unregisterConverter(Class<?> type) {
        registerConverter(type, null, null);
    }

    public static ObjectConverter getConverter(Class<?> type) {
        return getConverter(type, null);
    }

    /**
     * Answers the converter of that context, else the type's default one.
     */
    public static ObjectConverter getConverter(Class<?> type, ConverterContext context) {
        Map<String, ObjectConverter> converters = CONVERTERS.getOrDefault(type, new HashMap<>());
        return converters.getOrDefault(nameOf(context), converters.get(null));
    }

    private static String nameOf(ConverterContext context) {
        return context == null ? null : context.getName();
    }

    public static String toString(Object object, Class<?> type) {
        return toString(object, type, null);
    }

    public static String toString(Object object, Class<?> type, ConverterContext context) {
        ObjectConverter converter = getConverter(type, context);
        if (converter != null && converter.supportToString(object, context)) {
            return converter.toString(object, context);
        }
        return object == null ? "" : object.toString();
    }

    public static Object fromString(String string, Class<?> type) {
        return fromString(string, type, null);
    }

    public static Object fromString(String string, Class<?> type, ConverterContext context) {
        ObjectConverter converter = getConverter(type, context);
        if (converter != null && converter.supportFromString(string, context)) {
            return converter.fromString(string, context);
        }
        return type == String.class ? string : null;
    }
}
