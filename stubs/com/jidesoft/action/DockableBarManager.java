// Stand-in for the library's bar manager. It keeps its bars and lays the shown ones out in rows above its main
// container, by init index and then init subindex; each bar sits beside a close button that hides it. resetToDefault
// lays every bar out again from its init state, tells each bar's listeners what happened to it, and tells the
// rearranged listeners of the bars that the layout put on another row or start than their init index and subindex.
package com.jidesoft.action;

import com.jidesoft.action.event.DockableBarEvent;
import com.jidesoft.action.event.DockableBarListener;
import com.jidesoft.action.event.DockableBarStateTransition;
import com.jidesoft.action.event.DockableBarsRearrangedEvent;
import com.jidesoft.action.event.DockableBarsRearrangedListener;
import com.jidesoft.docking.DockablePart;
import com.jidesoft.docking.DockablePartManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

public class DockableBarManager extends DockablePartManager<DockableBar> {
    private final List<DockableBarsRearrangedListener> rearrangedListeners = new ArrayList<>();
    private final JPanel rows = new JPanel();
    private final JPanel mainContainer = new JPanel(new BorderLayout());
    private DockableBarFactory dockableBarFactory;

    private static class BarArea extends JPanel {
        BarArea() {
            super(new BorderLayout());
        }
    }

    protected DockableBarManager(RootPaneContainer rootContainer, Container container) {
        super(container, new BarArea());
        rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
        area.add(rows, BorderLayout.NORTH);
        area.add(mainContainer, BorderLayout.CENTER);
    }

    public Container getMainContainer() {
        return mainContainer;
    }

    public void addDockableBar(DockableBar bar) {
        parts.add(bar);
        bar.dockableBarManager = this;
        bar.fireDockableBarEvent(DockableBarListener::dockableBarAdded);
    }

    public void removeDockableBar(String key) {
        removePart(key);
    }

    public void removeAllDockableBars() {
        removeAllParts();
    }

    @Override
    protected void partRemoved(DockableBar bar) {
        layoutBars();
        bar.fireDockableBarEvent(DockableBarListener::dockableBarRemoved);
    }

    public DockableBar getDockableBar(String key) {
        return getPart(key);
    }

    public List<String> getAllDockableBarNames() {
        return getPartKeys();
    }

    void hideDockableBar(DockableBar bar) {
        bar.getContext().setCurrentMode(DockableBar.STATE_HIDDEN);
        layoutBars();
        bar.fireDockableBarEvent(DockableBarListener::dockableBarHidden);
    }

    @Override
    public void resetToDefault() {
        restoreInitState();
        List<DockableBarStateTransition> moved = layoutBars();
        for (DockableBar bar : new ArrayList<>(parts)) {
            bar.fireDockableBarEvent(eventOfMode(bar.getContext().getCurrentMode()));
        }
        if (!moved.isEmpty()) {
            DockableBarsRearrangedEvent event = new DockableBarsRearrangedEvent(this, moved.get(0), moved.subList(1, moved.size()));
            for (DockableBarsRearrangedListener listener : new ArrayList<>(rearrangedListeners)) {
                listener.dockableBarsRearranged(event);
            }
        }
    }

    private static BiConsumer<DockableBarListener, DockableBarEvent> eventOfMode(int mode) {
        switch (mode) {
            case DockableBar.STATE_HIDDEN:
                return DockableBarListener::dockableBarHidden;
            case DockableBar.STATE_VERT_DOCKED:
                return DockableBarListener::dockableBarVertDocked;
            case DockableBar.STATE_FLOATING:
                return DockableBarListener::dockableBarFloating;
            default:
                return DockableBarListener::dockableBarHoriDocked;
        }
    }

    /**
     * Lays the shown bars out in rows and answers the transitions of those whose row or start differs from their init state.
     */
    private List<DockableBarStateTransition> layoutBars() {
        rows.removeAll();
        List<DockableBar> ordered = new ArrayList<>();
        // Every bar that is not hidden goes into a row above the main container, whatever its init
        // mode and side. The library instead docks a bar on the side its context names, lines up
        // vertically docked bars in columns, and shows floating bars in a window of their own.
        for (DockableBar bar : parts) {
            if (bar.getContext().getCurrentMode() != DockableBar.STATE_HIDDEN) {
                ordered.add(bar);
            }
        }
        ordered.sort(Comparator.comparingInt(DockableBar::getInitIndex).thenComparingInt(DockableBar::getInitSubindex));
        List<DockableBarStateTransition> moved = new ArrayList<>();
        JPanel row = null;
        int start = 0;
        for (int i = 0; i < ordered.size(); i++) {
            DockableBar bar = ordered.get(i);
            if (row == null || bar.getInitIndex() != ordered.get(i - 1).getInitIndex()) {
                row = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
                rows.add(row);
                start = 0;
            }
            JPanel holder = createBarHolder(bar);
            row.add(holder);
            int rowIndex = rows.getComponentCount() - 1;
            if (bar.getInitIndex() != rowIndex || bar.getInitSubindex() != start) {
                moved.add(new DockableBarStateTransition(bar, new DockableBarStateTransition.BarState(rowIndex, start)));
            }
            start += holder.getPreferredSize().width;
        }
        rows.revalidate();
        rows.repaint();
        return moved;
    }

    private JPanel createBarHolder(DockableBar bar) {
        JPanel holder = new JPanel(new BorderLayout());
        holder.setBorder(BorderFactory.createEtchedBorder());
        holder.add(DockablePart.createCloseButton(() -> hideDockableBar(bar)), BorderLayout.WEST);
        holder.add(bar, BorderLayout.CENTER);
        return holder;
    }

    public DockableBarFactory getDockableBarFactory() {
        return dockableBarFactory;
    }

    public void setDockableBarFactory(DockableBarFactory dockableBarFactory) {
        DockableBarFactory old = this.dockableBarFactory;
        this.dockableBarFactory = dockableBarFactory;
        firePropertyChange("dockableBarFactory", old, dockableBarFactory);
    }

    public void addDockableBarsRearrangedListener(DockableBarsRearrangedListener listener) {
        rearrangedListeners.add(listener);
    }
}
