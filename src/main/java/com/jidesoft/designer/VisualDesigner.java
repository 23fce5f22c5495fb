/*
 * Starts the designer application and keeps its main window and panels in static fields. main
 * prepares the look and feel, converters and introspectors, verifies the licence, then calls
 * startDesigner. startDesigner builds one frame with command bars, a status bar, two docked frames
 * and a workspace panel, loading the saved layout around them. The static helpers read the fields
 * startDesigner fills, so those that use mainFrame or statusBar need it to have run first;
 * exitApplication saves state, releases those references and ends the process. A string table
 * filled by the static initializer supplies keys, titles, icon names and status item names.
 */
package com.jidesoft.designer;

import com.jidesoft.action.DefaultDockableBarDockableHolder;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.icons.JideIconsFactory;
import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.status.MemoryStatusBarItem;
import com.jidesoft.status.ProgressStatusBarItem;
import com.jidesoft.status.ResizeStatusBarItem;
import com.jidesoft.status.StatusBar;
import com.jidesoft.swing.ContentContainer;
import com.jidesoft.utils.Lm;
import com.jidesoft.utils.PortingUtils;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.ImageIcon;

/**
 * <code>VisualDesigner</code> is the main frame of a docking application.
 */
@SuppressWarnings({"RefusedBequest", "ProhibitedExceptionDeclared", "ProhibitedExceptionCaught"})
public class VisualDesigner extends DefaultDockableBarDockableHolder {

    // Single main window shared by every static helper; set by startDesigner and cleared by
    // exitApplication.
    private static VisualDesigner mainFrame;

    private static StatusBar statusBar;

    public static final String PROFILE_NAME;
    // Kept so exitApplication can detach the same listener instance it added.
    private static WindowAdapter closingListener;
    private static DesignerPanel workspace;
    private static PropertyInspectorFrame propertiesFrame;
    private static StructureFrame designFrame;

   public static final String FRAME_TITLE;

    public static final String UNTITLED;

    public static int displayMode;
    // Decoded string table indexed by position throughout the class.
    private static final String[] strings;

    // decodes the string table, which is stored in two parts
    static {
        String[] decoded = new String[16];
        // Entries the loop does not reach stay empty strings rather than null.
        Arrays.fill(decoded, "");
        int count = 0;
        String encrypted = "";
        int encryptedLength = ""
                .length();
        // Length of the first chunk; later chunk lengths are read from the encoded text itself.
        char chunkSize = '\u0011';
        int position = -1;
        // Marks that the loop has moved on to the second encoded part, so the next end of data
        // stops it.
        boolean secondPart = false;
        while (encryptedLength > 0) {
            // Starting at -1 and stepping before each read skips the length character that
            // precedes every chunk after the first.
            position++;
            char[] chars = encrypted.substring(position, position + chunkSize).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int key;
                // Each chunk is XORed with a key that repeats every seven characters, restarting
                // at the chunk's first character.
                switch (index % 7) {
                    case 0:
                        key = 72;
                        break;
                    case 1:
                        key = 108;
                        break;
                    case 2:
                        key = 81;
                        break;
                    case 3:
                        key = 4;
                        break;
                    case 4:
                        key = 34;
                        break;
                    case 5:
                        key = 39;
                        break;
                    default:
                        key = 24;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
            }
            // Each decoded chunk becomes the next table entry, in order.
            decoded[count++] = new String(chars).intern();
            // After a chunk, position lands on the character holding the next chunk's length, and
            // that char value is used directly as the count.
            position += chunkSize;
            if (position < encryptedLength) {
                chunkSize = encrypted.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            // Switches to the second part with its own first chunk length and resets position so
            // decoding continues into the same table.
            encrypted = "";
            encryptedLength = ""
                    .length();
            chunkSize = 'B';
            position = -1;
            secondPart = true;
        }
        strings = decoded;
        // These public finals can only be set after the table is filled, so they are assigned
        // here.
        PROFILE_NAME = strings[7];
        UNTITLED = strings[8];
        FRAME_TITLE = strings[4];
    }

    public VisualDesigner(String title) throws HeadlessException {
        super(title);
    }

    public VisualDesigner() throws HeadlessException {
        // Gives an empty title; startDesigner uses the titled constructor instead.
        this("");
    }

    // Converters and introspectors are registered before any window is built, and the licence
    // check runs before startDesigner.
    public static void main(String[] args) {
        PortingUtils.prerequisiteChecking();

        LookAndFeelFactory.installDefaultLookAndFeelAndExtension();

        ObjectConverterManager.initDefaultConverter();
        GeometryIntrospectors.initIntrospector();
        DockableBarIntrospectors.initIntrospector();
        DockingIntrospectorSetup.initIntrospector();
        Lm.verifyLicense(strings[6], strings[11], strings[1]);
        startDesigner();
    }

    /**
     * Opens the designer's window; main calls it once the licence is verified.
     */
    static void startDesigner() {
        // Creates the frame first because every later step configures it.
        mainFrame = new VisualDesigner(strings[9]);
        mainFrame.setIconImage(DesignerIconsFactory.getImageIcon(strings[3]).getImage());
        // Closing the window saves and exits through exitApplication.
        closingListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                super.windowClosing(e);
                exitApplication();
            }
        };
        mainFrame.addWindowListener(closingListener);


        // 1. we have to give each LayoutPersistence a unique name.

        mainFrame.getLayoutPersistence().setProfileKey(strings[0]);

        // 2. add CommandBars we want to use in our application.

        mainFrame.getDockableBarManager().addDockableBar(CommandBarFactory.createMenuCommandBar(mainFrame)); // add main menu bar
        mainFrame.getDockableBarManager().addDockableBar(CommandBarFactory.createStandardCommandBar()); // add standard tool bar
        mainFrame.getDockableBarManager().addDockableBar(CommandBarFactory.createLookAndFeelCommandBar(mainFrame)); // add look and feel tool bar

        // 3. add status bar

        statusBar = createStatusBar();
        mainFrame.getContentPane().add(statusBar, strings[15]);

        mainFrame.getDockingManager().setAutohideShowingContentHidden(false);

        // Frames are added after beginLoadLayoutData and before loadLayoutData below, so all of
        // them are registered when the saved layout is applied.
        mainFrame.getDockingManager().setSteps(1);
        mainFrame.getDockingManager().beginLoadLayoutData();
        mainFrame.getDockingManager().setInitSplitPriority(1);

        designFrame = new StructureFrame();
        mainFrame.getDockingManager().addFrame(designFrame);
        propertiesFrame = new PropertyInspectorFrame();
        mainFrame.getDockingManager().addFrame(propertiesFrame);

        // 6. make workspace available.
        mainFrame.getDockingManager().getWorkspace().setLayout(new BorderLayout());

        // The workspace panel is created with the main frame and placed in the docking workspace,
        // whose BorderLayout was just set.
        workspace = new DesignerPanel(mainFrame);
        mainFrame.getDockingManager().getWorkspace().add(workspace);

        mainFrame.getLayoutPersistence().loadLayoutData();
        // The workspace gets a fresh project before the structure frame loads its view of it.
        workspace.newProject();
        designFrame.loadProject();

         // 8. make the frame appear on screen.
        mainFrame.toFront();
    }

    static void exitApplication() {
        // Saves the project first, while the workspace and frame are still intact.
        getWorkspace().saveProject(true);
        mainFrame.removeWindowListener(closingListener);
        closingListener = null;
        // Layout data is saved only when the frame has a persistence object.
        if (mainFrame.getLayoutPersistence() != null) {
            mainFrame.getLayoutPersistence().saveLayoutData();
        }
        // Detaches the status bar only if it is still in a container, then drops the static
        // reference.
        if (statusBar != null && statusBar.getParent() != null) {
            statusBar.getParent().remove(statusBar);
        }
        statusBar = null;
        mainFrame.dispose();
        mainFrame = null;
        // Ends the whole JVM with status 0, whatever other windows or threads remain.
        System.exit(0);
    }

    // Builds a status bar with progress, memory and resize items, each registered under a name
    // from the table.
    private static StatusBar createStatusBar() {
        StatusBar statusBar = new StatusBar();

        ProgressStatusBarItem statusItem = new ProgressStatusBarItem();
        // setStatus expects the item found under strings[13] to be a ProgressStatusBarItem, and
        // this is the only such item added.
        statusBar.add(statusItem, strings[5]);
        MemoryStatusBarItem memoryStatusBarItem = new MemoryStatusBarItem();
        // Fixes the memory item at 100 pixels wide.
        memoryStatusBarItem.setPreferredWidth(100);
        statusBar.add(memoryStatusBarItem, strings[10]);
        statusBar.add(new ResizeStatusBarItem(), strings[2]);
        return statusBar;
    }

    public static StatusBar getStatusBar() {
        return statusBar;
    }

    public static DesignerPanel getWorkspace() {
        return workspace;
    }

    public static PropertyInspectorFrame getPropertiesDockableFrame() {
        return propertiesFrame;
    }

    public static StructureFrame getDesignDockableFrame() {
        return designFrame;
    }

    public static void showDesignDockableFrame() {
        mainFrame.getDockingManager().showFrame(designFrame.getKey());
    }

    public static void showPropertyDockableFrame() {
        mainFrame.getDockingManager().showFrame(propertiesFrame.getKey());
    }

    // A null path shows a fixed title; otherwise the path is appended to a prefix from the table.
    public static void setFilePath(String file) {
        if (file == null) {
            mainFrame.setTitle(strings[12]);
        }
        else {
            mainFrame.setTitle(strings[14] + file);
        }
    }

    public static void setStatus(String status) {
        // The cast fails with ClassCastException if the named item is not a progress item, and a
        // missing item leads to NullPointerException on the next line.
        ProgressStatusBarItem statusBarItem = (ProgressStatusBarItem) statusBar.getItemByName(strings[13]);
        statusBarItem.setStatus(status);
    }

    public static VisualDesigner getMainFrame() {
        return mainFrame;
    }

    // Replaces the default content container so an icon is painted over the frame's content.
    protected ContentContainer createContentContainer() {
        return new WatermarkContainer();
    }

    // Content container that paints its normal content, then one icon at the top right.
    class WatermarkContainer extends ContentContainer {
        private static final String iconKey;

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            ImageIcon icon = JideIconsFactory.getImageIcon(iconKey);
            // The icon sits 2 pixels from the top and right edges; for a width of 800 and a
            // 16-pixel icon, x is 800 - 16 - 2 = 782.
            icon.paintIcon(this, g, getWidth() - icon.getIconWidth() - 2, 2);
        }

        static {
            // Decodes the icon key by XORing each character with a key that repeats every seven
            // positions.
            char[] tempArr = "".toCharArray();
            for (int arrPosition = 0; arrPosition < tempArr.length; arrPosition++) {
                int key;
                switch (arrPosition % 7) {
                    case 0:
                        key = 125;
                        break;
                    case 1:
                        key = 57;
                        break;
                    case 2:
                        key = 84;
                        break;
                    case 3:
                        key = 76;
                        break;
                    case 4:
                        key = 9;
                        break;
                    case 5:
                        key = 22;
                        break;
                    default:
                        key = 103;
                        break;
                }
                tempArr[arrPosition] = (char) (tempArr[arrPosition] ^ key);
            }

            iconKey = new String(tempArr).intern();
        }
    }
}
