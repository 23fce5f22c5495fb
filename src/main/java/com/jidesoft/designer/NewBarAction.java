package com.jidesoft.designer;

import com.jidesoft.action.DockableBarManager;

import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class NewBarAction extends AbstractAction {
    private final StructureFrame owner;
    private static final String[] STRINGS;

    // Unmasks the class's string table; each piece after the first is prefixed by its length.
    static {
        String[] strings = new String[3];
        Arrays.fill(strings, "");
        String packed = "";
        int length = packed.length();
        int count = 0;
        int chunkLength = '\u0003';
        int index = -1;
        while (length > 0) {
            index++;
            strings[count++] = unmask(packed.substring(index, index + chunkLength));
            if ((index += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(index);
        }
        STRINGS = strings;
    }

    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 71;
                    break;
                case 1:
                    mask = 90;
                    break;
                case 2:
                    mask = 36;
                    break;
                case 3:
                    mask = 14;
                    break;
                case 4:
                    mask = 125;
                    break;
                case 5:
                    mask = 82;
                    break;
                default:
                    mask = 53;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    NewBarAction(StructureFrame frame, String name, Icon icon) {
        super(name, icon);
        owner = frame;
    }

    public void actionPerformed(ActionEvent e) {
        DockableBarManager dockableBarManager = VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager();
        int i = 1;
        while (dockableBarManager.getDockableBar(STRINGS[0] + i) != null) {
            i++;
        }
        String key = STRINGS[0] + i;

        AdaptiveCommandBar dockableBar = new AdaptiveCommandBar(key);
        dockableBar.setInitIndex(i - 1);
        dockableBarManager.addDockableBar(dockableBar);
        owner.resetLayout();
        owner.refreshBars(owner.tree, dockableBarManager);
        dockableBar.installListener();
        DefaultMutableTreeNode barNode = owner.findNode(owner.barsNode, dockableBar);
        owner.tree.setSelectionPath(new TreePath(new Object[]{owner.rootNode, owner.barsNode, barNode}));

        VisualDesigner.setStatus(STRINGS[2]);
    }
}
