package com.jidesoft.designer;

import static com.jidesoft.designer.DesignerFixture.closeButton;
import static com.jidesoft.designer.DesignerFixture.design;
import static com.jidesoft.designer.DesignerFixture.edt;
import static com.jidesoft.designer.DesignerFixture.find;
import static com.jidesoft.designer.DesignerFixture.select;
import static com.jidesoft.designer.DesignerFixture.structureButton;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jidesoft.action.DockableBar;
import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.grid.PropertyTable;
import com.jidesoft.introspector.IntrospectorManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InspectorTest {
    @BeforeEach
    void openDesignerWithAFrameAndABar() throws Exception {
        DesignerFixture.openDesigner();
        edt(() -> {
            structureButton(NewFrameAction.class).doClick();
            structureButton(NewBarAction.class).doClick();
        });
    }

    private static PropertyTable table() {
        return find(VisualDesigner.getPropertiesDockableFrame(), PropertyTable.class).get(0);
    }

    private static List<String> propertyNames() {
        List<String> names = new ArrayList<>();
        for (int row = 0; row < table().getRowCount(); row++) {
            names.add((String) table().getValueAt(row, 0));
        }
        return names;
    }

    private static int row(String property) {
        return propertyNames().indexOf(property);
    }

    /**
     * Types the text into the value cell of that property as a user would, and ends the edit.
     */
    private static void edit(String property, String text) {
        PropertyTable table = table();
        assertTrue(table.editCellAt(row(property), 1));
        ((JTextField) table.getEditorComponent()).setText(text);
        table.getCellEditor().stopCellEditing();
    }

    @Test
    void thePropertyTableFollowsTheTreeSelection() throws Exception {
        edt(() -> {
            DockableFrame frame = design().getDockingManager().getFrame("1");
            DockableBar bar = design().getDockableBarManager().getDockableBar("1");
            select(design().getDockingManager());
            assertTrue(propertyNames().contains("steps"));
            assertFalse(propertyNames().contains("initSide"));
            select(frame);
            assertEquals(String.valueOf(frame.getInitSide()), table().getValueAt(row("initSide"), 1));
            select(design().getDockableBarManager());
            assertTrue(propertyNames().contains("profileKey"));
            assertFalse(propertyNames().contains("steps"));
            select(bar);
            assertEquals(String.valueOf(bar.getInitIndex()), table().getValueAt(row("initIndex"), 1));
            for (Object part : new Object[]{frame, bar}) {
                select(part);
                structureButton(RemoveAction.class).doClick();
            }
            assertEquals(0, VisualDesigner.getDesignDockableFrame().tree.getRowCount());
            assertEquals(0, table().getRowCount());
            return null;
        });
    }

    @Test
    void editingAValueInTheTableSetsItOnTheSelectedObject() throws Exception {
        edt(() -> {
            DockableFrame frame = design().getDockingManager().getFrame("1");
            select(frame);
            edit("initSide", "4");
            edit("opaque", "false");
            assertEquals(DockContext.DOCK_SIDE_EAST, frame.getInitSide());
            assertFalse(frame.isOpaque());
            assertEquals("4", table().getValueAt(row("initSide"), 1));
            edit("initSide", "east");
            assertEquals(DockContext.DOCK_SIDE_EAST, frame.getInitSide());

            DockableBar bar = design().getDockableBarManager().getDockableBar("1");
            select(bar);
            edit("initIndex", "3");
            assertEquals(3, bar.getInitIndex());

            select(design().getDockingManager());
            edit("steps", "7");
            assertEquals(7, design().getDockingManager().getSteps());
            // the inspector's own listener on the manager shows a change made elsewhere
            design().getDockingManager().setSteps(9);
            assertEquals("9", table().getValueAt(row("steps"), 1));
            return null;
        });
    }

    @Test
    void aLayoutChangeTakesTheFramesAndBarsListenersOffAndPutsThemBack() throws Exception {
        edt(() -> {
            DockableFrame frame = design().getDockingManager().getFrame("1");
            DockableBar bar = design().getDockableBarManager().getDockableBar("1");
            DesignerPanel workspace = VisualDesigner.getWorkspace();
            workspace.beginDockingLayoutChange();
            workspace.beginDockableBarLayoutChange();
            closeButton(frame).doClick();
            closeButton(bar).doClick();
            assertEquals(DockContext.STATE_FRAMEDOCKED, frame.getInitMode());
            assertEquals(DockableBar.STATE_HORI_DOCKED, bar.getInitMode());

            workspace.endDockingLayoutChange();
            workspace.endDockableBarLayoutChange();
            structureButton(ResetLayoutAction.class).doClick();
            closeButton(frame).doClick();
            closeButton(bar).doClick();
            assertEquals(DockContext.STATE_HIDDEN, frame.getInitMode());
            assertEquals(DockableBar.STATE_HIDDEN, bar.getInitMode());
            return null;
        });
    }

    @Test
    void theIntrospectorSetupsAreRefusedTheirEmptyNamesAndTheInspectorFallsBack() {
        assertNull(DockingIntrospectorSetup.DOCKING_MANAGER_INTROSPECTOR);
        assertNull(DockingIntrospectorSetup.DOCKABLE_FRAME_INTROSPECTOR);
        assertNull(DockableBarIntrospectors.DOCKABLE_BAR_INTROSPECTOR);
        assertNotNull(IntrospectorManager.getBeanIntrospector(DesignerDockableFrame.class).getProperty("initSide"));
        assertNotNull(IntrospectorManager.getBeanIntrospector(AdaptiveCommandBar.class).getProperty("initSubindex"));
    }

    @Test
    void intFlagsConverterWritesTheSetBitsAsAnArrayAndReadsThemBack() {
        IntFlagsConverter converter = new IntFlagsConverter("flags", null);
        assertEquals("148", converter.toString(1 | 4 | 8, null));
        assertEquals(13, converter.fromString("148", null));
        assertEquals("", converter.toString("not an int", null));
        assertNull(converter.fromString("  ", null));
    }
}
