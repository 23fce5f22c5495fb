// Stand-in for the library's bar holder: what holds a dockable bar manager.
package com.jidesoft.action;

public interface DockableBarHolder {
    DockableBarManager getDockableBarManager();
}
