/*
 * Resets the DockableFrame's DockingManager to its default layout when one of three watched
 * properties changes. The frame is taken from the property inspector.
 * SourceGenWizard.IncludePage.flag, read per event, decides between separate per-name branches and
 * a single plain reset for propertyNames[0]. The watched names come from the table built in the
 * static block.
 */
package com.jidesoft.designer;

import com.jidesoft.docking.DockableFrame;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DockableFrameListener implements PropertyChangeListener {
    /**
     * Its object must be a DockableFrame whenever an event arrives, or the cast throws
     * ClassCastException.
     */
    final PropertyInspectorFrame inspector;


    private static final String[] propertyNames;

    DockableFrameListener(PropertyInspectorFrame inspector) {
        this.inspector = inspector;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // When the flag is set, the branches are skipped and a match on propertyNames[0] falls to
        // the final reset, without the value-3 check or the workspace bracket.
        boolean guard = SourceGenWizard.IncludePage.flag;
        DockableFrame frame = (DockableFrame) inspector.object;
        String property = event.getPropertyName();
        boolean matches = propertyNames[0].equals(property);
        if (!guard) {
            if (matches) {
                // A new value equal to Integer 3 leaves the layout untouched; any other value,
                // including null, goes on to the bracketed reset.
                if (new Integer(3).equals(event.getNewValue())) {
                    return;
                }
                // The begin/end docking-layout calls wrap the reset so the workspace treats it as
                // one change.
                VisualDesigner.getWorkspace().beginDockingLayoutChange();
                frame.getDockingManager().resetToDefault();
                VisualDesigner.getWorkspace().endDockingLayoutChange();
                return;
            }
            matches = propertyNames[2].equals(property);
        }
        if (!guard) {
            if (matches) {
                VisualDesigner.getWorkspace().beginDockingLayoutChange();
                // The new value is cast to Integer and set as the context's dock side before the
                // manager is reset.
                frame.getContext().setCurrentDockSide((Integer) event.getNewValue());
                frame.getDockingManager().resetToDefault();
                VisualDesigner.getWorkspace().endDockingLayoutChange();
                return;
            }
            matches = propertyNames[1].equals(property);
        }
        if (matches) {
            // Reached true only for propertyNames[1] with the flag clear, or propertyNames[0] with
            // it set.
            frame.getDockingManager().resetToDefault();
        }
    }

    // XOR-decodes the property name constants
    static {
        String[] encoded = {"", "", ""};
        String[] strings = new String[encoded.length];
        // Same scheme as the other listeners, with its own five keys cycling by index mod 5; e.g.
        // index 5 goes back to key 60.
        for (int k = 0; k < encoded.length; k++) {
            char[] chars = encoded[k].toCharArray();
            int n = chars.length;
            for (int j = 0; n > j; j++) {
                char c = chars[j];
                int i1;
                switch (j % 5) {
                    case 0:
                        i1 = 60;
                        break;
                    case 1:
                        i1 = 98 /* b */;
                        break;
                    case 2:
                        i1 = 26;
                        break;
                    case 3:
                        i1 = 57 /* 9 */;
                        break;
                    default:
                        i1 = 36 /* $ */;
                        break;
                }
                chars[j] = (char) (c ^ i1);
            }
            strings[k] = new String(chars).intern();
        }
        propertyNames = strings;
    }
}
