// Stand-in for the library's searchable: typing on a component selects the first element whose text starts with what was typed.
package com.jidesoft.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;

public abstract class Searchable extends KeyAdapter {
    private static final long PAUSE = 1000;
    private String typed = "";
    private long lastTyped;

    protected Searchable(JComponent component) {
        component.addKeyListener(this);
    }

    protected abstract int getElementCount();

    protected abstract String getElementText(int index);

    protected abstract void setSelectedIndex(int index);

    /**
     * Unlike the library's Searchable, which opens a popup showing the typed text, this stub shows
     * nothing while it matches.
     */
    @Override
    public void keyTyped(KeyEvent e) {
        char c = e.getKeyChar();
        if (Character.isISOControl(c) || c == KeyEvent.CHAR_UNDEFINED) {
            return;
        }
        typed = (e.getWhen() - lastTyped > PAUSE ? "" : typed) + Character.toLowerCase(c);
        lastTyped = e.getWhen();
        for (int i = 0; i < getElementCount(); i++) {
            if (getElementText(i).toLowerCase().startsWith(typed)) {
                setSelectedIndex(i);
                e.consume();
                return;
            }
        }
    }
}
