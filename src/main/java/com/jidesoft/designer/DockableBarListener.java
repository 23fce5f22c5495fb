/*
 * Resets the DockingManager of the DockableBar held by the property inspector whenever one of four
 * watched properties changes. SourceGenWizard.IncludePage.flag is read at each event. When it is
 * clear, each name takes its own branch, and two of them wrap the reset in the workspace's
 * begin/end layout calls. When it is set, only propertyNames[3] is acted on.
 */
package com.jidesoft.designer;

import com.jidesoft.action.DockableBar;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DockableBarListener implements PropertyChangeListener {
    /**
     * Its object field is read fresh on every event, so it must hold a DockableBar at that moment
     * or the cast throws ClassCastException.
     */
    final PropertyInspectorFrame inspector;


    /**
     * Built once in the static block; branches test fixed indexes, so reordering entries changes
     * which action each name triggers.
     */
    private static final String[] propertyNames;

    DockableBarListener(PropertyInspectorFrame inspector) {
        this.inspector = inspector;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // With the flag set, the three middle blocks are skipped and only a match on
        // propertyNames[3] reaches the final reset, which then runs without the begin/end
        // workspace calls.
        boolean guard = SourceGenWizard.IncludePage.flag;
        DockableBar bar = (DockableBar) inspector.object;
        String property = event.getPropertyName();
        boolean matches = propertyNames[3].equals(property);
        if (!guard) {
            if (matches) {
                // The begin/end pair brackets the reset as one layout change for the workspace;
                // returning early stops later names from being tested.
                VisualDesigner.getWorkspace().beginDockableBarLayoutChange();
                bar.getDockableBarManager().resetToDefault();
                VisualDesigner.getWorkspace().endDockableBarLayoutChange();
                return;
            }
            matches = propertyNames[1].equals(property);
        }
        if (!guard) {
            if (matches) {
                VisualDesigner.getWorkspace().beginDockableBarLayoutChange();
                // The event's new value must be an Integer; the dock side is set on the bar's
                // context before the reset, all inside the bracket.
                bar.getContext().setCurrentDockSide((Integer) event.getNewValue());
                bar.getDockableBarManager().resetToDefault();
                VisualDesigner.getWorkspace().endDockableBarLayoutChange();
                return;
            }
            matches = propertyNames[0].equals(property);
        }
        if (!guard) {
            if (matches) {
                // This name and propertyNames[2] reset the manager with no workspace bracket.
                bar.getDockableBarManager().resetToDefault();
                return;
            }
            matches = propertyNames[2].equals(property);
        }
        // Reached true for propertyNames[2] when the flag is clear, or for propertyNames[3] when
        // it is set.
        if (matches) {
            bar.getDockableBarManager().resetToDefault();
        }
    }

    // XOR-decodes the property name constants
    static {
        String[] encoded = {"", "", "", ""};
        String[] strings = new String[encoded.length];
        // Each char is XORed with one of five keys picked by its index mod 5, e.g. index 7 uses
        // the case-2 key 33; each result is interned.
        for (int k = 0; k < encoded.length; k++) {
            char[] chars = encoded[k].toCharArray();
            int n = chars.length;
            for (int j = 0; n > j; j++) {
                char c = chars[j];
                int i1;
                switch (j % 5) {
                    case 0:
                        i1 = 64 /* @ */;
                        break;
                    case 1:
                        i1 = 108 /* l */;
                        break;
                    case 2:
                        i1 = 33 /* ! */;
                        break;
                    case 3:
                        i1 = 34 /* " */;
                        break;
                    default:
                        i1 = 97 /* a */;
                        break;
                }
                chars[j] = (char) (c ^ i1);
            }
            strings[k] = new String(chars).intern();
        }
        propertyNames = strings;
    }
}
