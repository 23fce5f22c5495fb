// Part of the property grid's stand-in: what is registered for a type under an editor context's name.
package com.jidesoft.grid;

import java.util.HashMap;
import java.util.Map;

class ContextRegistry<T> {
    private final Map<Class<?>, Map<String, T>> entries = new HashMap<>();

    void register(Class<?> type, T entry, EditorContext context) {
        entries.computeIfAbsent(type, t -> new HashMap<>()).put(context == null ? null : context.getName(), entry);
    }

    T get(Class<?> type, EditorContext context) {
        return entries.getOrDefault(type, new HashMap<>()).get(context == null ? null : context.getName());
    }
}
