// Stand-in for the library's resizable panel: a transparent panel whose shaded right and bottom edges a user drags to
// resize it.
package com.jidesoft.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

public class ResizablePanel extends JPanel {
    private static final int EDGE = 6;

    public ResizablePanel() {
        super(new BorderLayout());
        setOpaque(false);
        setBorder(BorderFactory.createMatteBorder(0, 0, EDGE, EDGE, Color.GRAY));
        MouseInputAdapter resizer = new MouseInputAdapter() {
            private MouseEvent press;
            private Dimension size;

            @Override
            public void mousePressed(MouseEvent e) {
                boolean onEdge = e.getX() >= getWidth() - EDGE || e.getY() >= getHeight() - EDGE;
                press = onEdge ? e : null;
                size = getSize();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                if (press == null) {
                    return;
                }
                int width = press.getX() >= size.width - EDGE ? size.width + e.getX() - press.getX() : size.width;
                int height = press.getY() >= size.height - EDGE ? size.height + e.getY() - press.getY() : size.height;
                setPreferredSize(new Dimension(Math.max(EDGE, width), Math.max(EDGE, height)));
                revalidate();
            }
        };
        addMouseListener(resizer);
        addMouseMotionListener(resizer);
    }
}
