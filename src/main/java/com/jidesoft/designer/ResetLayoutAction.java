/*
 * Restores the designer's layout to its defaults when fired from the structure frame's toolbar,
 * then shows a fixed status message. The message is computed once when the class loads.
 */
package com.jidesoft.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ResetLayoutAction extends AbstractAction {
    /**
     * Supplies resetLayout, which resets both the workspace's docking manager and its dockable-bar
     * manager.
     */
    final StructureFrame owner;
    private final static String statusMessage;

    // Unmasks the status message once at load time.
    static {
        char[] chars = "".toCharArray();
        // Each character is XORed with a key picked by its position modulo 7, so the key cycle
        // repeats every seven characters.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 62;
                    break;
                case 1:
                    mask = 62;
                    break;
                case 2:
                    mask = 55;
                    break;
                case 3:
                    mask = 119;
                    break;
                case 4:
                    mask = 33;
                    break;
                case 5:
                    mask = 112;
                    break;
                default:
                    mask = 53;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        statusMessage = new String(chars).intern();
    }

    ResetLayoutAction(StructureFrame frame, String name, Icon icon) {
        super(name, icon);
        this.owner = frame;
    }

    /**
     * The status is set only after resetLayout returns, so an exception during the reset leaves
     * the previous status in place.
     */
    public void actionPerformed(ActionEvent e) {
        owner.resetLayout();
        VisualDesigner.setStatus(statusMessage);
    }
}
