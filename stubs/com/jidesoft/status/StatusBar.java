// Stand-in for the library's status bar: a row of status bar items at the bottom of a window.
package com.jidesoft.status;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class StatusBar extends JPanel {
    public StatusBar() {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    }

    /**
     * Answers the first item of that name.
     */
    public StatusBarItem getItemByName(String name) {
        for (Component component : getComponents()) {
            if (component instanceof StatusBarItem && name.equals(component.getName())) {
                return (StatusBarItem) component;
            }
        }
        return null;
    }

    @Override
    public Dimension getMaximumSize() {
        return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
    }
}
