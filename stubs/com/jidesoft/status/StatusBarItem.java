// Stand-in for the library's status bar item: a named part of the status bar; an item made without a name has the empty name.
package com.jidesoft.status;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class StatusBarItem extends JPanel {
    public StatusBarItem() {
        this("");
    }

    public StatusBarItem(String name) {
        super(new BorderLayout());
        setName(name);
        setBorder(BorderFactory.createEtchedBorder());
    }

    public void setPreferredWidth(int width) {
        setPreferredSize(new Dimension(width, getPreferredSize().height));
        setMaximumSize(getPreferredSize());
    }
}
