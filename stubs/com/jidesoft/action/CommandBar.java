// Stand-in for the library's command bar: a dockable bar of buttons and menus, shown as a menu bar or a tool bar.
package com.jidesoft.action;

public class CommandBar extends DockableBar {
    private boolean menuBar;

    public CommandBar() {
        this("");
    }

    public CommandBar(String key) {
        super(key);
    }

    public boolean isMenuBar() {
        return menuBar;
    }

    public void setMenuBar(boolean menuBar) {
        boolean old = this.menuBar;
        this.menuBar = menuBar;
        firePropertyChange("menuBar", old, menuBar);
    }

    /**
     * Marks a change of the bar's buttons and menus; at its end the bar is laid out and painted anew.
     */
    public void setChangingContainer(boolean changing) {
        if (!changing) {
            revalidate();
            repaint();
        }
    }
}
