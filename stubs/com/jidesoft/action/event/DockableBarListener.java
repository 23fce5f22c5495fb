// Stand-in for the library's dockable bar listener: told what happened to a bar.
package com.jidesoft.action.event;

import java.util.EventListener;

public interface DockableBarListener extends EventListener {
    void dockableBarAdded(DockableBarEvent e);

    void dockableBarRemoved(DockableBarEvent e);

    void dockableBarShown(DockableBarEvent e);

    void dockableBarHidden(DockableBarEvent e);

    void dockableBarHoriDocked(DockableBarEvent e);

    void dockableBarVertDocked(DockableBarEvent e);

    void dockableBarFloating(DockableBarEvent e);
}
