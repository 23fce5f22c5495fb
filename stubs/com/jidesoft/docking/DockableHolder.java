// Stand-in for the library's dockable holder: what holds a docking manager and a layout persistence.
package com.jidesoft.docking;

import com.jidesoft.swing.LayoutPersistence;

public interface DockableHolder {
    DockingManager getDockingManager();

    LayoutPersistence getLayoutPersistence();
}
