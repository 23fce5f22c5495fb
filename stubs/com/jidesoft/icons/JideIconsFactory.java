// Stand-in for the library's icon factory: its images are not here, so every key answers one blank placeholder.
package com.jidesoft.icons;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class JideIconsFactory {
    private static final ImageIcon BLANK = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    private JideIconsFactory() {
    }

    public static ImageIcon getImageIcon(String key) {
        return BLANK;
    }
}
