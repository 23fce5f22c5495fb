// Stand-in for the library's dock context: where a frame or bar starts (init) and where it is now (current).
package com.jidesoft.docking;

public class DockContext {
    public static final int STATE_HIDDEN = 1;
    public static final int STATE_FLOATING = 2;
    public static final int STATE_FRAMEDOCKED = 4;
    public static final int STATE_AUTOHIDE = 8;
    public static final int STATE_AUTOHIDE_SHOWING = 16;

    // the sides are bits: north, south, east, west and center in turn
    public static final int DOCK_SIDE_NORTH = 1;
    public static final int DOCK_SIDE_EAST = 4;
    public static final int DOCK_SIDE_WEST = 8;

    private int initMode;
    private int initSide;
    private int initIndex;
    private int currentMode;
    private int currentDockSide;

    public int getInitMode() {
        return initMode;
    }

    public void setInitMode(int initMode) {
        this.initMode = initMode;
    }

    public int getInitSide() {
        return initSide;
    }

    public void setInitSide(int initSide) {
        this.initSide = initSide;
    }

    public int getInitIndex() {
        return initIndex;
    }

    public void setInitIndex(int initIndex) {
        this.initIndex = initIndex;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public int getCurrentDockSide() {
        return currentDockSide;
    }

    public void setCurrentDockSide(int currentDockSide) {
        this.currentDockSide = currentDockSide;
    }
}
