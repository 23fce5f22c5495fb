// Stand-in for the library's bar state transition: the row and start a layout moved a bar to.
package com.jidesoft.action.event;

import java.awt.Component;

public class DockableBarStateTransition {
    private final Component component;
    private final BarState postState;

    public static class BarState {
        public final int _rowOrCol;
        public final int _start;

        public BarState(int rowOrCol, int start) {
            _rowOrCol = rowOrCol;
            _start = start;
        }
    }

    public DockableBarStateTransition(Component component, BarState postState) {
        this.component = component;
        this.postState = postState;
    }

    public Component getComponent() {
        return component;
    }

    public BarState getPostState() {
        return postState;
    }
}
