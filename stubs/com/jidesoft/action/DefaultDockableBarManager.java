// Stand-in for the library's default bar manager: lays its bars out in rows above its main container.
package com.jidesoft.action;

import java.awt.Container;

import javax.swing.RootPaneContainer;

public class DefaultDockableBarManager extends DockableBarManager {
    public DefaultDockableBarManager(RootPaneContainer rootContainer, Container container) {
        super(rootContainer, container);
    }
}
