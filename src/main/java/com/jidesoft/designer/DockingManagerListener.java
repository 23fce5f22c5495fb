/*
 * Resets the DefaultDockingManager held by the property inspector when a watched property changes.
 * The reset is never wrapped in workspace layout calls. SourceGenWizard.IncludePage.flag, read per
 * event, narrows the watched set from six names to propertyNames[3] alone.
 */
package com.jidesoft.designer;

import com.jidesoft.docking.DefaultDockingManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DockingManagerListener implements PropertyChangeListener {
    /**
     * Its object must be a DefaultDockingManager when an event arrives, or the cast throws
     * ClassCastException.
     */
    final PropertyInspectorFrame inspector;


    private static final String[] propertyNames;

    DockingManagerListener(PropertyInspectorFrame inspector) {
        this.inspector = inspector;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        boolean guard = SourceGenWizard.IncludePage.flag;
        DefaultDockingManager dockingManager = (DefaultDockingManager) inspector.object;
        String property = event.getPropertyName();
        if (!guard) {
            // With the flag clear, any of the six names triggers the same reset; the order of the
            // tests changes nothing but how soon the check stops.
            if (propertyNames[3].equals(property) || propertyNames[1].equals(property) || propertyNames[4].equals(property) || propertyNames[5].equals(property) || propertyNames[0].equals(property) || propertyNames[2].equals(property)) {
                dockingManager.resetToDefault();
            }
        }
        else if (propertyNames[3].equals(property)) {
            dockingManager.resetToDefault();
        }
    }

    // XOR-decodes the property name constants
    static {
        String[] encoded = {"", "", "", "", "", ""};
        String[] strings = new String[encoded.length];
        // Each encoded entry is XORed char by char with keys chosen by index mod 5, e.g. index 3
        // uses 94, then interned into the six-slot table.
        for (int k = 0; k < encoded.length; k++) {
            char[] chars = encoded[k].toCharArray();
            int n = chars.length;
            for (int j = 0; n > j; j++) {
                char c = chars[j];
                int i1;
                switch (j % 5) {
                    case 0:
                        i1 = 17;
                        break;
                    case 1:
                        i1 = 81 /* Q */;
                        break;
                    case 2:
                        i1 = 98 /* b */;
                        break;
                    case 3:
                        i1 = 94 /* ^ */;
                        break;
                    default:
                        i1 = 7;
                        break;
                }
                chars[j] = (char) (c ^ i1);
            }
            strings[k] = new String(chars).intern();
        }
        propertyNames = strings;
    }
}
