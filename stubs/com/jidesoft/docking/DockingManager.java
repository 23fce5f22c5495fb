// Stand-in for the library's docking manager. It keeps its frames in order (keys may repeat) and lays them out in its
// container: a workspace in the middle, the shown frames around it by side (floating ones in a window of their own),
// ordered by init index. resetToDefault lays every frame out again from its init state and tells each frame's
// listeners what happened to it. Made anew on a container, it takes the place of what an earlier manager put there.
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;
import com.jidesoft.swing.LayoutPersistence;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class DockingManager implements LayoutPersistence {
    // where each of DockContext's side bits, from the lowest, lays its frames out
    private static final String[] SIDE_POSITIONS = {BorderLayout.NORTH, BorderLayout.SOUTH, BorderLayout.EAST, BorderLayout.WEST, BorderLayout.CENTER};

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final List<DockableFrame> frames = new ArrayList<>();
    private final List<JDialog> floatingWindows = new ArrayList<>();
    private final JPanel area = new DockingArea();
    private final JPanel[] sides = new JPanel[SIDE_POSITIONS.length];
    private final JPanel workspace = new JPanel();
    private String profileKey = "";
    private Rectangle initBounds;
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
        for (int i = 0; i < sides.length; i++) {
            sides[i] = new JPanel(i < 2 || i == 4 ? new GridLayout(1, 0) : new GridLayout(0, 1));
            area.add(sides[i], SIDE_POSITIONS[i]);
        }
        sides[4].add(workspace);
        for (Component component : container.getComponents()) {
            if (component instanceof DockingArea) {
                container.remove(component);
            }
        }
        container.add(area);
        container.revalidate();
    }

    public Container getWorkspace() {
        return workspace;
    }

    public void addFrame(DockableFrame frame) {
        frames.add(frame);
        frame.dockingManager = this;
        frame.fireDockableFrameEvent(DockableFrameListener::dockableFrameAdded);
    }

    public void removeFrame(String key) {
        DockableFrame frame = getFrame(key);
        if (frame != null) {
            frames.remove(frame);
            layoutFrames();
            frame.fireDockableFrameEvent(DockableFrameListener::dockableFrameRemoved);
        }
    }

    public void removeAllFrames() {
        while (!frames.isEmpty()) {
            removeFrame(frames.get(0).getKey());
        }
    }

    public DockableFrame getFrame(String key) {
        for (DockableFrame frame : frames) {
            if (frame.getKey().equals(key)) {
                return frame;
            }
        }
        return null;
    }

    public List<String> getAllFrameNames() {
        List<String> names = new ArrayList<>();
        for (DockableFrame frame : frames) {
            names.add(frame.getKey());
        }
        return names;
    }

    /**
     * Shows the hidden frames under that key, in their init mode or, when that is hidden too, docked.
     */
    public void showFrame(String key) {
        List<DockableFrame> shown = new ArrayList<>();
        for (DockableFrame frame : frames) {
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

    public void resetToDefault() {
        for (DockableFrame frame : frames) {
            DockContext context = frame.getContext();
            context.setCurrentMode(context.getInitMode());
            context.setCurrentDockSide(context.getInitSide());
        }
        layoutFrames();
        for (DockableFrame frame : new ArrayList<>(frames)) {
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
        List<DockableFrame> ordered = new ArrayList<>(frames);
        ordered.sort(Comparator.comparingInt(frame -> frame.getContext().getInitIndex()));
        for (DockableFrame frame : ordered) {
            int mode = frame.getContext().getCurrentMode();
            if (mode == DockContext.STATE_FLOATING) {
                JDialog window = new JDialog((Window) SwingUtilities.getWindowAncestor(area));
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
     * Lays the frames out from their init state.
     */
    @Override
    public void loadLayoutData() {
        resetToDefault();
    }

    /**
     * Keeps each frame's current mode and side as its init state, which the next load lays out.
     */
    @Override
    public void saveLayoutData() {
        for (DockableFrame frame : frames) {
            DockContext context = frame.getContext();
            context.setInitMode(context.getCurrentMode());
            context.setInitSide(context.getCurrentDockSide());
        }
    }

    /**
     * Frames added from here on wait for loadLayoutData: this manager lays frames out only when told to.
     */
    public void beginLoadLayoutData() {
    }

    public String getProfileKey() {
        return profileKey;
    }

    @Override
    public void setProfileKey(String profileKey) {
        String old = this.profileKey;
        this.profileKey = profileKey;
        changeSupport.firePropertyChange("profileKey", old, profileKey);
    }

    public Rectangle getInitBounds() {
        return initBounds;
    }

    public void setInitBounds(Rectangle initBounds) {
        Rectangle old = this.initBounds;
        this.initBounds = initBounds;
        changeSupport.firePropertyChange("initBounds", old, initBounds);
    }

    public DockableFrameFactory getDockableFrameFactory() {
        return dockableFrameFactory;
    }

    public void setDockableFrameFactory(DockableFrameFactory dockableFrameFactory) {
        DockableFrameFactory old = this.dockableFrameFactory;
        this.dockableFrameFactory = dockableFrameFactory;
        changeSupport.firePropertyChange("dockableFrameFactory", old, dockableFrameFactory);
    }

    public boolean isAutohideShowingContentHidden() {
        return autohideShowingContentHidden;
    }

    public void setAutohideShowingContentHidden(boolean autohideShowingContentHidden) {
        boolean old = this.autohideShowingContentHidden;
        this.autohideShowingContentHidden = autohideShowingContentHidden;
        changeSupport.firePropertyChange("autohideShowingContentHidden", old, autohideShowingContentHidden);
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        int old = this.steps;
        this.steps = steps;
        changeSupport.firePropertyChange("steps", old, steps);
    }

    public int getInitSplitPriority() {
        return initSplitPriority;
    }

    public void setInitSplitPriority(int initSplitPriority) {
        int old = this.initSplitPriority;
        this.initSplitPriority = initSplitPriority;
        changeSupport.firePropertyChange("initSplitPriority", old, initSplitPriority);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }
}
