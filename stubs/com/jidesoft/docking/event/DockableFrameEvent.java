// Stand-in for the library's dockable frame event: tells which frame a docking change happened to.
package com.jidesoft.docking.event;

import com.jidesoft.docking.DockableFrame;

import java.util.EventObject;

public class DockableFrameEvent extends EventObject {
    public DockableFrameEvent(DockableFrame frame) {
        super(frame);
    }

    public DockableFrame getDockableFrame() {
        return (DockableFrame) getSource();
    }
}
