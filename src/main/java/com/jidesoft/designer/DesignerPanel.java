/*
 * Hosts the designer's project panel and connects its docking manager and dockable-bar manager to
 * factories that build DesignerDockableFrame and AdaptiveCommandBar objects, so layouts read from
 * a file come back as designer types. New, load, save and save-as all pass both managers to
 * LayoutPersistence2 together, and they report results or exceptions through
 * VisualDesigner.setStatus instead of throwing. The current file path is kept here and copied to
 * VisualDesigner. A null path means the project has no file yet, which sends saveProject to
 * save-as. Loading clears both managers before reading and then reinstalls listeners on the new
 * frames and bars; the begin/end pairs let callers detach those listeners around a layout change.
 */
package com.jidesoft.designer;

import com.jidesoft.action.DockableBar;
import com.jidesoft.action.DockableBarFactory;
import com.jidesoft.action.event.DockableBarStateTransition;
import com.jidesoft.action.event.DockableBarsRearrangedEvent;
import com.jidesoft.action.event.DockableBarsRearrangedListener;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFrameFactory;
import com.jidesoft.plaf.UIDefaultsLookup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Panel that wraps the holder panel. The structure looks like,
 * <pre>
 *      DesignerPanel (this)
 *          Holder panel
 * </pre>
 */
class DesignerPanel extends JPanel {

    /**
     * Table of texts used as profile keys, preference names, button labels and status messages.
     * The static block fills it once, and the rest of the class reads it only by fixed index.
     */
    private static final String[] STRINGS;

    static {
        // The empty-string fill means a slot that no unpacking reaches holds an empty string
        // rather than null.
        String[] strings = new String[24];
        Arrays.fill(strings, "");
        // The second source is unpacked starting at the index where the first one stopped, so both
        // fill one continuous run of slots. The char argument gives the length of each source's
        // first piece.
        int count = unpack("", '\u001e', strings, 0);
        unpack("", '\u0011', strings, count);
        STRINGS = strings;
    }

    /**
     * Each dialog title is stored the same way, but reveal is given its own seven-value key
     * directly.
     */
    private static final String LOAD_DIALOG_TITLE = reveal("", 100, 4, 82, 91, 105, 73, 32);

    private static final String SAVE_DIALOG_TITLE = reveal("", 125, 94, 94, 89, 106, 60, 75);

    /**
     * The single ProjectPanel shown here; it owns both layout managers that every project
     * operation works on.
     */
    private ProjectPanel holderPanel;

    /**
     * Kept so that a repeated setup can remove the previous resize listener before adding a new
     * one, which leaves only this class's latest listener attached.
     */
    private ComponentAdapter resizeListener;

    /**
     * Absolute path of the current project file. It is null before the first save and after
     * newProject; setFilePath updates it and VisualDesigner together.
     */
    public String _filePath;

    public final String PROFILE_KEY = STRINGS[9];

    public DesignerPanel(RootPaneContainer rootPaneContainer) {
        // The UI default color is brightened; when the lookup returns null, the panel keeps its
        // inherited background.
        Color background = UIDefaultsLookup.getColor(STRINGS[23]);
        if (background != null) {
            setBackground(background.brighter());
        }

        setOpaque(true);
        // A leading flow layout shows the holder at its preferred size, aligned to the leading
        // edge, instead of stretching it to fill the panel.
        setLayout(new FlowLayout(FlowLayout.LEADING));
        holderPanel = new ProjectPanel(rootPaneContainer);
        // Must run after holderPanel exists, because it configures that panel's managers.
        setupDockingAndDockableBarManager();

        add(holderPanel);
    }

    // Splits a packed text into length-prefixed pieces and stores them unscrambled from the given index on.
    private static int unpack(String packed, int firstLength, String[] target, int index) {
        int start = 0;
        int length = firstLength;
        // Each later piece is one length char followed by that many chars. For example, with
        // firstLength 3 and 8 chars of text, chars 0-2 form the first piece. The value of char 3,
        // say 4, covers chars 4-7, start then reaches 8, and the index after the last filled slot
        // is returned.
        while (start < packed.length()) {
            target[index++] = reveal(packed.substring(start, start + length), 8, 64, 84, 79, 100, 59, 36);
            start += length;
            // Stops once the last piece ends exactly at the end of the text, so charAt is never
            // read past it.
            if (start >= packed.length()) {
                return index;
            }
            length = packed.charAt(start);
            start++;
        }
        // Reached only for empty text: nothing is written and the index comes back unchanged.
        return index;
    }

    // Undoes the XOR scrambling of a stored text, the key repeating over the characters.
    private static String reveal(String text, int... key) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The key index wraps by modulo, so a seven-value key covers text of any length.
            // Applying the same key twice returns the input, since XOR undoes itself.
            chars[i] = (char) (chars[i] ^ key[i % key.length]);
        }
        return new String(chars).intern();
    }

    @Override
    public void updateUI() {
        // super.updateUI runs first so that installing the new UI cannot overwrite the brightened
        // color set afterwards.
        super.updateUI();
        Color background = UIDefaultsLookup.getColor(STRINGS[1]);
        if (background != null) {
            setBackground(background.brighter());
        }
    }

    public ProjectPanel getHolderPanel() {
        return holderPanel;
    }

    protected void setupDockingAndDockableBarManager() {
        // Each manager gets its own profile key.
        holderPanel.getDockingManager().setProfileKey(STRINGS[14]);
        holderPanel.getDockableBarManager().setProfileKey(STRINGS[9]);
        // The factories rebuild frames and bars by key when a layout is loaded. They produce the
        // designer types that the install and uninstall methods look for.
        holderPanel.getDockingManager().setDockableFrameFactory(new DockableFrameFactory() {
            public DockableFrame create(String frameKey) {
                return createFrame(frameKey);
            }
        });
        holderPanel.getDockableBarManager().setDockableBarFactory(new DockableBarFactory() {
            public DockableBar create(String barKey) {
                return createBar(barKey);
            }
        });
        holderPanel.setPreferredSize(new Dimension(800, 600));
        // On the first call the field is still null, and removeComponentListener ignores a null
        // listener. newProject calls this method again, and the removal keeps resize listeners
        // from piling up.
        holderPanel.removeComponentListener(resizeListener);
        resizeListener = new ComponentAdapter() {
            /**
             * Invoked when the component's size changes.
             */
            @Override
            public void componentResized(ComponentEvent e) {
                // After every resize, both managers take the holder's current bounds as their
                // initial bounds.
                holderPanel.getDockingManager().setInitBounds(holderPanel.getBounds());
                holderPanel.getDockableBarManager().setInitBounds(holderPanel.getBounds());
            }
        };
        holderPanel.addComponentListener(resizeListener);
        holderPanel.getDockableBarManager().addDockableBarsRearrangedListener(new DockableBarsRearrangedListener() {
            public void dockableBarsRearranged(DockableBarsRearrangedEvent event) {
                // Only rearrangements whose component is a DockableBar are handled.
                if (!(event.getComponent() instanceof DockableBar)) {
                    return;
                }
                DockableBar bar = (DockableBar) event.getComponent();
                // The post-state row/column and start position become the bar's init index and
                // subindex. Every other bar moved by the same rearrangement is updated the same
                // way below.
                bar.setInitIndex(event.getStateTransition().getPostState()._rowOrCol);
                bar.setInitSubindex(event.getStateTransition().getPostState()._start);

                for (DockableBarStateTransition stateTransition : event.getOtherRearrangedBarsStateTransitions()) {
                    DockableBar otherBar = (DockableBar) stateTransition.getComponent();
                    otherBar.setInitIndex(stateTransition.getPostState()._rowOrCol);
                    otherBar.setInitSubindex(stateTransition.getPostState()._start);
                }
            }
        });
    }


    public Document getProject() throws ParserConfigurationException {
        // Builds the XML document in memory without writing a file, using the same manager order
        // as the file saves.
        return LayoutPersistence2.save(new Object[] { holderPanel.getDockingManager(), holderPanel.getDockableBarManager() });
    }

    private String getFilePath() {
        return _filePath;
    }

    private void setFilePath(String filePath) {
        this._filePath = filePath;
        VisualDesigner.setFilePath(filePath);
    }

    public void newProject() {
        // Passing true means that when no path is set, the user is asked before save-as. The
        // clearing below goes ahead whether the user answers yes or no.
        saveProject(true);
        holderPanel.getDockingManager().removeAllFrames();
        holderPanel.getDockableBarManager().removeAllDockableBars();
        holderPanel.newProject();

        // Re-run so the emptied managers get their factories, profile keys and listeners again
        // before the reset.
        setupDockingAndDockableBarManager();
        holderPanel.getDockingManager().resetToDefault();
        holderPanel.getDockableBarManager().resetToDefault();

        // With no path, the next save goes through save-as.
        setFilePath(null);
        VisualDesigner.setStatus(STRINGS[18]);
    }

    public void loadProject() {
        // Subclassed only to put the load title on the chooser dialog.
        JFileChooser chooser = new JFileChooser() {
            @Override
            protected JDialog createDialog(Component parent) throws HeadlessException {
                JDialog dialog = super.createDialog(parent);
                dialog.setTitle(LOAD_DIALOG_TITLE);
                return dialog;
            }
        };
        Preferences pref = Preferences.userRoot();
        // The last approved directory is read from user preferences, with a default when nothing
        // has been stored.
        String currentDir = pref.node(STRINGS[7]).get(STRINGS[16], "");
        chooser.setCurrentDirectory(new File(currentDir));
        int returnVal = chooser.showDialog(getTopLevelAncestor(), STRINGS[10]);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The directory is remembered only when the user approves a file.
            pref.node(STRINGS[7]).put(STRINGS[16], chooser.getCurrentDirectory().getAbsolutePath());
            String filePath = chooser.getSelectedFile().getAbsolutePath();
            try {
                // Both managers are cleared first, so frames and bars from the previous project do
                // not mix with the loaded ones.
                holderPanel.getDockingManager().removeAllFrames();
                holderPanel.getDockableBarManager().removeAllDockableBars();
                // The same file is read twice, once for each manager.
                LayoutPersistence2.load(holderPanel.getDockingManager(), filePath);
                LayoutPersistence2.load(holderPanel.getDockableBarManager(), filePath);
                holderPanel.getDockingManager().resetToDefault();
                holderPanel.getDockableBarManager().resetToDefault();
                // Listeners are installed after the reset, so every frame and bar built during
                // loading gets one.
                installFrameListeners();
                installBarListeners();
                // The path changes only when loading succeeds. If an exception occurs, the old
                // path stays even though the managers were already cleared.
                setFilePath(filePath);
                VisualDesigner.setStatus(STRINGS[20] + getFilePath() + STRINGS[3]);
            }
            catch (ParserConfigurationException e) {
                VisualDesigner.setStatus(STRINGS[0] + e.getLocalizedMessage());
            }
            catch (SAXException e) {
                VisualDesigner.setStatus(STRINGS[5] + e.getLocalizedMessage());
            }
            catch (IOException e) {
                VisualDesigner.setStatus(STRINGS[5] + e.getLocalizedMessage());
            }
        }
    }

    public void saveProject(boolean isCloseCommand) {
        try {
            // don't do save if there are no dockable frames or bars.
            if (holderPanel.getDockingManager().getAllFrameNames().size() == 0 && holderPanel.getDockableBarManager().getAllDockableBarNames().size() == 0) {
                VisualDesigner.setStatus(STRINGS[19]);
                return;
            }

            // With no path, a normal save goes straight to save-as. A close command first asks
            // yes/no, and only yes saves; either way the method returns here.
            if (getFilePath() == null) {
                int result = 0;
                if (isCloseCommand) {
                    result = JOptionPane.showConfirmDialog(getTopLevelAncestor(), STRINGS[8], STRINGS[22], JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                }
                if (!isCloseCommand || (result == JOptionPane.YES_OPTION)) {
                    saveAsProject();
                }
                return;
            }
            // Writes over the existing file without asking.
            LayoutPersistence2.save(new Object[] { holderPanel.getDockingManager(), holderPanel.getDockableBarManager() }, getFilePath());
            VisualDesigner.setStatus(STRINGS[4] + getFilePath() + STRINGS[12]);
        }
        catch (ParserConfigurationException e) {
            VisualDesigner.setStatus(STRINGS[17] + e.getLocalizedMessage());
        }
        catch (IOException e) {
            VisualDesigner.setStatus(STRINGS[17] + e.getLocalizedMessage());
        }
    }

    public void saveAsProject() {
        JFileChooser chooser = new JFileChooser() {
            @Override
            protected JDialog createDialog(Component parent) throws HeadlessException {
                JDialog dialog = super.createDialog(parent);
                dialog.setTitle(SAVE_DIALOG_TITLE);
                return dialog;
            }
        };

        Preferences pref = Preferences.userRoot();
        String currentDir = pref.node(STRINGS[7]).get(STRINGS[16], "");
        chooser.setCurrentDirectory(new File(currentDir));
        int returnVal = chooser.showDialog(getTopLevelAncestor(), STRINGS[13]);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            pref.node(STRINGS[7]).put(STRINGS[16], chooser.getCurrentDirectory().getAbsolutePath());
            // The path is set before writing, so a failed write still leaves the new path as the
            // current one.
            setFilePath(chooser.getSelectedFile().getAbsolutePath());
            try {
                LayoutPersistence2.save(new Object[] { holderPanel.getDockingManager(), holderPanel.getDockableBarManager() }, getFilePath());
                VisualDesigner.setStatus(STRINGS[6] + getFilePath() + STRINGS[2]);
            }
            catch (ParserConfigurationException e) {
                VisualDesigner.setStatus(STRINGS[21] + e.getLocalizedMessage());
            }
            catch (IOException e) {
                VisualDesigner.setStatus(STRINGS[17] + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Only DesignerDockableFrame instances get listeners; other frame types are skipped.
     */
    void installFrameListeners() {
        for (String frameKey : holderPanel.getDockingManager().getAllFrameNames()) {
            DockableFrame dockableFrame = holderPanel.getDockingManager().getFrame(frameKey);
            if (dockableFrame instanceof DesignerDockableFrame) {
                ((DesignerDockableFrame) dockableFrame).installListener();
            }
        }
    }

    void uninstallFrameListeners() {
        for (String frameKey : holderPanel.getDockingManager().getAllFrameNames()) {
            DockableFrame dockableFrame = holderPanel.getDockingManager().getFrame(frameKey);
            if (dockableFrame instanceof DesignerDockableFrame) {
                ((DesignerDockableFrame) dockableFrame).uninstallListener();
            }
        }
    }

    /**
     * Same pattern for bars: only AdaptiveCommandBar instances are touched.
     */
    void installBarListeners() {
        for (String barKey : holderPanel.getDockableBarManager().getAllDockableBarNames()) {
            DockableBar dockableBar = holderPanel.getDockableBarManager().getDockableBar(barKey);
            if (dockableBar instanceof AdaptiveCommandBar) {
                ((AdaptiveCommandBar) dockableBar).installListener();
            }
        }
    }

    void uninstallBarListeners() {
        for (String barKey : holderPanel.getDockableBarManager().getAllDockableBarNames()) {
            DockableBar dockableBar = holderPanel.getDockableBarManager().getDockableBar(barKey);
            if (dockableBar instanceof AdaptiveCommandBar) {
                ((AdaptiveCommandBar) dockableBar).uninstallListener();
            }
        }
    }

    /**
     * Detaches frame listeners during a layout change; endDockingLayoutChange must follow to
     * reattach them.
     */
    void beginDockingLayoutChange() {
        uninstallFrameListeners();
    }

    void endDockingLayoutChange() {
        installFrameListeners();
    }

    /**
     * Same pairing for dockable bars.
     */
    void beginDockableBarLayoutChange() {
        uninstallBarListeners();
    }

    void endDockableBarLayoutChange() {
        installBarListeners();
    }

    /**
     * Called by the frame factory for each key that is rebuilt.
     */
    private static DockableFrame createFrame(String frameKey) {
        return new DesignerDockableFrame(frameKey);
    }

    private static DockableBar createBar(String barKey) {
        return new AdaptiveCommandBar(barKey);
    }

}
