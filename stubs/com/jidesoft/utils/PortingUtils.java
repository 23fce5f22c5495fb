// Stand-in for the library's runtime check: the designer is a Swing program and needs a display.
package com.jidesoft.utils;

import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;

public class PortingUtils {
    private PortingUtils() {
    }

    public static void prerequisiteChecking() {
        if (GraphicsEnvironment.isHeadless()) {
            throw new HeadlessException("The designer needs a display.");
        }
    }
}
