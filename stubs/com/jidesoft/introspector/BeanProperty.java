// Stand-in for the library's bean property: a property read and written through a bean's getter and setter. The
// introspector holds one for each property it names; each property list binds copies of them to an object.
package com.jidesoft.introspector;

import com.jidesoft.grid.Property;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class BeanProperty extends Property {
    private final PropertyDescriptor descriptor;
    private final Object object;

    BeanProperty(PropertyDescriptor descriptor, String displayName, String category, Object object) {
        super(descriptor.getName(), displayName, category, descriptor.getPropertyType());
        this.descriptor = descriptor;
        this.object = object;
    }

    BeanProperty bind(Object object) {
        BeanProperty property = new BeanProperty(descriptor, getDisplayName(), getCategory(), object);
        property.setConverterContext(getConverterContext());
        property.setEditorContext(getEditorContext());
        return property;
    }

    /**
     * Whether the value's own properties would show beneath it; the stand-in's table is flat and shows the value only.
     */
    public void setAutoIntrospect(boolean autoIntrospect) {
    }

    /**
     * Names the properties that change with this one; the table shows them anew after every edit anyway.
     */
    public void addDependingProperty(String[] names) {
    }

    @Override
    public boolean isEditable() {
        return descriptor.getWriteMethod() != null;
    }

    @Override
    public Object getValue() {
        try {
            return descriptor.getReadMethod().invoke(object);
        }
        catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot read " + getName(), e);
        }
    }

    @Override
    public void setValue(Object value) {
        try {
            descriptor.getWriteMethod().invoke(object, value);
        }
        catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot write " + getName(), e);
        }
    }
}
