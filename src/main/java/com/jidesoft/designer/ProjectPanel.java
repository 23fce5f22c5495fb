/*
 * Hosts a docking layout inside a resizable panel. It builds a dockable bar manager and a docking
 * manager for the given root container, and exposes both, plus a layout persistence manager,
 * through the holder interfaces. It paints its own background with a theme painter. The
 * constructor builds the managers, so the getters return them from then on, and the painter is
 * fetched again on each UI update.
 */
package com.jidesoft.designer;

import com.jidesoft.action.DefaultDockableBarManager;
import com.jidesoft.action.DockableBarHolder;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockableHolder;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;
import com.jidesoft.swing.LayoutPersistence;
import com.jidesoft.swing.LayoutPersistenceManager;
import com.jidesoft.swing.ResizablePanel;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.RootPaneContainer;

class ProjectPanel extends ResizablePanel implements DockableHolder, DockableBarHolder {
    private DockingManager dockingManager;
    private DockableBarManager dockableBarManager;

    private LayoutPersistenceManager layoutPersistenceManager;

    /**
     * Kept so newProject can rebuild the managers against the same container.
     */
    private RootPaneContainer rootContainer;

    private ThemePainter themePainter;

    private static final String themePainterKey;

    static {
        char[] charArray = "".toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            charArray[i] ^= i % 7 == 0 ?
                    'T'
                    :
                    i % 7 == 1 ?
                            'u'
                            :
                            i % 7 == 2 ?
                                    '!'
                                    :
                                    i % 7 == 3 ?
                                            't'
                                            :
                                            i % 7 == 4 ?
                                                    '\n'
                                                    :
                                                    i % 7 == 5 ?
                                                            '\"'
                                                            :
                                                            'j'
            ;
        }
        themePainterKey = new String(charArray).intern();
    }

    public ProjectPanel(RootPaneContainer rootContainer) {
        this.rootContainer = rootContainer;
        newProject();
    }

    /**
     * Each call replaces all three managers with new instances, so references taken earlier from
     * the getters still point to the old ones.
     */
    public void newProject() {
        // The bar manager must exist first, because the docking manager is placed in its main
        // container.
        dockableBarManager = new DefaultDockableBarManager(rootContainer, this);
        dockingManager = new DefaultDockingManager(rootContainer, dockableBarManager.getMainContainer());
        layoutPersistenceManager = new LayoutPersistenceManager();
        // Both managers go into one persistence manager, bar layout before docking layout, so
        // getLayoutPersistence saves and loads them together.
        layoutPersistenceManager.addLayoutPersistence(dockableBarManager);
        layoutPersistenceManager.addLayoutPersistence(dockingManager);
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
        return layoutPersistenceManager;
    }

    @Override
    public void updateUI() {
        super.updateUI();

        // Swing calls updateUI when the look and feel changes, so the painter is looked up again
        // each time and a change of look and feel picks up its entry.
        themePainter = (ThemePainter) UIDefaultsLookup.get(themePainterKey);
    }


    @Override
    protected void paintComponent(Graphics g) {
        // With a zero guard, a missing painter means nothing is painted at all.
        if (SourceGenWizard.IncludePage.branchFlag == 0) {
            if (themePainter == null) {
                return;
            }
        }
        // The painted area covers the whole panel from its origin. Because super.paintComponent is
        // not called, this painter is the only thing that fills the background.
        themePainter.paintContentBackground(this, g, new Rectangle(0, 0, getWidth(), getHeight()), 0, 0);
    }
}
