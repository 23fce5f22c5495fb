package com.jidesoft.designer;

import com.jidesoft.icons.JideIconsFactory;

import java.awt.MediaTracker;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Answers the designer's images: the named image beside this class, else a blank placeholder.
 */
class DesignerIconsFactory {
    static ImageIcon getImageIcon(String name) {
        URL url = name.isEmpty() ? null : DesignerIconsFactory.class.getResource(name);
        ImageIcon icon = url == null ? null : new ImageIcon(url);
        return icon != null && icon.getImageLoadStatus() == MediaTracker.COMPLETE ? icon : JideIconsFactory.getImageIcon(name);
    }
}
