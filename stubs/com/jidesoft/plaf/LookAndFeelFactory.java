// Stand-in for the library's look-and-feel installer: it installs the platform's own look and feel.
package com.jidesoft.plaf;

import javax.swing.UIManager;

public class LookAndFeelFactory {
    private LookAndFeelFactory() {
    }

    public static void installDefaultLookAndFeelAndExtension() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e) {
            throw new IllegalStateException("The look and feel cannot be installed.", e);
        }
    }
}
