// Stand-in for the library's dockable frame: a titled panel whose title bar's close button hides it, with a content
// pane and a dock context. Its init state is a bean property; its docking manager tells its listeners what happens to it.
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DockableFrame extends JPanel {
    private final String key;
    private final DockContext context = new DockContext();
    private final JPanel contentPane = new JPanel(new BorderLayout());
    private final List<DockableFrameListener> listeners = new ArrayList<>();
    DockingManager dockingManager;

    public DockableFrame() {
        this("", null);
    }

    public DockableFrame(String key, Icon icon) {
        super(new BorderLayout());
        this.key = key;
        context.setInitMode(DockContext.STATE_FRAMEDOCKED);
        context.setInitSide(DockContext.DOCK_SIDE_WEST);
        context.setCurrentMode(DockContext.STATE_HIDDEN);
        JButton closeButton = new JButton("\u00d7");
        closeButton.setMargin(new Insets(0, 2, 0, 2));
        closeButton.setFocusable(false);
        closeButton.addActionListener(e -> {
            if (dockingManager != null) {
                dockingManager.hideFrame(this);
            }
        });
        JPanel titleBar = new JPanel(new BorderLayout());
        titleBar.add(new JLabel(key, icon, JLabel.LEADING), BorderLayout.CENTER);
        titleBar.add(closeButton, BorderLayout.EAST);
        add(titleBar, BorderLayout.NORTH);
        add(contentPane, BorderLayout.CENTER);
        setBorder(BorderFactory.createEtchedBorder());
    }

    public String getKey() {
        return key;
    }

    public Container getContentPane() {
        return contentPane;
    }

    public DockContext getContext() {
        return context;
    }

    public DockingManager getDockingManager() {
        return dockingManager;
    }

    public int getInitMode() {
        return context.getInitMode();
    }

    public void setInitMode(int initMode) {
        int old = context.getInitMode();
        context.setInitMode(initMode);
        firePropertyChange("initMode", old, initMode);
    }

    public int getInitSide() {
        return context.getInitSide();
    }

    public void setInitSide(int initSide) {
        int old = context.getInitSide();
        context.setInitSide(initSide);
        firePropertyChange("initSide", old, initSide);
    }

    public void addDockableFrameListener(DockableFrameListener listener) {
        listeners.add(listener);
    }

    public void removeDockableFrameListener(DockableFrameListener listener) {
        listeners.remove(listener);
    }

    void fireDockableFrameEvent(BiConsumer<DockableFrameListener, DockableFrameEvent> method) {
        DockableFrameEvent event = new DockableFrameEvent(this);
        for (DockableFrameListener listener : new ArrayList<>(listeners)) {
            method.accept(listener, event);
        }
    }
}
