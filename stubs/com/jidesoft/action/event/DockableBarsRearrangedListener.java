// Stand-in for the library's listener told that a layout moved bars to other rows or starts.
package com.jidesoft.action.event;

import java.util.EventListener;

public interface DockableBarsRearrangedListener extends EventListener {
    void dockableBarsRearranged(DockableBarsRearrangedEvent event);
}
