// Part of the docking stand-ins: what the docking manager and the bar manager share. Each keeps its parts (frames or
// bars) in order, lays them out in an area that takes the place of the one an earlier manager put into the same
// container, lays them out again from their init state, and keeps its profile key and init bounds as bound properties.
package com.jidesoft.docking;

import com.jidesoft.swing.LayoutPersistence;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class DockablePartManager<P extends DockablePart<?>> implements LayoutPersistence {
    protected final List<P> parts = new ArrayList<>();
    protected final JPanel area;
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String profileKey = "";
    private Rectangle initBounds;

    protected DockablePartManager(Container container, JPanel area) {
        this.area = area;
        for (Component component : container.getComponents()) {
            if (component.getClass() == area.getClass()) {
                container.remove(component);
            }
        }
        container.add(area);
        container.revalidate();
    }

    protected P getPart(String key) {
        for (P part : parts) {
            if (part.getKey().equals(key)) {
                return part;
            }
        }
        return null;
    }

    protected List<String> getPartKeys() {
        List<String> keys = new ArrayList<>();
        for (P part : parts) {
            keys.add(part.getKey());
        }
        return keys;
    }

    protected void removePart(String key) {
        P part = getPart(key);
        if (part != null) {
            parts.remove(part);
            partRemoved(part);
        }
    }

    protected void removeAllParts() {
        while (!parts.isEmpty()) {
            removePart(parts.get(0).getKey());
        }
    }

    /**
     * Lays the parts that are left out again and tells the removed part's listeners.
     */
    protected abstract void partRemoved(P part);

    public abstract void resetToDefault();

    /**
     * Sets each part's current mode and side to its init mode and side.
     */
    protected void restoreInitState() {
        for (P part : parts) {
            DockContext context = part.getContext();
            context.setCurrentMode(context.getInitMode());
            context.setCurrentDockSide(context.getInitSide());
        }
    }

    /**
     * Lays the parts out from their init state.
     */
    @Override
    public void loadLayoutData() {
        resetToDefault();
    }

    /**
     * Keeps each part's current mode and side as its init state, which the next load lays out.
     */
    @Override
    public void saveLayoutData() {
        for (P part : parts) {
            DockContext context = part.getContext();
            context.setInitMode(context.getCurrentMode());
            context.setInitSide(context.getCurrentDockSide());
        }
    }

    public String getProfileKey() {
        return profileKey;
    }

    @Override
    public void setProfileKey(String profileKey) {
        String old = this.profileKey;
        this.profileKey = profileKey;
        firePropertyChange("profileKey", old, profileKey);
    }

    public Rectangle getInitBounds() {
        return initBounds;
    }

    public void setInitBounds(Rectangle initBounds) {
        Rectangle old = this.initBounds;
        this.initBounds = initBounds;
        firePropertyChange("initBounds", old, initBounds);
    }

    protected void firePropertyChange(String name, Object old, Object value) {
        changeSupport.firePropertyChange(name, old, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
