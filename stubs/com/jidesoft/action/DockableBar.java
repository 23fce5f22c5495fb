// Stand-in for the library's dockable bar: a keyed bar with a dock context; its init state is a bean property, and its
// bar manager tells its listeners what happens to it.
package com.jidesoft.action;

import com.jidesoft.action.event.DockableBarEvent;
import com.jidesoft.action.event.DockableBarListener;
import com.jidesoft.docking.DockContext;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.JPanel;

public class DockableBar extends JPanel {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_HORI_DOCKED = 1;
    public static final int STATE_VERT_DOCKED = 2;
    public static final int STATE_FLOATING = 3;

    private final String key;
    private final DockContext context = new DockContext();
    private final List<DockableBarListener> listeners = new ArrayList<>();
    private int initSubindex;
    DockableBarManager dockableBarManager;

    public DockableBar(String key) {
        super(new FlowLayout(FlowLayout.LEADING, 2, 0));
        this.key = key;
        context.setInitMode(STATE_HORI_DOCKED);
        context.setInitSide(DockContext.DOCK_SIDE_NORTH);
        context.setCurrentMode(STATE_HIDDEN);
    }

    public String getKey() {
        return key;
    }

    public DockContext getContext() {
        return context;
    }

    public DockableBarManager getDockableBarManager() {
        return dockableBarManager;
    }

    public int getInitMode() {
        return context.getInitMode();
    }

    public void setInitMode(int initMode) {
        int old = context.getInitMode();
        context.setInitMode(initMode);
        firePropertyChange("initMode", old, initMode);
    }

    public int getInitSide() {
        return context.getInitSide();
    }

    public void setInitSide(int initSide) {
        int old = context.getInitSide();
        context.setInitSide(initSide);
        firePropertyChange("initSide", old, initSide);
    }

    public int getInitIndex() {
        return context.getInitIndex();
    }

    public void setInitIndex(int initIndex) {
        int old = context.getInitIndex();
        context.setInitIndex(initIndex);
        firePropertyChange("initIndex", old, initIndex);
    }

    public int getInitSubindex() {
        return initSubindex;
    }

    public void setInitSubindex(int initSubindex) {
        int old = this.initSubindex;
        this.initSubindex = initSubindex;
        firePropertyChange("initSubindex", old, initSubindex);
    }

    public void addDockableBarListener(DockableBarListener listener) {
        listeners.add(listener);
    }

    public void removeDockableBarListener(DockableBarListener listener) {
        listeners.remove(listener);
    }

    void fireDockableBarEvent(BiConsumer<DockableBarListener, DockableBarEvent> method) {
        DockableBarEvent event = new DockableBarEvent(this);
        for (DockableBarListener listener : new ArrayList<>(listeners)) {
            method.accept(listener, event);
        }
    }
}
