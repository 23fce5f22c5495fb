// Stand-in for the library's bean introspector: the properties of a bean class that it names in name, display name and
// category triples, refusing a name that is no bean property; or, made by the introspector manager, every property
// with a getter and a setter of a primitive, wrapper or String type.
package com.jidesoft.introspector;

import com.jidesoft.grid.Property;
import com.jidesoft.grid.PropertyTableModel;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class BeanIntrospector {
    private final List<BeanProperty> properties = new ArrayList<>();

    public BeanIntrospector(Class<?> type, String[] triples) throws IntrospectionException {
        PropertyDescriptor[] descriptors = Introspector.getBeanInfo(type).getPropertyDescriptors();
        for (int i = 0; i + 2 < triples.length; i += 3) {
            PropertyDescriptor found = null;
            for (PropertyDescriptor descriptor : descriptors) {
                if (descriptor.getName().equals(triples[i]) && descriptor.getReadMethod() != null) {
                    found = descriptor;
                }
            }
            if (found == null) {
                throw new IntrospectionException("\"" + triples[i] + "\" is no property of " + type.getName());
            }
            properties.add(new BeanProperty(found, triples[i + 1], triples[i + 2], null));
        }
    }

    BeanIntrospector(Class<?> type) throws IntrospectionException {
        for (PropertyDescriptor descriptor : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
            Class<?> valueType = descriptor.getPropertyType();
            boolean simple = valueType != null && (valueType.isPrimitive() || valueType == String.class
                    || valueType == Boolean.class || Number.class.isAssignableFrom(valueType));
            if (simple && descriptor.getReadMethod() != null && descriptor.getWriteMethod() != null) {
                properties.add(new BeanProperty(descriptor, descriptor.getDisplayName(), "", null));
            }
        }
    }

    public BeanProperty getProperty(String name) {
        for (BeanProperty property : properties) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }

    public List<Property> createPropertyList(Object object) {
        List<Property> list = new ArrayList<>();
        for (BeanProperty property : properties) {
            list.add(property.bind(object));
        }
        return list;
    }

    public PropertyTableModel createPropertyTableModel(Object object) {
        return new PropertyTableModel(createPropertyList(object));
    }
}
