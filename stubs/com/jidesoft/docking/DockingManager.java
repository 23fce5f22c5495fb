// Stand-in for the library's docking manager. It keeps its frames in order (keys may repeat) and lays them out in its
// container: a workspace in the middle, the shown frames around it by side (floating ones in a window of their own),
// ordered by init index. resetToDefault lays every frame out again from its init state and tells each frame's
// listeners what happened to it.
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class DockingManager extends DockablePartManager<DockableFrame> {
    // where each of DockContext's side bits, from the lowest, lays its frames out
    private static final String[] SIDE_POSITIONS = {BorderLayout.NORTH, BorderLayout.SOUTH, BorderLayout.EAST, BorderLayout.WEST, BorderLayout.CENTER};

    private final List<JDialog> floatingWindows = new ArrayList<>();
    private final JPanel[] sides = new JPanel[SIDE_POSITIONS.length];
    private final JPanel workspace = new JPanel();
    private DockableFrameFactory dockableFrameFactory;
    private boolean autohideShowingContentHidden;
    private int steps;
    private int initSplitPriority;

    private static class DockingArea extends JPanel {
        DockingArea() {
            super(new BorderLayout());
        }
    }

    protected DockingManager(RootPaneContainer rootContainer, Container container) {
        super(container, new DockingArea());
        for (int i = 0; i < sides.length; i++) {
            sides[i] = new JPanel(i < 2 || i == 4 ? new GridLayout(1, 0) : new GridLayout(0, 1));
            area.add(sides[i], SIDE_POSITIONS[i]);
        }
        sides[4].add(workspace);
    }

    public Container getWorkspace() {
        return workspace;
    }

    public void addFrame(DockableFrame frame) {
        parts.add(frame);
        frame.dockingManager = this;
        frame.fireDockableFrameEvent(DockableFrameListener::dockableFrameAdded);
    }

    public void removeFrame(String key) {
        removePart(key);
    }

    public void removeAllFrames() {
        removeAllParts();
    }

    @Override
    protected void partRemoved(DockableFrame frame) {
        layoutFrames();
        frame.fireDockableFrameEvent(DockableFrameListener::dockableFrameRemoved);
    }

    public DockableFrame getFrame(String key) {
        return getPart(key);
    }

    public List<String> getAllFrameNames() {
        return getPartKeys();
    }

    /**
     * Shows the hidden frames under that key, in their init mode or, when that is hidden too, docked.
     */
    public void showFrame(String key) {
        List<DockableFrame> shown = new ArrayList<>();
        for (DockableFrame frame : parts) {
            DockContext context = frame.getContext();
            if (frame.getKey().equals(key) && context.getCurrentMode() == DockContext.STATE_HIDDEN) {
                context.setCurrentMode(context.getInitMode() == DockContext.STATE_HIDDEN ? DockContext.STATE_FRAMEDOCKED : context.getInitMode());
                shown.add(frame);
            }
        }
        layoutFrames();
        for (DockableFrame frame : shown) {
            frame.fireDockableFrameEvent(DockableFrameListener::dockableFrameShown);
        }
    }

    void hideFrame(DockableFrame frame) {
        frame.getContext().setCurrentMode(DockContext.STATE_HIDDEN);
        layoutFrames();
        frame.fireDockableFrameEvent(DockableFrameListener::dockableFrameHidden);
    }

    @Override
    public void resetToDefault() {
        restoreInitState();
        layoutFrames();
        for (DockableFrame frame : new ArrayList<>(parts)) {
            frame.fireDockableFrameEvent(eventOfMode(frame.getContext().getCurrentMode()));
        }
    }

    private static BiConsumer<DockableFrameListener, DockableFrameEvent> eventOfMode(int mode) {
        switch (mode) {
            case DockContext.STATE_HIDDEN:
                return DockableFrameListener::dockableFrameHidden;
            case DockContext.STATE_FLOATING:
                return DockableFrameListener::dockableFrameFloating;
            case DockContext.STATE_AUTOHIDE:
                return DockableFrameListener::dockableFrameAutohidden;
            case DockContext.STATE_AUTOHIDE_SHOWING:
                return DockableFrameListener::dockableFrameAutohideShowing;
            default:
                return DockableFrameListener::dockableFrameDocked;
        }
    }

    private void layoutFrames() {
        for (JPanel side : sides) {
            side.removeAll();
        }
        sides[4].add(workspace);
        for (JDialog window : floatingWindows) {
            window.dispose();
        }
        floatingWindows.clear();
        List<DockableFrame> ordered = new ArrayList<>(parts);
        ordered.sort(Comparator.comparingInt(frame -> frame.getContext().getInitIndex()));
        for (DockableFrame frame : ordered) {
            int mode = frame.getContext().getCurrentMode();
            if (mode == DockContext.STATE_FLOATING) {
                JDialog window = new JDialog(SwingUtilities.getWindowAncestor(area));
                window.add(frame);
                window.pack();
                window.setVisible(true);
                floatingWindows.add(window);
            }
            else if (mode != DockContext.STATE_HIDDEN) {
                int side = Integer.numberOfTrailingZeros(frame.getContext().getCurrentDockSide());
                sides[Math.min(side, sides.length - 1)].add(frame);
            }
        }
        area.revalidate();
        area.repaint();
    }

    /**
     * Frames added from here on wait for loadLayoutData: this manager lays frames out only when told to.
     */
    public void beginLoadLayoutData() {
    }

    public DockableFrameFactory getDockableFrameFactory() {
        return dockableFrameFactory;
    }

    public void setDockableFrameFactory(DockableFrameFactory dockableFrameFactory) {
        DockableFrameFactory old = this.dockableFrameFactory;
        this.dockableFrameFactory = dockableFrameFactory;
        firePropertyChange("dockableFrameFactory", old, dockableFrameFactory);
    }

    public boolean isAutohideShowingContentHidden() {
        return autohideShowingContentHidden;
    }

    public void setAutohideShowingContentHidden(boolean autohideShowingContentHidden) {
        boolean old = this.autohideShowingContentHidden;
        this.autohideShowingContentHidden = autohideShowingContentHidden;
        firePropertyChange("autohideShowingContentHidden", old, autohideShowingContentHidden);
    }

    public int getSteps() {
        return steps;
    }

    /**
     * The stub only stores and announces the step count, and its layout never reads it; the
     * library uses it to animate autohidden frames sliding in and out.
     */
    public void setSteps(int steps) {
        int old = this.steps;
        this.steps = steps;
        firePropertyChange("steps", old, steps);
    }

    public int getInitSplitPriority() {
        return initSplitPriority;
    }

    public void setInitSplitPriority(int initSplitPriority) {
        int old = this.initSplitPriority;
        this.initSplitPriority = initSplitPriority;
        firePropertyChange("initSplitPriority", old, initSplitPriority);
    }
}
