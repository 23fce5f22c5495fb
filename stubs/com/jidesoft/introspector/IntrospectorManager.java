// Stand-in for the library's introspector registry: answers the introspector registered for a class or its nearest
// superclass, else one introspected from the class's bean properties.
package com.jidesoft.introspector;

import java.beans.IntrospectionException;
import java.util.HashMap;
import java.util.Map;

public class IntrospectorManager {
    private static final Map<Class<?>, BeanIntrospector> REGISTERED = new HashMap<>();
    private static final Map<Class<?>, BeanIntrospector> INTROSPECTED = new HashMap<>();

    private IntrospectorManager() {
    }

    public static void registerIntrospector(Class<?> type, BeanIntrospector introspector) {
        if (introspector == null) {
            REGISTERED.remove(type);
        }
        else {
            REGISTERED.put(type, introspector);
        }
    }

    public static BeanIntrospector getBeanIntrospector(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (REGISTERED.containsKey(c)) {
                return REGISTERED.get(c);
            }
        }
        return INTROSPECTED.computeIfAbsent(type, t -> {
            try {
                return new BeanIntrospector(t);
            }
            catch (IntrospectionException e) {
                throw new IllegalArgumentException(e);
            }
        });
    }
}
