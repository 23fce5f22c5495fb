// Stand-in for the library's theme painter: what a look and feel may offer to paint a content background.
package com.jidesoft.plaf.basic;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

public interface ThemePainter {
    void paintContentBackground(JComponent c, Graphics g, Rectangle rect, int orientation, int state);
}
