package com.jidesoft.designer;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

class DesignerDockableFrame extends DockableFrame implements DockableFrameListener {
    private static final String iconKey;

    static {
        char[] charArray = "".toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            charArray[i] ^= i % 7 == 0 ?
                    '\f'
                    :
                    i % 7 == 1 ?
                            '\"'
                            :
                            i % 7 == 2 ?
                                    '\u0004'
                                    :
                                    i % 7 == 3 ?
                                            '\u0010'
                                            :
                                            i % 7 == 4 ?
                                                    'm'
                                                    :
                                                    i % 7 == 5 ?
                                                            '\u0016'
                                                            :
                                                            'b'
            ;
        }
        iconKey = new String(charArray).intern();
    }

    public DesignerDockableFrame() {
    }

    public DesignerDockableFrame(String key) {
        super(key, DesignerIconsFactory.getImageIcon(iconKey));
    }

    public void installListener() {
        addDockableFrameListener(this);
    }

    public void uninstallListener() {
        removeDockableFrameListener(this);
    }


    private void applyInitState(DockableFrameEvent e) {
        setInitMode(e.getDockableFrame().getContext().getCurrentMode());
        setInitSide(e.getDockableFrame().getContext().getCurrentDockSide());
    }

    @Override
    public void dockableFrameAdded(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameRemoved(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameShown(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameHidden(DockableFrameEvent e) {
        applyInitState(e);
    }

    @Override
    public void dockableFrameDocked(DockableFrameEvent e) {
        applyInitState(e);
    }

    @Override
    public void dockableFrameFloating(DockableFrameEvent e) {
        applyInitState(e);
    }

    @Override
    public void dockableFrameAutohidden(DockableFrameEvent e) {
        applyInitState(e);
    }

    @Override
    public void dockableFrameAutohideShowing(DockableFrameEvent e) {
        applyInitState(e);
    }

    @Override
    public void dockableFrameActivated(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameDeactivated(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameTabShown(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameTabHidden(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameMaximized(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameRestored(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameTransferred(DockableFrameEvent e) {
    }

    @Override
    public void dockableFrameMoved(DockableFrameEvent e) {
    }


}
