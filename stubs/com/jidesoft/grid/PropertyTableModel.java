// Stand-in for the library's property table model: one row a property, its name and the text its converter makes of
// its value. A value edited through the model is read back through the converter, set on the property, and told to
// the model's property change listeners.
package com.jidesoft.grid;

import com.jidesoft.converter.ObjectConverterManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PropertyTableModel extends AbstractTableModel {
    private final List<Property> properties;
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public PropertyTableModel(List<Property> properties) {
        this.properties = new ArrayList<>(properties);
    }

    public Property getProperty(int row) {
        return properties.get(row);
    }

    /**
     * Orders the rows by category or, for PropertyPane.ORDER_SORTED, by name.
     */
    public void setOrder(int order) {
        properties.sort(Comparator.comparing(order == PropertyPane.ORDER_SORTED ? Property::getDisplayName : Property::getCategory));
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return properties.size();
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        return column == 0 ? "Property" : "Value";
    }

    @Override
    public Object getValueAt(int row, int column) {
        Property property = getProperty(row);
        return column == 0 ? property.getDisplayName()
                : ObjectConverterManager.toString(property.getValue(), property.getType(), property.getConverterContext());
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column == 1 && getProperty(row).isEditable();
    }

    @Override
    public void setValueAt(Object text, int row, int column) {
        Property property = getProperty(row);
        Object value = ObjectConverterManager.fromString(String.valueOf(text), property.getType(), property.getConverterContext());
        if (value == null && property.getType().isPrimitive()) {
            return;
        }
        Object old = property.getValue();
        property.setValue(value);
        fireTableDataChanged();
        changeSupport.firePropertyChange(property.getName(), old, property.getValue());
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
