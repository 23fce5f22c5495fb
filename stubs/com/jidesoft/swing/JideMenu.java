// Stand-in for the library's menu: a menu that opens below itself when clicked, also where it sits in a command bar,
// not a menu bar.
package com.jidesoft.swing;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

public class JideMenu extends JMenu {
    public JideMenu(String text) {
        super(text);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (isEnabled() && !(getParent() instanceof JMenuBar)) {
                    MenuSelectionManager manager = MenuSelectionManager.defaultManager();
                    if (isPopupMenuVisible()) {
                        manager.clearSelectedPath();
                    }
                    else {
                        manager.setSelectedPath(new MenuElement[]{JideMenu.this, getPopupMenu()});
                    }
                }
            }
        });
    }

    @Override
    protected Point getPopupMenuOrigin() {
        return getParent() instanceof JMenuBar ? super.getPopupMenuOrigin() : new Point(0, getHeight());
    }
}
