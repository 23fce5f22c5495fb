// Stand-in for the library's flat button: a rollover button that takes no focus.
package com.jidesoft.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class JideButton extends JButton {
    public JideButton(Action action) {
        super(action);
        setRolloverEnabled(true);
        setFocusable(false);
    }

    public JideButton(String text, Icon icon) {
        super(text, icon);
        setRolloverEnabled(true);
        setFocusable(false);
    }

    public JideButton(Icon icon) {
        this(null, icon);
    }

    public JideButton(String text) {
        this(text, null);
    }
}
