package com.jidesoft.designer;

import static com.jidesoft.designer.DesignerFixture.edt;
import static com.jidesoft.designer.DesignerFixture.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.grid.PropertyTable;
import com.jidesoft.status.MemoryStatusBarItem;
import com.jidesoft.status.ProgressStatusBarItem;
import com.jidesoft.status.ResizeStatusBarItem;
import com.jidesoft.status.StatusBar;

import java.awt.Component;
import java.awt.Frame;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void mainStopsAtTheRefusedLicenceAndOpensNoWindow() {
        VisualDesigner before = VisualDesigner.getMainFrame();
        int frames = Frame.getFrames().length;
        SecurityException refused = assertThrows(SecurityException.class, () -> VisualDesigner.main(new String[0]));
        assertTrue(refused.getMessage().contains("licence is refused"));
        assertSame(before, VisualDesigner.getMainFrame());
        assertEquals(frames, Frame.getFrames().length);
    }

    @Test
    void behindTheLicenceTheWindowOpensWhole() throws Exception {
        DesignerFixture.openDesigner();
        edt(() -> {
            VisualDesigner window = VisualDesigner.getMainFrame();
            assertTrue(window.isShowing());
            assertTrue(window.getContentPane() instanceof VisualDesigner.WatermarkContainer);

            DockableBarManager bars = window.getDockableBarManager();
            assertEquals(3, bars.getAllDockableBarNames().size());
            for (String key : bars.getAllDockableBarNames()) {
                assertTrue(bars.getDockableBar(key).isShowing());
            }
            CommandBar menuBar = (CommandBar) bars.getDockableBar("Menu Bar");
            assertTrue(menuBar.isMenuBar());
            assertEquals(2, find(menuBar, JMenu.class).size());
            assertEquals(3, find(bars.getDockableBar("Standard"), JButton.class).size());

            StatusBar statusBar = VisualDesigner.getStatusBar();
            assertTrue(statusBar.isShowing());
            assertTrue(statusBar.getComponent(0) instanceof ProgressStatusBarItem);
            assertTrue(statusBar.getComponent(1) instanceof MemoryStatusBarItem);
            assertTrue(statusBar.getComponent(2) instanceof ResizeStatusBarItem);
            VisualDesigner.setStatus("ready");
            assertEquals("ready", find(statusBar.getItemByName(""), JLabel.class).get(0).getText());

            StructureFrame structure = VisualDesigner.getDesignDockableFrame();
            assertTrue(structure.isShowing());
            assertTrue(find(structure, JTree.class).get(0).isShowing());
            assertEquals(4, find(structure, JButton.class).stream().filter(b -> b.getAction() != null).count());
            assertTrue(find(VisualDesigner.getPropertiesDockableFrame(), PropertyTable.class).get(0).isShowing());

            DesignerPanel workspace = VisualDesigner.getWorkspace();
            assertTrue(workspace.isShowing());
            assertSame(window.getDockingManager().getWorkspace(), workspace.getParent());
            assertTrue(DesignerFixture.design().getDockingManager().getAllFrameNames().isEmpty());
            assertTrue(DesignerFixture.design().getDockableBarManager().getAllDockableBarNames().isEmpty());
            assertEquals(0, structure.rootNode.getChildCount());
            return null;
        });
    }

    @Test
    void theToolFramesAreLaidOutBesideTheWorkspace() throws Exception {
        DesignerFixture.openDesigner();
        edt(() -> {
            Component structure = VisualDesigner.getDesignDockableFrame();
            Component properties = VisualDesigner.getPropertiesDockableFrame();
            Component workspace = VisualDesigner.getWorkspace();
            VisualDesigner window = VisualDesigner.getMainFrame();
            assertTrue(SwingUtilities.convertPoint(structure, 0, 0, window).x < SwingUtilities.convertPoint(workspace, 0, 0, window).x);
            assertTrue(SwingUtilities.convertPoint(structure, 0, 0, window).y < SwingUtilities.convertPoint(properties, 0, 0, window).y);
            assertFalse(structure.getBounds().isEmpty());
            return null;
        });
    }
}
