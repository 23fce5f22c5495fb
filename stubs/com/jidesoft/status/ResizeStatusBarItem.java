// Stand-in for the library's resize grip: dragging it resizes the window it sits in.
package com.jidesoft.status;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

public class ResizeStatusBarItem extends StatusBarItem {
    public ResizeStatusBarItem() {
        setBorder(BorderFactory.createEmptyBorder());
        setPreferredWidth(16);
        setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
        MouseInputAdapter grip = new MouseInputAdapter() {
            private Point press;
            private Dimension size;

            @Override
            public void mousePressed(MouseEvent e) {
                Window window = SwingUtilities.getWindowAncestor(ResizeStatusBarItem.this);
                press = e.getLocationOnScreen();
                size = window == null ? null : window.getSize();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                Window window = SwingUtilities.getWindowAncestor(ResizeStatusBarItem.this);
                if (window != null && size != null) {
                    Point now = e.getLocationOnScreen();
                    window.setSize(size.width + now.x - press.x, size.height + now.y - press.y);
                    window.validate();
                }
            }
        };
        addMouseListener(grip);
        addMouseMotionListener(grip);
    }
}
