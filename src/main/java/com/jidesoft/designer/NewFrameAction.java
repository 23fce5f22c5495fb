package com.jidesoft.designer;

import com.jidesoft.docking.DockingManager;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class NewFrameAction extends AbstractAction {
    final StructureFrame owner;
    private static final String[] STRINGS;

    // Unmasks the class's string table; each piece after the first is prefixed by its length.
    static {
        String[] strings = new String[3];
        Arrays.fill(strings, "");
        String packed = "";
        int length = packed.length();
        int count = 0;
        int chunkLength = '\u0005';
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
                    mask = 14;
                    break;
                case 1:
                    mask = 61;
                    break;
                case 2:
                    mask = 90;
                    break;
                case 3:
                    mask = 14;
                    break;
                case 4:
                    mask = 56;
                    break;
                case 5:
                    mask = 102;
                    break;
                default:
                    mask = 88;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    NewFrameAction(StructureFrame frame, String name, Icon icon) {
        super(name, icon);
        owner = frame;
    }

    public void actionPerformed(ActionEvent e) {
        DockingManager dockingManager = VisualDesigner.getWorkspace().getHolderPanel().getDockingManager();
        int i = 1;
        while (dockingManager.getFrame(STRINGS[1] + i) != null) {
            i++;
        }
        String key = STRINGS[1] + i;

        DesignerDockableFrame dockableFrame = new DesignerDockableFrame(key);
        dockableFrame.setPreferredSize(new Dimension(200, 200));
        dockingManager.addFrame(dockableFrame);
        owner.resetLayout();
        owner.refreshFrames(owner.tree, dockingManager);
        dockableFrame.installListener();
        owner.tree.setSelectionRow(dockingManager.getAllFrameNames().size());
        DefaultMutableTreeNode frameNode = owner.findNode(owner.framesNode, dockableFrame);
        owner.tree.setSelectionPath(new TreePath(new Object[]{owner.rootNode, owner.framesNode, frameNode}));

        VisualDesigner.setStatus(STRINGS[2]);
    }

}
