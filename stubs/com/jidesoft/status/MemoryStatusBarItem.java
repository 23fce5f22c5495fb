// Stand-in for the library's memory status bar item: shows the memory in use and in all, once a second.
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class MemoryStatusBarItem extends StatusBarItem {
    private static final long MEGABYTE = 1024 * 1024;
    private final JLabel label = new JLabel("", SwingConstants.CENTER);
    private final Timer timer = new Timer(1000, e -> updateMemory());

    public MemoryStatusBarItem() {
        add(label, BorderLayout.CENTER);
        updateMemory();
    }

    private void updateMemory() {
        Runtime runtime = Runtime.getRuntime();
        long total = runtime.totalMemory() / MEGABYTE;
        label.setText((total - runtime.freeMemory() / MEGABYTE) + "M/" + total + "M");
    }

    @Override
    public void addNotify() {
        super.addNotify();
        timer.start();
    }

    @Override
    public void removeNotify() {
        timer.stop();
        super.removeNotify();
    }
}
