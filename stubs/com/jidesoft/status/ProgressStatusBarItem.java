// Stand-in for the library's progress status bar item: shows the status text.
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.JLabel;

public class ProgressStatusBarItem extends StatusBarItem {
    private final JLabel label = new JLabel(" ");

    public ProgressStatusBarItem() {
        add(label, BorderLayout.CENTER);
    }

    public void setStatus(String status) {
        label.setText(status);
    }
}
