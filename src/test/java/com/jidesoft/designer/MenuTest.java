package com.jidesoft.designer;

import static com.jidesoft.designer.DesignerFixture.button;
import static com.jidesoft.designer.DesignerFixture.closeButton;
import static com.jidesoft.designer.DesignerFixture.design;
import static com.jidesoft.designer.DesignerFixture.edt;
import static com.jidesoft.designer.DesignerFixture.find;
import static com.jidesoft.designer.DesignerFixture.structureButton;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jidesoft.action.DockableBar;
import com.jidesoft.grid.PropertyTable;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class MenuTest {
    @BeforeEach
    void openDesigner() throws Exception {
        DesignerFixture.openDesigner();
    }

    private static DockableBar bar(String key) {
        return VisualDesigner.getMainFrame().getDockableBarManager().getDockableBar(key);
    }

    /**
     * Clicks the menu of the menu bar open, and answers its item of that text.
     */
    private static JMenuItem menuItem(String menuText, String itemText) {
        JMenu menu = (JMenu) button(bar("Menu Bar"), menuText);
        menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1));
        assertTrue(menu.isPopupMenuVisible());
        return (JMenuItem) button(menu.getPopupMenu(), itemText);
    }

    @Test
    @Timeout(30)
    void fileNewAsksToSaveAndEmptiesTheDesignAndTheTree() throws Exception {
        edt(() -> {
            structureButton(NewFrameAction.class).doClick();
            structureButton(NewBarAction.class).doClick();
            SwingUtilities.invokeLater(menuItem("File", "New")::doClick);
        });
        JDialog question = null;
        while (question == null) {
            Thread.sleep(50);
            question = edt(() -> {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        return (JDialog) window;
                    }
                }
                return null;
            });
        }
        JDialog asked = question;
        edt(() -> button(asked, UIManager.getString("OptionPane.noButtonText")).doClick());
        edt(() -> {
            assertTrue(design().getDockingManager().getAllFrameNames().isEmpty());
            assertTrue(design().getDockableBarManager().getAllDockableBarNames().isEmpty());
            assertEquals(0, VisualDesigner.getDesignDockableFrame().rootNode.getChildCount());
            assertEquals(0, find(VisualDesigner.getPropertiesDockableFrame(), PropertyTable.class).get(0).getRowCount());
            return null;
        });
    }

    @Test
    void viewBringsBackTheClosedToolFrames() throws Exception {
        edt(() -> {
            Component structure = VisualDesigner.getDesignDockableFrame();
            Component properties = VisualDesigner.getPropertiesDockableFrame();
            closeButton(structure).doClick();
            closeButton(properties).doClick();
            assertFalse(structure.isShowing());
            assertFalse(properties.isShowing());
            menuItem("View", "Structure").doClick();
            assertTrue(structure.isShowing());
            assertTrue(properties.isShowing());
            return null;
        });
    }

    @Test
    void aLookAndFeelButtonSwitchesTheWholeWindow() throws Exception {
        String original = UIManager.getLookAndFeel().getClass().getName();
        UIManager.LookAndFeelInfo nimbus = Arrays.stream(UIManager.getInstalledLookAndFeels())
                .filter(info -> info.getName().equals("Nimbus")).findFirst().orElseThrow();
        try {
            edt(() -> {
                button(bar("Look and Feel"), nimbus.getName()).doClick();
                assertEquals(nimbus.getClassName(), UIManager.getLookAndFeel().getClass().getName());
                JTree tree = VisualDesigner.getDesignDockableFrame().tree;
                assertTrue(tree.getUI().getClass().getName().contains("Synth"));
                assertTrue(button(bar("Standard"), "New").getUI().getClass().getName().contains("Synth"));
                return null;
            });
        }
        finally {
            edt(() -> {
                UIManager.setLookAndFeel(original);
                SwingUtilities.updateComponentTreeUI(VisualDesigner.getMainFrame());
                return null;
            });
        }
    }
}
