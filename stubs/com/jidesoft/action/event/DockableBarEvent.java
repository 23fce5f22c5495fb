// Stand-in for the library's dockable bar event: tells which bar a docking change happened to.
package com.jidesoft.action.event;

import com.jidesoft.action.DockableBar;

import java.util.EventObject;

public class DockableBarEvent extends EventObject {
    public DockableBarEvent(DockableBar bar) {
        super(bar);
    }

    public DockableBar getDockableBar() {
        return (DockableBar) getSource();
    }
}
