// Stand-in for the library's bars-rearranged event: the first bar a layout moved, and the others it moved.
package com.jidesoft.action.event;

import java.awt.Component;
import java.util.EventObject;
import java.util.List;

public class DockableBarsRearrangedEvent extends EventObject {
    private final DockableBarStateTransition stateTransition;
    private final List<DockableBarStateTransition> otherStateTransitions;

    public DockableBarsRearrangedEvent(Object source, DockableBarStateTransition stateTransition, List<DockableBarStateTransition> otherStateTransitions) {
        super(source);
        this.stateTransition = stateTransition;
        this.otherStateTransitions = otherStateTransitions;
    }

    public Component getComponent() {
        return stateTransition.getComponent();
    }

    public DockableBarStateTransition getStateTransition() {
        return stateTransition;
    }

    public List<DockableBarStateTransition> getOtherRearrangedBarsStateTransitions() {
        return otherStateTransitions;
    }
}
