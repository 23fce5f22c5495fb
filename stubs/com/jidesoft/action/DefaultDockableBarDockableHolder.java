// Stand-in for the library's holder window: a frame whose content pane holds a bar manager's rows and, in its main
// container, a docking manager's frames around the workspace. Its layout persistence lays both out and shows the
// window, and keeps the window's bounds in the user's preferences under its profile key.
package com.jidesoft.action;

import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.ContentContainer;
import com.jidesoft.swing.LayoutPersistence;
import com.jidesoft.swing.LayoutPersistenceManager;

import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

public class DefaultDockableBarDockableHolder extends JFrame implements DockableHolder, DockableBarHolder {
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(DefaultDockableBarDockableHolder.class);
    private final DockableBarManager dockableBarManager;
    private final DockingManager dockingManager;
    private final LayoutPersistenceManager layoutPersistence = new LayoutPersistenceManager() {
        @Override
        public void loadLayoutData() {
            super.loadLayoutData();
            String[] bounds = PREFERENCES.get(boundsKey(), "").split(",");
            if (bounds.length == 4) {
                setBounds(Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]), Integer.parseInt(bounds[2]), Integer.parseInt(bounds[3]));
                validate();
            }
            else {
                pack();
                setLocationRelativeTo(null);
            }
            setVisible(true);
        }

        @Override
        public void saveLayoutData() {
            super.saveLayoutData();
            Rectangle bounds = getBounds();
            PREFERENCES.put(boundsKey(), bounds.x + "," + bounds.y + "," + bounds.width + "," + bounds.height);
        }

        private String boundsKey() {
            return "bounds." + getProfileKey();
        }
    };

    public DefaultDockableBarDockableHolder(String title) throws HeadlessException {
        super(title);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setContentPane(createContentContainer());
        dockableBarManager = new DefaultDockableBarManager(this, getContentPane());
        dockingManager = new DefaultDockingManager(this, dockableBarManager.getMainContainer());
        layoutPersistence.addLayoutPersistence(dockableBarManager);
        layoutPersistence.addLayoutPersistence(dockingManager);
    }

    protected ContentContainer createContentContainer() {
        return new ContentContainer();
    }

    @Override
    public DockingManager getDockingManager() {
        return dockingManager;
    }

    @Override
    public DockableBarManager getDockableBarManager() {
        return dockableBarManager;
    }

    @Override
    public LayoutPersistence getLayoutPersistence() {
        return layoutPersistence;
    }
}
