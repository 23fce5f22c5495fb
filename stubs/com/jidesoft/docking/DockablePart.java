// Part of the docking stand-ins: what a dockable frame and a dockable bar share. A keyed panel with a dock context,
// whose init mode and side are bean properties, and whose manager tells its listeners what happens to it.
package com.jidesoft.docking;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class DockablePart<L> extends JPanel {
    private final String key;
    private final DockContext context = new DockContext();
    private final List<L> listeners = new ArrayList<>();

    protected DockablePart(String key, LayoutManager layout, int initMode, int initSide, int hiddenMode) {
        super(layout);
        this.key = key;
        context.setInitMode(initMode);
        context.setInitSide(initSide);
        context.setCurrentMode(hiddenMode);
    }

    public String getKey() {
        return key;
    }

    public DockContext getContext() {
        return context;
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

    /**
     * A small button that closes a part: a frame's title bar and a bar's holder show one.
     */
    public static JButton createCloseButton(Runnable close) {
        JButton closeButton = new JButton("\u00d7");
        closeButton.setMargin(new Insets(0, 2, 0, 2));
        closeButton.setFocusable(false);
        closeButton.addActionListener(e -> close.run());
        return closeButton;
    }

    protected void addListener(L listener) {
        listeners.add(listener);
    }

    protected void removeListener(L listener) {
        listeners.remove(listener);
    }

    protected <E> void fire(BiConsumer<L, E> method, E event) {
        for (L listener : new ArrayList<>(listeners)) {
            method.accept(listener, event);
        }
    }
}
