// Stand-in for the library's default docking manager: lays its frames out in the given container.
package com.jidesoft.docking;

import java.awt.Container;

import javax.swing.RootPaneContainer;

public class DefaultDockingManager extends DockingManager {
    public DefaultDockingManager(RootPaneContainer rootContainer, Container container) {
        super(rootContainer, container);
    }
}
