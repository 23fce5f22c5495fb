// Stand-in for the library's dockable bar: a keyed bar with a dock context; its init state is a bean property, and its
// bar manager tells its listeners what happens to it.
package com.jidesoft.action;

import com.jidesoft.action.event.DockableBarEvent;
import com.jidesoft.action.event.DockableBarListener;
import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockablePart;

import java.awt.FlowLayout;
import java.util.function.BiConsumer;

public class DockableBar extends DockablePart<DockableBarListener> {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_HORI_DOCKED = 1;
    public static final int STATE_VERT_DOCKED = 2;
    public static final int STATE_FLOATING = 3;

    private int initSubindex;
    DockableBarManager dockableBarManager;

    public DockableBar(String key) {
        super(key, new FlowLayout(FlowLayout.LEADING, 2, 0), STATE_HORI_DOCKED, DockContext.DOCK_SIDE_NORTH, STATE_HIDDEN);
    }

    public DockableBarManager getDockableBarManager() {
        return dockableBarManager;
    }

    public int getInitIndex() {
        return getContext().getInitIndex();
    }

    public void setInitIndex(int initIndex) {
        int old = getContext().getInitIndex();
        getContext().setInitIndex(initIndex);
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
        addListener(listener);
    }

    public void removeDockableBarListener(DockableBarListener listener) {
        removeListener(listener);
    }

    void fireDockableBarEvent(BiConsumer<DockableBarListener, DockableBarEvent> method) {
        fire(method, new DockableBarEvent(this));
    }
}
