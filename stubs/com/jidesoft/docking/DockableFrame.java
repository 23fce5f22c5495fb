// Stand-in for the library's dockable frame: a titled panel whose title bar's close button hides it, with a content
// pane and a dock context. Its init state is a bean property; its docking manager tells its listeners what happens to it.
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.function.BiConsumer;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DockableFrame extends DockablePart<DockableFrameListener> {
    private final JPanel contentPane = new JPanel(new BorderLayout());
    DockingManager dockingManager;

    public DockableFrame() {
        this("", null);
    }

    public DockableFrame(String key, Icon icon) {
        super(key, new BorderLayout(), DockContext.STATE_FRAMEDOCKED, DockContext.DOCK_SIDE_WEST, DockContext.STATE_HIDDEN);
        JPanel titleBar = new JPanel(new BorderLayout());
        titleBar.add(new JLabel(key, icon, JLabel.LEADING), BorderLayout.CENTER);
        titleBar.add(createCloseButton(() -> {
            if (dockingManager != null) {
                dockingManager.hideFrame(this);
            }
        }), BorderLayout.EAST);
        add(titleBar, BorderLayout.NORTH);
        add(contentPane, BorderLayout.CENTER);
        setBorder(BorderFactory.createEtchedBorder());
    }

    public Container getContentPane() {
        return contentPane;
    }

    public DockingManager getDockingManager() {
        return dockingManager;
    }

    public void addDockableFrameListener(DockableFrameListener listener) {
        addListener(listener);
    }

    public void removeDockableFrameListener(DockableFrameListener listener) {
        removeListener(listener);
    }

    void fireDockableFrameEvent(BiConsumer<DockableFrameListener, DockableFrameEvent> method) {
        fire(method, new DockableFrameEvent(this));
    }
}
