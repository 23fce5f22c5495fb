// Stand-in for the library's content container: the holder window's content pane, its parts stacked top to bottom.
package com.jidesoft.swing;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ContentContainer extends JPanel {
    public ContentContainer() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }
}
