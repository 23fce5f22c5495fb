package com.jidesoft.designer;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.event.DockableBarEvent;
import com.jidesoft.action.event.DockableBarListener;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.AbstractButton;

/**
 * A <code>CommandBar</code> that rebuilds its content as a menu bar or as a
 * tool bar when its state changes.
 */
@SuppressWarnings({"RefusedBequest"})
class AdaptiveCommandBar extends CommandBar implements DockableBarListener {

    private AbstractButton _toggleButton;

    /**
     * Constructor of class com.jidesoft.designer.AdaptiveCommandBar.
     */
    public AdaptiveCommandBar() {
        DESIGN_MODE = strings[6];
    }

    /**
     * Constructor of class com.jidesoft.designer.AdaptiveCommandBar.
     *
     * @param title title
     */
    public AdaptiveCommandBar(String title) {
        super(title);
        DESIGN_MODE = strings[7];
        buildToolBar();
        addPropertyChangeListener(new PropertyChangeListener() {
            private static final String[] propertyStrings;

            // decodes this listener's string table
            static {
                String[] decoded = new String[3];
                Arrays.fill(decoded, "");
                int count = 0;
                String encrypted = "";
                int encryptedLength = ""
                        .length();
                char chunkSize = '\u0014';
                int position = -1;
                while (encryptedLength > 0) {
                    position++;
                    char[] chars = encrypted.substring(position, position + chunkSize).toCharArray();
                    for (int index = 0; index < chars.length; index++) {
                        int key;
                        switch (index % 7) {
                            case 0:
                                key = 37;
                                break;
                            case 1:
                                key = 71;
                                break;
                            case 2:
                                key = 115;
                                break;
                            case 3:
                                key = 30;
                                break;
                            case 4:
                                key = 39;
                                break;
                            case 5:
                                key = 124;
                                break;
                            default:
                                key = 104;
                                break;
                        }
                        chars[index] = (char) (chars[index] ^ key);
                    }
                    decoded[count++] = new String(chars).intern();
                    if ((position += chunkSize) >= encryptedLength) {
                        break;
                    }
                    chunkSize = encrypted.charAt(position);
                }
                propertyStrings = decoded;
            }

            public void propertyChange(final PropertyChangeEvent evt) {
                if (propertyStrings[2].equals(evt.getPropertyName())) {
                    if (Boolean.TRUE.equals(evt.getNewValue())) {
                        buildMenuBar();
                    }
                    else {
                        buildToolBar();
                    }
                }
                else if (propertyStrings[1].equals(evt.getPropertyName())) {
                    if (!isMenuBar()) {
                        setChangingContainer(true);
                        _toggleButton.setText(getKey() + propertyStrings[0]);
                        setChangingContainer(false);
                    }
                }
            }
        });
    }

    private void buildMenuBar() {
        setChangingContainer(true);
        removeAll();
        JideMenu menu1 = new JideMenu(strings[1]);
        add(menu1);
        JideMenu menu2 = new JideMenu(strings[0]);
        add(menu2);
        JideMenu menu3 = new JideMenu(strings[3]);
        add(menu3);
        setChangingContainer(false);
    }

    private void buildToolBar() {
        setChangingContainer(true);
        removeAll();

        AbstractButton button = new JideButton(strings[5], DesignerIconsFactory.getImageIcon(strings[8]));
        add(button);
        button = new JideButton(strings[9], DesignerIconsFactory.getImageIcon(strings[4]));
        add(button);
        button = new JideButton(DesignerIconsFactory.getImageIcon(strings[2]));
        add(button);
        _toggleButton = new JideButton(getKey() + strings[6]);
        add(_toggleButton);
        setChangingContainer(false);
    }

    /**
     * Installs this class as a listener for docking state changes.
     */
    public void installListener() {
        addDockableBarListener(this);
    }

    /**
     * Removes this class as a listener for docking state changes.
     */
    public void uninstallListener() {
        removeDockableBarListener(this);
    }

    private void syncModeWithBar(DockableBarEvent e) {
        setInitMode(e.getDockableBar().getContext().getCurrentMode());
        setInitSide(e.getDockableBar().getContext().getCurrentDockSide());
    }

    public void dockableBarAdded(DockableBarEvent e) {
    }

    public void dockableBarRemoved(DockableBarEvent e) {
    }

    public void dockableBarShown(DockableBarEvent e) {
        syncModeWithBar(e);
    }

    public void dockableBarHidden(DockableBarEvent e) {
        syncModeWithBar(e);
    }

    public void dockableBarHoriDocked(DockableBarEvent e) {
        syncModeWithBar(e);
    }

    public void dockableBarVertDocked(DockableBarEvent e) {
        syncModeWithBar(e);
    }

    public void dockableBarFloating(DockableBarEvent e) {
        syncModeWithBar(e);
    }

    public final String DESIGN_MODE;
    private static final String[] strings;

    // decodes the string table, which is stored in two parts
    static {
        String[] decoded = new String[10];
        Arrays.fill(decoded, "");
        int count = 0;
        String encrypted = "";
        int encryptedLength = ""
                .length();
        char chunkSize = '\u0004';
        int position = -1;
        boolean secondPart = false;
        while (encryptedLength > 0) {
            position++;
            char[] chars = encrypted.substring(position, position + chunkSize).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 101;
                        break;
                    case 1:
                        key = 13;
                        break;
                    case 2:
                        key = 48;
                        break;
                    case 3:
                        key = 15;
                        break;
                    case 4:
                        key = 32;
                        break;
                    case 5:
                        key = 23;
                        break;
                    default:
                        key = 21;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
            }
            decoded[count++] = new String(chars).intern();
            position += chunkSize;
            if (position < encryptedLength) {
                chunkSize = encrypted.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            encrypted = "";
            encryptedLength = "".length();
            chunkSize = '\r';
            position = -1;
            secondPart = true;
        }
        strings = decoded;
    }

}
