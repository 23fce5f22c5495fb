package com.jidesoft.designer;

import com.jidesoft.action.DockableBar;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;

import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class RemoveAction extends AbstractAction {
    private final StructureFrame owner;
    private static final String[] STRINGS;

    // Unmasks the class's string table once at load time.
    static {
        String[] strings = new String[4];
        Arrays.fill(strings, "");
        int count = unpack("", '\u0002', strings, 0);
        unpack("", '\r', strings, count);
        STRINGS = strings;
    }

    // Splits a packed string into pieces, each after the first prefixed by its length, and unmasks them.
    private static int unpack(String packed, int firstLength, String[] target, int count) {
        int length = packed.length();
        int chunkLength = firstLength;
        int index = -1;
        while (length > 0) {
            index++;
            target[count++] = unmask(packed.substring(index, index + chunkLength));
            if ((index += chunkLength) >= length) {
                return count;
            }
            chunkLength = packed.charAt(index);
        }
        return count;
    }

    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 17;
                    break;
                case 1:
                    mask = 108;
                    break;
                case 2:
                    mask = 71;
                    break;
                case 3:
                    mask = 90;
                    break;
                case 4:
                    mask = 102;
                    break;
                case 5:
                    mask = 127;
                    break;
                default:
                    mask = 11;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    RemoveAction(StructureFrame frame, String name, Icon icon) {
        super(name, icon);
        owner = frame;
    }

    public void actionPerformed(ActionEvent e) {
        if (owner.tree.getSelectionPath() == null)
            return;
        TreePath[] selectedPaths = owner.tree.getSelectionPaths();
        DockingManager dockingManager = VisualDesigner.getWorkspace().getHolderPanel().getDockingManager();
        DockableBarManager dockableBarManager = VisualDesigner.getWorkspace().getHolderPanel().getDockableBarManager();

        int deletedFrames = 0;
        int deletedBars = 0;
        VisualDesigner.getPropertiesDockableFrame().setObject(null);
        int firstPathRow = owner.tree.getSelectionRows()[0];
        for (TreePath path : selectedPaths) {
            Object pathObj = path.getLastPathComponent();
            if (pathObj instanceof DefaultMutableTreeNode) {
                Object obj = ((DefaultMutableTreeNode) pathObj).getUserObject();
                if (obj instanceof DockableFrame) {
                    dockingManager.removeFrame(((DockableFrame) obj).getKey());
                    deletedFrames++;
                }
                else if (obj instanceof DockableBar) {
                    dockableBarManager.removeDockableBar(((DockableBar) obj).getKey());
                    deletedBars++;
                }
            }
        }

        owner.resetLayout();
        if (deletedFrames > 0) owner.refreshFrames(owner.tree, dockingManager);
        if (deletedBars > 0) owner.refreshBars(owner.tree, dockableBarManager);

        while (firstPathRow >= owner.tree.getRowCount()) {
            firstPathRow--;
        }
        owner.tree.setSelectionRow(firstPathRow);

        if (deletedFrames > 0 || deletedBars > 0) {
            String message = STRINGS[1] + deletedFrames + STRINGS[3] + (selectedPaths.length == 1 ? "" : STRINGS[0]) + deletedBars + STRINGS[2] + (selectedPaths.length == 1 ? "" : "");
            VisualDesigner.setStatus(message);
        }
    }
}
