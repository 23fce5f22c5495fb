package com.jidesoft.designer;

import com.jidesoft.action.DockableBar;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Opens the designer behind the licence check as main does, and drives it on the event dispatch thread.
 */
final class DesignerFixture {
    private static boolean prepared;

    private DesignerFixture() {
    }

    /**
     * Runs main once, up to the licence check that refuses it, then opens a new designer window behind the check in
     * place of the last one.
     */
    static void openDesigner() throws Exception {
        edt(() -> {
            if (!prepared) {
                try {
                    VisualDesigner.main(new String[0]);
                }
                catch (SecurityException refusedLicence) {
                    prepared = true;
                }
            }
            if (VisualDesigner.getMainFrame() != null) {
                VisualDesigner.getMainFrame().dispose();
            }
            VisualDesigner.startDesigner();
        });
    }

    static <T> T edt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeAndWait(future);
        try {
            return future.get();
        }
        catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    static void edt(Runnable task) throws Exception {
        edt(() -> {
            task.run();
            return null;
        });
    }

    static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    /**
     * The close button of a frame's title bar, or of the holder a bar sits in.
     */
    static AbstractButton closeButton(Component part) {
        return button(part instanceof DockableBar ? part.getParent() : (Container) part, "\u00d7");
    }

    static JButton structureButton(Class<?> actionClass) {
        return find(VisualDesigner.getDesignDockableFrame(), JButton.class).stream()
                .filter(b -> actionClass.isInstance(b.getAction())).findFirst().orElseThrow();
    }

    static ProjectPanel design() {
        return VisualDesigner.getWorkspace().getHolderPanel();
    }

    static void select(Object... userObjects) {
        StructureFrame structure = VisualDesigner.getDesignDockableFrame();
        TreePath[] paths = new TreePath[userObjects.length];
        for (int i = 0; i < userObjects.length; i++) {
            DefaultMutableTreeNode node = userObjects[i] == structure.framesNode.getUserObject() ? structure.framesNode
                    : userObjects[i] == structure.barsNode.getUserObject() ? structure.barsNode
                    : structure.findNode(structure.rootNode, userObjects[i]);
            paths[i] = new TreePath(node.getPath());
        }
        structure.tree.setSelectionPaths(paths);
    }
}
