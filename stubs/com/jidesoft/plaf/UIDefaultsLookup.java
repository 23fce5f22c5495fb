// Stand-in for the library's lookup of UI defaults: it reads the installed look and feel's defaults.
package com.jidesoft.plaf;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

public class UIDefaultsLookup {
    private UIDefaultsLookup() {
    }

    public static Object get(Object key) {
        return UIManager.get(key);
    }

    public static Color getColor(Object key) {
        return UIManager.getColor(key);
    }

    public static Font getFont(Object key) {
        return UIManager.getFont(key);
    }
}
