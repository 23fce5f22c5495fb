/*
 * A dockable panel that shows an editable property table for one selected object and keeps the
 * table, the object and its docking layout in step. setObject builds a new table model for the
 * object through the bean introspector, detaches the listeners from the previous object and model,
 * and attaches new ones chosen by the object's type. A shared data-change listener on the object
 * refreshes the table whenever the object fires a property change. Per-type listeners on the model
 * react to edits of certain properties by resetting the docking or dockable-bar layout, wrapped in
 * the workspace's begin/end change calls, and read the current object through the object field.
 */
package com.jidesoft.designer;

import com.jidesoft.action.DefaultDockableBarManager;
import com.jidesoft.action.DockableBar;
import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.grid.PropertyPane;
import com.jidesoft.grid.PropertyTable;
import com.jidesoft.grid.PropertyTableModel;
import com.jidesoft.grid.PropertyTableSearchable;
import com.jidesoft.introspector.IntrospectorManager;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

class PropertyInspectorFrame extends DockableFrame {
    /**
     * Indexed name table: index 3 is published as KEY, 2 and 1 give the frame title and icon key,
     * and 0 names a client property set on the table.
     */
    private static final String[] STRINGS = decodeStrings(4, new String[]{"", ""}, new int[]{24, 8},
            new int[]{19, 107, 120, 119, 18, 87, 46});

    public final static String KEY = STRINGS[3];

    private PropertyTable table;
    /**
     * Listeners read this field at event time rather than capturing it, so they always act on the
     * object being inspected when the event fires.
     */
    Object object;
    /**
     * Created once on first attach and reused for every later object; it refreshes whatever model
     * propertyModel holds at event time.
     */
    private PropertyChangeListener dataChangeListener;
    /**
     * Each per-type listener is created lazily on first need and kept, so the same instance is
     * added to and removed from successive models.
     */
    private PropertyChangeListener dockingManagerListener;
    private PropertyChangeListener dockableFrameListener;
    private PropertyChangeListener dockableBarManagerListener;
    private PropertyChangeListener dockableBarListener;
    /**
     * The model built for the last non-null object; the data-change and docking listeners fire
     * through it.
     */
    private PropertyTableModel propertyModel;

    /**
     * Its current order is copied into each new model in setObject.
     */
    public PropertyPane _propertyPane;

    /**
     * Decodes an XOR-masked string table. Each part is a sequence of chunks, each chunk after the first
     * preceded by a character holding its length; the first chunk's length is given separately.
     */
    private static String[] decodeStrings(int count, String[] parts, int[] firstChunkLengths, int[] key) {
        // Prefilling with empty strings keeps every slot non-null even when the parts yield fewer
        // chunks than count.
        String[] result = new String[count];
        Arrays.fill(result, "");
        int index = 0;
        for (int part = 0; part < parts.length; part++) {
            String data = parts[part];
            int length = data.length();
            int chunkLength = firstChunkLengths[part];
            // Starting at -1 lets the increment below step over each length character; for
            // example, with a first length of 3, chars 0..2 decode, position becomes 3, the char
            // there gives the next length, and decoding resumes at 4.
            int position = -1;
            while (length > 0) {
                position++;
                char[] chars = data.substring(position, position + chunkLength).toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    // The key index restarts at 0 for each chunk and cycles with period 7.
                    chars[i] = (char) (chars[i] ^ key[i % 7]);
                }
                result[index++] = new String(chars).intern();
                // A part produces as many entries as it has chunks, and results are filled in
                // order across all parts.
                if ((position += chunkLength) >= length) {
                    break;
                }
                chunkLength = data.charAt(position);
            }
        }
        return result;
    }

    public PropertyInspectorFrame() {
        super(STRINGS[2], DesignerIconsFactory.getImageIcon(STRINGS[1]));
        setPreferredSize(new Dimension(240, 300));

        // Sets the initial docking context before a docking manager first places the frame.
        getContext().setInitMode(4);
        getContext().setInitSide(8);
        getContext().setInitIndex(1);

        // Gives the table an empty model so it is usable before any object is set.
        PropertyTableModel model = new PropertyTableModel(new ArrayList<>());
        table = new PropertyTable(model);
        table.putClientProperty(STRINGS[0], true);
        // Recursive search also matches nested child properties, not only top-level rows.
        new PropertyTableSearchable(table).setRecursive(true);
        // Anonymous pane subclass that supplies designer icons for some toolbar keys.
        _propertyPane = new PropertyPane(table) {
            // Shadows the outer STRINGS inside this subclass, so indices below refer to this
            // table.
            private static final String[] STRINGS = decodeStrings(10, new String[]{"", ""}, new int[]{16, 18},
                    new int[]{56, 83, 53, 37, 10, 38, 66});

            @Override
            protected ImageIcon getImageIcon(String key) {
                // Five keys map to designer icons; any other key falls back to the default lookup.
                if (STRINGS[3].equals(key)) {
                    return DesignerIconsFactory.getImageIcon(STRINGS[8]);
                }
                else if (STRINGS[7].equals(key)) {
                    return DesignerIconsFactory.getImageIcon(STRINGS[6]);
                }
                else if (STRINGS[4].equals(key)) {
                    return DesignerIconsFactory.getImageIcon(STRINGS[5]);
                }
                else if (STRINGS[0].equals(key)) {
                    return DesignerIconsFactory.getImageIcon(STRINGS[2]);
                }
                else if (STRINGS[1].equals(key)) {
                    return DesignerIconsFactory.getImageIcon(STRINGS[9]);
                }
                return super.getImageIcon(key);
            }
        };
        getContentPane().add(_propertyPane);
        _propertyPane.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    }

    public void setObject(Object object) {
        // Committing an in-progress edit first writes it to the old object before its model is
        // replaced.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }

        PropertyTableModel oldPropertyModel = this.propertyModel;
        if (object == null) {
            table.setModel(new PropertyTableModel(new ArrayList<>()));
        }
        else {
            // The introspector is chosen by the object's runtime class, so subclasses get their
            // own property set.
            propertyModel = IntrospectorManager.getBeanIntrospector(object.getClass()).createPropertyTableModel(object);
            // Copying the pane's current sort order keeps the user's chosen order when switching
            // objects.
            propertyModel.setOrder(_propertyPane.getOrder());
            table.setModel(propertyModel);
            table.expandFirstLevel();
        }
        // Detach uses the previous object and model; attaching comes after the field is updated so
        // the listeners see the new object.
        if (this.object != null) {
            detachListeners(this.object, oldPropertyModel);
        }

        this.object = object;

        if (this.object != null) {
            attachListeners(this.object, propertyModel);
        }
    }

    /**
     * Lets callers refresh the table after changing the object by other means; it does nothing
     * before the first non-null object is set.
     */
    void updatePropertyTable() {
        if (propertyModel != null) {
            propertyModel.fireTableDataChanged();
        }
    }

    /**
     * Only the four types tested below get listeners; for any other object nothing is registered
     * beyond creating the shared data listener.
     */
    private void attachListeners(final Object object, final PropertyTableModel model) {
        if (dataChangeListener == null) {
            dataChangeListener = new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (propertyModel == null) {
                        return;
                    }
                    propertyModel.fireTableDataChanged();
                }
            };
        }

        // The instanceof chain stops at the first match, so an object of several of these types is
        // handled only by the first branch.
        if (object instanceof DefaultDockingManager) {
            if (dockingManagerListener == null) {
                dockingManagerListener = new PropertyChangeListener() {
                    private static final String[] STRINGS = decodeStrings(6, new String[]{"", ""}, new int[]{17, 13},
                            new int[]{112, 48, 56, 3, 64, 122, 5});

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        final DefaultDockingManager manager = (DefaultDockingManager) PropertyInspectorFrame.this.object;
                        final String name = evt.getPropertyName();
                        // An edit to any of six listed properties resets the docking layout to
                        // default.
                        if (STRINGS[0].equals(name)
                                || STRINGS[1].equals(name)
                                || STRINGS[2].equals(name)
                                || STRINGS[3].equals(name)
                                || STRINGS[4].equals(name)
                                || STRINGS[5].equals(name)) {
                            manager.resetToDefault();
                        }
                    }
                };
            }
            // The model listener catches edits made in the table, while the data listener below
            // catches changes made on the object elsewhere.
            if (model != null) {
                model.addPropertyChangeListener(dockingManagerListener);
            }
            ((DefaultDockingManager) object).addPropertyChangeListener(dataChangeListener);
        }
        else if (object instanceof DockableFrame) {
            if (dockableFrameListener == null) {
                dockableFrameListener = new PropertyChangeListener() {
                    private static final String[] STRINGS = decodeStrings(3, new String[]{""}, new int[]{8},
                            new int[]{64, 107, 118, 10, 55, 46, 31});

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        final DockableFrame frame = (DockableFrame) PropertyInspectorFrame.this.object;
                        final String name = evt.getPropertyName();
                        if (STRINGS[1].equals(name)) {
                            // Any new value other than the integer 3 triggers a layout reset.
                            if (!Integer.valueOf(3).equals(evt.getNewValue())) {
                                // Begin and end bracket the reset so the workspace treats it as
                                // one docking layout change.
                                VisualDesigner.getWorkspace().beginDockingLayoutChange();
                                frame.getDockingManager().resetToDefault();
                                VisualDesigner.getWorkspace().endDockingLayoutChange();
                            }
                        }
                        else if (STRINGS[0].equals(name)) {
                            VisualDesigner.getWorkspace().beginDockingLayoutChange();
                            // Assumes the new value is an Integer; a null value would fail on
                            // unboxing.
                            frame.getContext().setCurrentDockSide((Integer) evt.getNewValue());
                            frame.getDockingManager().resetToDefault();
                            VisualDesigner.getWorkspace().endDockingLayoutChange();
                        }
                        else if (STRINGS[2].equals(name)) {
                            // Changes to this property only reset the layout, without the
                            // workspace bracket.
                            frame.getDockingManager().resetToDefault();
                        }
                    }
                };
            }
            if (model != null) {
                model.addPropertyChangeListener(dockableFrameListener);
            }
            ((DockableFrame) object).addPropertyChangeListener(dataChangeListener);
        }
        else if (object instanceof DefaultDockableBarManager) {
            if (dockableBarManagerListener == null) {
                dockableBarManagerListener = new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                    }
                };
            }
            if (model != null) {
                model.addPropertyChangeListener(dockableBarManagerListener);
            }
            ((DefaultDockableBarManager) object).addPropertyChangeListener(dataChangeListener);
        }
        else if (object instanceof DockableBar) {
            if (dockableBarListener == null) {
                dockableBarListener = new PropertyChangeListener() {
                    private static final String[] STRINGS = decodeStrings(4, new String[]{"", ""}, new int[]{8, 8},
                            new int[]{72, 57, 70, 33, 80, 97, 91});

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        final DockableBar bar = (DockableBar) PropertyInspectorFrame.this.object;
                        final String name = evt.getPropertyName();
                        // The bar branches mirror the frame listener, using the dockable-bar
                        // layout change bracket instead of the docking one.
                        if (STRINGS[0].equals(name)) {
                            VisualDesigner.getWorkspace().beginDockableBarLayoutChange();
                            bar.getDockableBarManager().resetToDefault();
                            VisualDesigner.getWorkspace().endDockableBarLayoutChange();
                        }
                        else if (STRINGS[2].equals(name)) {
                            VisualDesigner.getWorkspace().beginDockableBarLayoutChange();
                            // As with frames, the current dock side is updated before the reset so
                            // the layout uses the new side.
                            bar.getContext().setCurrentDockSide((Integer) evt.getNewValue());
                            bar.getDockableBarManager().resetToDefault();
                            VisualDesigner.getWorkspace().endDockableBarLayoutChange();
                        }
                        else if (STRINGS[3].equals(name)) {
                            // The last two properties reset the bar layout without the workspace
                            // bracket.
                            bar.getDockableBarManager().resetToDefault();
                        }
                        else if (STRINGS[1].equals(name)) {
                            bar.getDockableBarManager().resetToDefault();
                        }
                    }
                };
            }
            if (model != null) {
                model.addPropertyChangeListener(dockableBarListener);
            }
            ((DockableBar) object).addPropertyChangeListener(dataChangeListener);
        }
    }

    /**
     * Mirrors attachListeners with the same instanceof order, so for a given object and model it
     * removes exactly what attach added.
     */
    private void detachListeners(final Object object, final PropertyTableModel model) {
        if (object instanceof DefaultDockingManager) {
            ((DefaultDockingManager) object).removePropertyChangeListener(dataChangeListener);
            // A null model means no model listener was attached, so only the object listener is
            // removed.
            if (model != null) {
                model.removePropertyChangeListener(dockingManagerListener);
            }
        }
        else if (object instanceof DockableFrame) {
            ((DockableFrame) object).removePropertyChangeListener(dataChangeListener);
            if (model != null) {
                model.removePropertyChangeListener(dockableFrameListener);
            }
        }
        else if (object instanceof DefaultDockableBarManager) {
            ((DefaultDockableBarManager) object).removePropertyChangeListener(dataChangeListener);
            if (model != null) {
                model.removePropertyChangeListener(dockableBarManagerListener);
            }
        }
        else if (object instanceof DockableBar) {
            ((DockableBar) object).removePropertyChangeListener(dataChangeListener);
            if (model != null) {
                model.removePropertyChangeListener(dockableBarListener);
            }
        }
    }

}
