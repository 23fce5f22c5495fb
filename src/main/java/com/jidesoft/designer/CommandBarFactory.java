package com.jidesoft.designer;

import com.jidesoft.action.CommandBar;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Makes the designer's three command bars: the menu bar, the standard tool bar and the look-and-feel tool bar.
 */
class CommandBarFactory {
    static CommandBar createMenuCommandBar(VisualDesigner frame) {
        CommandBar commandBar = new CommandBar("Menu Bar");
        commandBar.setMenuBar(true);
        JideMenu fileMenu = new JideMenu("File");
        fileMenu.add(createMenuItem("New", e -> newProject()));
        fileMenu.add(createMenuItem("Open...", e -> openProject()));
        fileMenu.add(createMenuItem("Save", e -> VisualDesigner.getWorkspace().saveProject(false)));
        fileMenu.add(createMenuItem("Save As...", e -> VisualDesigner.getWorkspace().saveAsProject()));
        fileMenu.addSeparator();
        fileMenu.add(createMenuItem("Exit", e -> VisualDesigner.exitApplication()));
        commandBar.add(fileMenu);
        JideMenu viewMenu = new JideMenu("View");
        viewMenu.add(createMenuItem("Structure", e -> VisualDesigner.showDesignDockableFrame()));
        viewMenu.add(createMenuItem("Properties", e -> VisualDesigner.showPropertyDockableFrame()));
        commandBar.add(viewMenu);
        return commandBar;
    }

    static CommandBar createStandardCommandBar() {
        CommandBar commandBar = new CommandBar("Standard");
        commandBar.setInitIndex(1);
        commandBar.add(createButton("New", e -> newProject()));
        commandBar.add(createButton("Open", e -> openProject()));
        commandBar.add(createButton("Save", e -> VisualDesigner.getWorkspace().saveProject(false)));
        return commandBar;
    }

    static CommandBar createLookAndFeelCommandBar(VisualDesigner frame) {
        CommandBar commandBar = new CommandBar("Look and Feel");
        commandBar.setInitIndex(1);
        commandBar.setInitSubindex(1);
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            commandBar.add(createButton(info.getName(), e -> switchLookAndFeel(info.getClassName())));
        }
        return commandBar;
    }

    /**
     * Installs the look and feel and updates every window, and the tool frames that a user has closed, to it.
     */
    private static void switchLookAndFeel(String className) {
        try {
            UIManager.setLookAndFeel(className);
        }
        catch (Exception ex) {
            VisualDesigner.setStatus(ex.getLocalizedMessage());
            return;
        }
        for (Window window : Window.getWindows()) {
            SwingUtilities.updateComponentTreeUI(window);
        }
        for (Component toolFrame : new Component[]{VisualDesigner.getDesignDockableFrame(), VisualDesigner.getPropertiesDockableFrame()}) {
            SwingUtilities.updateComponentTreeUI(toolFrame);
        }
    }

    private static JideButton createButton(String text, ActionListener action) {
        JideButton button = new JideButton(text);
        button.addActionListener(action);
        return button;
    }

    private static JMenuItem createMenuItem(String text, ActionListener action) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(action);
        return item;
    }

    private static void newProject() {
        VisualDesigner.getWorkspace().newProject();
        VisualDesigner.getDesignDockableFrame().loadProject();
    }

    private static void openProject() {
        VisualDesigner.getWorkspace().loadProject();
        VisualDesigner.getDesignDockableFrame().loadProject();
    }
}
