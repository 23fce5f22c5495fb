package com.jidesoft.designer;

import static com.jidesoft.designer.DesignerFixture.closeButton;
import static com.jidesoft.designer.DesignerFixture.design;
import static com.jidesoft.designer.DesignerFixture.edt;
import static com.jidesoft.designer.DesignerFixture.find;
import static com.jidesoft.designer.DesignerFixture.select;
import static com.jidesoft.designer.DesignerFixture.structureButton;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jidesoft.action.DockableBar;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DesignTest {
    @BeforeEach
    void openDesigner() throws Exception {
        DesignerFixture.openDesigner();
    }

    private static DefaultMutableTreeNode selectedNode() {
        return (DefaultMutableTreeNode) VisualDesigner.getDesignDockableFrame().tree.getSelectionPath().getLastPathComponent();
    }

    private static int y(Component part) {
        return SwingUtilities.convertPoint(part, 0, 0, design()).y;
    }

    @Test
    void newFrameAddsFramesWithTheNextFreeKeys() throws Exception {
        edt(() -> {
            structureButton(NewFrameAction.class).doClick();
            structureButton(NewFrameAction.class).doClick();
            DockingManager frames = design().getDockingManager();
            assertEquals(List.of("1", "2"), frames.getAllFrameNames());
            design().getTopLevelAncestor().validate();
            for (String key : frames.getAllFrameNames()) {
                assertTrue(frames.getFrame(key).isShowing());
                assertEquals(key, find(frames.getFrame(key), JLabel.class).get(0).getText());
            }
            StructureFrame structure = VisualDesigner.getDesignDockableFrame();
            assertSame(frames, structure.framesNode.getUserObject());
            assertEquals(2, structure.framesNode.getChildCount());
            assertSame(frames.getFrame("2"), selectedNode().getUserObject());
            assertSame(frames.getFrame("2"), VisualDesigner.getPropertiesDockableFrame().object);
            return null;
        });
    }

    @Test
    void newBarAddsBarsWithTheirFourButtons() throws Exception {
        edt(() -> {
            structureButton(NewBarAction.class).doClick();
            structureButton(NewBarAction.class).doClick();
            DockableBarManager bars = design().getDockableBarManager();
            assertEquals(List.of("1", "2"), bars.getAllDockableBarNames());
            for (String key : bars.getAllDockableBarNames()) {
                assertTrue(bars.getDockableBar(key).isShowing());
                assertEquals(4, find(bars.getDockableBar(key), AbstractButton.class).size());
            }
            design().getTopLevelAncestor().validate();
            assertTrue(y(bars.getDockableBar("1")) < y(bars.getDockableBar("2")));
            assertEquals(2, VisualDesigner.getDesignDockableFrame().barsNode.getChildCount());
            assertSame(bars.getDockableBar("2"), selectedNode().getUserObject());
            return null;
        });
    }

    @Test
    void removeTakesTheSelectedFramesAndBarsOutOfTheDesignAndTheTree() throws Exception {
        edt(() -> {
            structureButton(NewFrameAction.class).doClick();
            structureButton(NewFrameAction.class).doClick();
            structureButton(NewBarAction.class).doClick();
            DockableFrame frame = design().getDockingManager().getFrame("1");
            DockableBar bar = design().getDockableBarManager().getDockableBar("1");
            AbstractButton remove = structureButton(RemoveAction.class);

            select(design().getDockingManager());
            assertFalse(remove.isEnabled());
            select(frame, bar);
            assertTrue(remove.isEnabled());
            remove.doClick();

            assertEquals(List.of("2"), design().getDockingManager().getAllFrameNames());
            assertTrue(design().getDockableBarManager().getAllDockableBarNames().isEmpty());
            assertFalse(frame.isShowing());
            assertFalse(bar.isShowing());
            StructureFrame structure = VisualDesigner.getDesignDockableFrame();
            assertEquals(1, structure.rootNode.getChildCount());
            assertEquals(1, structure.framesNode.getChildCount());
            assertEquals(1, structure.tree.getSelectionCount());
            return null;
        });
    }

    @Test
    void resetLayoutLaysThePartsOutFromTheirInitState() throws Exception {
        edt(() -> {
            structureButton(NewFrameAction.class).doClick();
            structureButton(NewBarAction.class).doClick();
            structureButton(NewBarAction.class).doClick();
            DockableFrame frame = design().getDockingManager().getFrame("1");
            DockableBar first = design().getDockableBarManager().getDockableBar("1");
            DockableBar second = design().getDockableBarManager().getDockableBar("2");
            frame.setInitSide(DockContext.DOCK_SIDE_EAST);
            first.setInitIndex(5);
            structureButton(ResetLayoutAction.class).doClick();
            design().getTopLevelAncestor().validate();

            Component workspace = design().getDockingManager().getWorkspace();
            assertTrue(SwingUtilities.convertPoint(frame, 0, 0, design()).x > SwingUtilities.convertPoint(workspace, 0, 0, design()).x);
            assertEquals(DockContext.DOCK_SIDE_EAST, frame.getContext().getCurrentDockSide());
            assertTrue(y(first) > y(second));
            // the bars-rearranged listener copies the rows the layout gave the bars into their init index
            assertEquals(1, first.getInitIndex());
            assertEquals(0, second.getInitIndex());
            return null;
        });
    }

    @Test
    void closingAFrameOrBarKeepsItHiddenInItsInitState() throws Exception {
        edt(() -> {
            structureButton(NewFrameAction.class).doClick();
            structureButton(NewBarAction.class).doClick();
            DockableFrame frame = design().getDockingManager().getFrame("1");
            DockableBar bar = design().getDockableBarManager().getDockableBar("1");
            closeButton(frame).doClick();
            closeButton(bar).doClick();
            assertFalse(frame.isShowing());
            assertFalse(bar.isShowing());
            assertEquals(DockContext.STATE_HIDDEN, frame.getInitMode());
            assertEquals(DockableBar.STATE_HIDDEN, bar.getInitMode());

            structureButton(ResetLayoutAction.class).doClick();
            assertFalse(frame.isShowing());
            assertFalse(bar.isShowing());
            return null;
        });
    }

    @Test
    void resizingTheDesignSetsBothManagersInitBounds() throws Exception {
        ProjectPanel holder = edt(() -> design());
        edt(() -> {
            int x = holder.getWidth() - 2;
            int y = holder.getHeight() - 2;
            holder.dispatchEvent(new MouseEvent(holder, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            holder.dispatchEvent(new MouseEvent(holder, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x - 100, y - 50, 1, false, MouseEvent.BUTTON1));
            holder.getTopLevelAncestor().validate();
        });
        edt(() -> {
            Rectangle bounds = holder.getBounds();
            assertEquals(new Rectangle(bounds.x, bounds.y, 700, 550), bounds);
            assertEquals(bounds, holder.getDockingManager().getInitBounds());
            assertEquals(bounds, holder.getDockableBarManager().getInitBounds());
            return null;
        });
    }
}
