/*
 * Builds two bean introspectors, one listing the editable properties of a DefaultDockingManager
 * and one for a DockableFrame, and gives selected int properties named-choice converters,
 * renderers and cell editors. The static initializer does this once, when the class is
 * initialized. It runs in a fixed order: it fills three string tables, creates the introspectors
 * from the two property tables, then registers each converter, renderer and editor factory with
 * the global JIDE managers under one shared context. It then points the matching introspector
 * property at that context. initIntrospector only hands the finished introspectors to
 * IntrospectorManager, so its effect depends entirely on what the static initializer managed to
 * build.
 */
package com.jidesoft.designer;

import com.jidesoft.converter.EnumConverter;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.grid.CellEditorFactory;
import com.jidesoft.grid.CellEditorManager;
import com.jidesoft.grid.CellRendererManager;
import com.jidesoft.grid.ContextSensitiveCellRenderer;
import com.jidesoft.grid.EditorContext;
import com.jidesoft.grid.EnumCellEditor;
import com.jidesoft.grid.TextFieldCellEditor;
import com.jidesoft.introspector.BeanIntrospector;
import com.jidesoft.introspector.IntrospectorManager;

import java.beans.IntrospectionException;

import javax.swing.CellEditor;

/**
 * Holds shared mutable static state: the two introspector fields start as null and are assigned
 * inside the static initializer, so they stay null if construction fails there.
 */
class DockingIntrospectorSetup {
    /**
     * The 156 property names given to the DefaultDockingManager introspector, in table order; a
     * few entries are the same String objects as entries of strings.
     */
    public static final String[] DOCKING_MANAGER_PROPERTIES;
    /**
     * The 108 property names given to the DockableFrame introspector, built the same way as the
     * manager table.
     */
    public static final String[] DOCKABLE_FRAME_PROPERTIES;
    /**
     * Assigned only by the static initializer; initIntrospector registers whatever this holds at
     * that moment, null included.
     */
    public static BeanIntrospector DOCKING_MANAGER_INTROSPECTOR = null;
    public static BeanIntrospector DOCKABLE_FRAME_INTROSPECTOR = null;
    /**
     * Shared table of 56 names; its entries serve as converter names, enum display names and
     * property keys. Several entries are also copied by reference into the two property tables.
     */
    private static final String[] strings;

    static {
        // shared string table
        String[] strsPool = new String[56];
        // Each slot passes a literal through encodeChars and then decodeChars, so it stores the
        // literal after both character passes, interned.
        strsPool[0] = decodeChars(encodeChars(""));
        strsPool[1] = decodeChars(encodeChars(""));
        strsPool[2] = decodeChars(encodeChars(""));
        strsPool[3] = decodeChars(encodeChars(""));
        strsPool[4] = decodeChars(encodeChars(""));
        strsPool[5] = decodeChars(encodeChars(""));
        strsPool[6] = decodeChars(encodeChars(""));
        strsPool[7] = decodeChars(encodeChars(""));
        strsPool[8] = decodeChars(encodeChars(""));
        strsPool[9] = decodeChars(encodeChars(""));
        strsPool[10] = decodeChars(encodeChars(""));
        strsPool[11] = decodeChars(encodeChars(""));
        strsPool[12] = decodeChars(encodeChars(""));
        strsPool[13] = decodeChars(encodeChars(""));
        strsPool[14] = decodeChars(encodeChars(""));
        strsPool[15] = decodeChars(encodeChars(""));
        strsPool[16] = decodeChars(encodeChars(""));
        strsPool[17] = decodeChars(encodeChars(""));
        strsPool[18] = decodeChars(encodeChars(""));
        strsPool[19] = decodeChars(encodeChars(""));
        strsPool[20] = decodeChars(encodeChars(""));
        strsPool[21] = decodeChars(encodeChars(""));
        strsPool[22] = decodeChars(encodeChars(""));
        strsPool[23] = decodeChars(encodeChars(""));
        strsPool[24] = decodeChars(encodeChars(""));
        strsPool[25] = decodeChars(encodeChars(""));
        strsPool[26] = decodeChars(encodeChars(""));
        strsPool[27] = decodeChars(encodeChars(""));
        strsPool[28] = decodeChars(encodeChars(""));
        strsPool[29] = decodeChars(encodeChars(""));
        strsPool[30] = decodeChars(encodeChars(""));
        strsPool[31] = decodeChars(encodeChars(""));
        strsPool[32] = decodeChars(encodeChars(""));
        strsPool[33] = decodeChars(encodeChars(""));
        strsPool[34] = decodeChars(encodeChars(""));
        strsPool[35] = decodeChars(encodeChars(""));
        strsPool[36] = decodeChars(encodeChars(""));
        strsPool[37] = decodeChars(encodeChars(""));
        strsPool[38] = decodeChars(encodeChars(""));
        strsPool[39] = decodeChars(encodeChars(""));
        strsPool[40] = decodeChars(encodeChars(""));
        strsPool[41] = decodeChars(encodeChars(""));
        strsPool[42] = decodeChars(encodeChars(""));
        strsPool[43] = decodeChars(encodeChars(""));
        strsPool[44] = decodeChars(encodeChars(""));
        strsPool[45] = decodeChars(encodeChars(""));
        strsPool[46] = decodeChars(encodeChars(""));
        strsPool[47] = decodeChars(encodeChars(""));
        strsPool[48] = decodeChars(encodeChars(""));
        strsPool[49] = decodeChars(encodeChars(""));
        strsPool[50] = decodeChars(encodeChars(""));
        strsPool[51] = decodeChars(encodeChars(""));
        strsPool[52] = decodeChars(encodeChars(""));
        strsPool[53] = decodeChars(encodeChars(""));
        strsPool[54] = decodeChars(encodeChars(""));
        strsPool[55] = decodeChars(encodeChars(""));
        // The first table is published here, before the local variable is rebound, because the two
        // property tables built next copy entries out of strings by index.
        strings = strsPool;

        // The same local is reused for a new, larger array; strings keeps pointing at the first
        // array, so the reassignment does not disturb it.
        strsPool = new String[156];
        strsPool[0] = decodeChars(encodeChars(""));
        strsPool[1] = decodeChars(encodeChars(""));
        strsPool[2] = decodeChars(encodeChars(""));
        strsPool[3] = decodeChars(encodeChars(""));
        strsPool[4] = decodeChars(encodeChars(""));
        strsPool[5] = decodeChars(encodeChars(""));
        strsPool[6] = decodeChars(encodeChars(""));
        strsPool[7] = decodeChars(encodeChars(""));
        strsPool[8] = decodeChars(encodeChars(""));
        strsPool[9] = decodeChars(encodeChars(""));
        strsPool[10] = decodeChars(encodeChars(""));
        strsPool[11] = decodeChars(encodeChars(""));
        strsPool[12] = decodeChars(encodeChars(""));
        strsPool[13] = decodeChars(encodeChars(""));
        strsPool[14] = decodeChars(encodeChars(""));
        strsPool[15] = decodeChars(encodeChars(""));
        strsPool[16] = decodeChars(encodeChars(""));
        strsPool[17] = decodeChars(encodeChars(""));
        strsPool[18] = decodeChars(encodeChars(""));
        strsPool[19] = decodeChars(encodeChars(""));
        strsPool[20] = decodeChars(encodeChars(""));
        strsPool[21] = decodeChars(encodeChars(""));
        strsPool[22] = decodeChars(encodeChars(""));
        strsPool[23] = decodeChars(encodeChars(""));
        // Copies the very object at strings[45], which later names the double-click converter and
        // is its property key, so the manager's property list holds exactly the name that lookup
        // uses.
        strsPool[24] = strings[45];
        strsPool[25] = decodeChars(encodeChars(""));
        strsPool[26] = decodeChars(encodeChars(""));
        strsPool[27] = decodeChars(encodeChars(""));
        strsPool[28] = decodeChars(encodeChars(""));
        strsPool[29] = decodeChars(encodeChars(""));
        strsPool[30] = decodeChars(encodeChars(""));
        strsPool[31] = decodeChars(encodeChars(""));
        strsPool[32] = decodeChars(encodeChars(""));
        strsPool[33] = decodeChars(encodeChars(""));
        strsPool[34] = decodeChars(encodeChars(""));
        strsPool[35] = decodeChars(encodeChars(""));
        strsPool[36] = decodeChars(encodeChars(""));
        strsPool[37] = decodeChars(encodeChars(""));
        strsPool[38] = decodeChars(encodeChars(""));
        strsPool[39] = decodeChars(encodeChars(""));
        strsPool[40] = decodeChars(encodeChars(""));
        strsPool[41] = decodeChars(encodeChars(""));
        strsPool[42] = decodeChars(encodeChars(""));
        strsPool[43] = decodeChars(encodeChars(""));
        strsPool[44] = decodeChars(encodeChars(""));
        strsPool[45] = decodeChars(encodeChars(""));
        strsPool[46] = decodeChars(encodeChars(""));
        strsPool[47] = decodeChars(encodeChars(""));
        strsPool[48] = decodeChars(encodeChars(""));
        strsPool[49] = decodeChars(encodeChars(""));
        strsPool[50] = decodeChars(encodeChars(""));
        strsPool[51] = decodeChars(encodeChars(""));
        strsPool[52] = decodeChars(encodeChars(""));
        strsPool[53] = decodeChars(encodeChars(""));
        strsPool[54] = decodeChars(encodeChars(""));
        strsPool[55] = decodeChars(encodeChars(""));
        strsPool[56] = decodeChars(encodeChars(""));
        strsPool[57] = decodeChars(encodeChars(""));
        strsPool[58] = decodeChars(encodeChars(""));
        strsPool[59] = decodeChars(encodeChars(""));
        // Shares strings[41], the name and property key used for the outline converter further
        // down.
        strsPool[60] = strings[41];
        strsPool[61] = decodeChars(encodeChars(""));
        strsPool[62] = decodeChars(encodeChars(""));
        strsPool[63] = decodeChars(encodeChars(""));
        strsPool[64] = decodeChars(encodeChars(""));
        strsPool[65] = decodeChars(encodeChars(""));
        strsPool[66] = decodeChars(encodeChars(""));
        strsPool[67] = decodeChars(encodeChars(""));
        strsPool[68] = decodeChars(encodeChars(""));
        strsPool[69] = decodeChars(encodeChars(""));
        strsPool[70] = decodeChars(encodeChars(""));
        strsPool[71] = decodeChars(encodeChars(""));
        strsPool[72] = decodeChars(encodeChars(""));
        strsPool[73] = decodeChars(encodeChars(""));
        strsPool[74] = decodeChars(encodeChars(""));
        strsPool[75] = decodeChars(encodeChars(""));
        strsPool[76] = decodeChars(encodeChars(""));
        strsPool[77] = decodeChars(encodeChars(""));
        strsPool[78] = decodeChars(encodeChars(""));
        strsPool[79] = decodeChars(encodeChars(""));
        strsPool[80] = decodeChars(encodeChars(""));
        strsPool[81] = decodeChars(encodeChars(""));
        strsPool[82] = decodeChars(encodeChars(""));
        strsPool[83] = decodeChars(encodeChars(""));
        strsPool[84] = decodeChars(encodeChars(""));
        strsPool[85] = decodeChars(encodeChars(""));
        strsPool[86] = decodeChars(encodeChars(""));
        strsPool[87] = decodeChars(encodeChars(""));
        strsPool[88] = decodeChars(encodeChars(""));
        strsPool[89] = decodeChars(encodeChars(""));
        strsPool[90] = decodeChars(encodeChars(""));
        strsPool[91] = decodeChars(encodeChars(""));
        strsPool[92] = decodeChars(encodeChars(""));
        strsPool[93] = decodeChars(encodeChars(""));
        strsPool[94] = decodeChars(encodeChars(""));
        strsPool[95] = decodeChars(encodeChars(""));
        strsPool[96] = decodeChars(encodeChars(""));
        strsPool[97] = decodeChars(encodeChars(""));
        strsPool[98] = decodeChars(encodeChars(""));
        strsPool[99] = decodeChars(encodeChars(""));
        strsPool[100] = decodeChars(encodeChars(""));
        strsPool[101] = decodeChars(encodeChars(""));
        strsPool[102] = decodeChars(encodeChars(""));
        strsPool[103] = decodeChars(encodeChars(""));
        strsPool[104] = decodeChars(encodeChars(""));
        strsPool[105] = decodeChars(encodeChars(""));
        strsPool[106] = decodeChars(encodeChars(""));
        strsPool[107] = decodeChars(encodeChars(""));
        strsPool[108] = decodeChars(encodeChars(""));
        strsPool[109] = decodeChars(encodeChars(""));
        strsPool[110] = decodeChars(encodeChars(""));
        strsPool[111] = decodeChars(encodeChars(""));
        strsPool[112] = decodeChars(encodeChars(""));
        strsPool[113] = decodeChars(encodeChars(""));
        strsPool[114] = decodeChars(encodeChars(""));
        strsPool[115] = decodeChars(encodeChars(""));
        strsPool[116] = decodeChars(encodeChars(""));
        strsPool[117] = decodeChars(encodeChars(""));
        strsPool[118] = decodeChars(encodeChars(""));
        strsPool[119] = decodeChars(encodeChars(""));
        strsPool[120] = decodeChars(encodeChars(""));
        strsPool[121] = "";
        strsPool[122] = decodeChars(encodeChars(""));
        strsPool[123] = decodeChars(encodeChars(""));
        strsPool[124] = "";
        strsPool[125] = decodeChars(encodeChars(""));
        strsPool[126] = decodeChars(encodeChars(""));
        strsPool[127] = decodeChars(encodeChars(""));
        strsPool[128] = decodeChars(encodeChars(""));
        strsPool[129] = decodeChars(encodeChars(""));
        strsPool[130] = decodeChars(encodeChars(""));
        strsPool[131] = decodeChars(encodeChars(""));
        strsPool[132] = decodeChars(encodeChars(""));
        strsPool[133] = decodeChars(encodeChars(""));
        strsPool[134] = decodeChars(encodeChars(""));
        strsPool[135] = decodeChars(encodeChars(""));
        strsPool[136] = decodeChars(encodeChars(""));
        strsPool[137] = decodeChars(encodeChars(""));
        strsPool[138] = decodeChars(encodeChars(""));
        strsPool[139] = decodeChars(encodeChars(""));
        strsPool[140] = decodeChars(encodeChars(""));
        strsPool[141] = decodeChars(encodeChars(""));
        strsPool[142] = decodeChars(encodeChars(""));
        strsPool[143] = decodeChars(encodeChars(""));
        strsPool[144] = decodeChars(encodeChars(""));
        strsPool[145] = decodeChars(encodeChars(""));
        strsPool[146] = decodeChars(encodeChars(""));
        // Shares strings[22], which also names the floating-type converter and keys its property
        // lookup.
        strsPool[147] = strings[22];
        strsPool[148] = decodeChars(encodeChars(""));
        strsPool[149] = decodeChars(encodeChars(""));
        strsPool[150] = decodeChars(encodeChars(""));
        strsPool[151] = decodeChars(encodeChars(""));
        strsPool[152] = decodeChars(encodeChars(""));
        strsPool[153] = decodeChars(encodeChars(""));
        strsPool[154] = decodeChars(encodeChars(""));
        strsPool[155] = decodeChars(encodeChars(""));
        // Published only after all 156 slots are set, since the BeanIntrospector constructor below
        // receives this array as its list of property names.
        DOCKING_MANAGER_PROPERTIES = strsPool;

        strsPool = new String[108];
        strsPool[0] = decodeChars(encodeChars(""));
        strsPool[1] = decodeChars(encodeChars(""));
        strsPool[2] = decodeChars(encodeChars(""));
        strsPool[3] = decodeChars(encodeChars(""));
        strsPool[4] = decodeChars(encodeChars(""));
        strsPool[5] = decodeChars(encodeChars(""));
        strsPool[6] = decodeChars(encodeChars(""));
        strsPool[7] = decodeChars(encodeChars(""));
        strsPool[8] = decodeChars(encodeChars(""));
        strsPool[9] = decodeChars(encodeChars(""));
        strsPool[10] = decodeChars(encodeChars(""));
        strsPool[11] = decodeChars(encodeChars(""));
        strsPool[12] = decodeChars(encodeChars(""));
        strsPool[13] = decodeChars(encodeChars(""));
        strsPool[14] = decodeChars(encodeChars(""));
        strsPool[15] = decodeChars(encodeChars(""));
        strsPool[16] = decodeChars(encodeChars(""));
        strsPool[17] = decodeChars(encodeChars(""));
        strsPool[18] = decodeChars(encodeChars(""));
        strsPool[19] = decodeChars(encodeChars(""));
        strsPool[20] = decodeChars(encodeChars(""));
        strsPool[21] = decodeChars(encodeChars(""));
        strsPool[22] = decodeChars(encodeChars(""));
        strsPool[23] = decodeChars(encodeChars(""));
        strsPool[24] = decodeChars(encodeChars(""));
        strsPool[25] = decodeChars(encodeChars(""));
        strsPool[26] = decodeChars(encodeChars(""));
        strsPool[27] = decodeChars(encodeChars(""));
        strsPool[28] = decodeChars(encodeChars(""));
        strsPool[29] = decodeChars(encodeChars(""));
        strsPool[30] = decodeChars(encodeChars(""));
        strsPool[31] = decodeChars(encodeChars(""));
        strsPool[32] = decodeChars(encodeChars(""));
        strsPool[33] = decodeChars(encodeChars(""));
        strsPool[34] = decodeChars(encodeChars(""));
        strsPool[35] = decodeChars(encodeChars(""));
        strsPool[36] = decodeChars(encodeChars(""));
        strsPool[37] = decodeChars(encodeChars(""));
        strsPool[38] = decodeChars(encodeChars(""));
        strsPool[39] = decodeChars(encodeChars(""));
        strsPool[40] = decodeChars(encodeChars(""));
        strsPool[41] = decodeChars(encodeChars(""));
        strsPool[42] = decodeChars(encodeChars(""));
        strsPool[43] = decodeChars(encodeChars(""));
        strsPool[44] = decodeChars(encodeChars(""));
        strsPool[45] = decodeChars(encodeChars(""));
        strsPool[46] = decodeChars(encodeChars(""));
        strsPool[47] = decodeChars(encodeChars(""));
        // Shares strings[33], the key used for the frame property that gets the flags converter
        // and text-field editor.
        strsPool[48] = strings[33];
        strsPool[49] = decodeChars(encodeChars(""));
        strsPool[50] = decodeChars(encodeChars(""));
        strsPool[51] = decodeChars(encodeChars(""));
        strsPool[52] = decodeChars(encodeChars(""));
        strsPool[53] = decodeChars(encodeChars(""));
        strsPool[54] = decodeChars(encodeChars(""));
        strsPool[55] = decodeChars(encodeChars(""));
        strsPool[56] = decodeChars(encodeChars(""));
        // Shares strings[53], the name and property key of the close-action converter.
        strsPool[57] = strings[53];
        strsPool[58] = decodeChars(encodeChars(""));
        strsPool[59] = decodeChars(encodeChars(""));
        // Shares strings[7], the name and property key of the escape-action converter.
        strsPool[60] = strings[7];
        strsPool[61] = decodeChars(encodeChars(""));
        strsPool[62] = decodeChars(encodeChars(""));
        strsPool[63] = decodeChars(encodeChars(""));
        strsPool[64] = decodeChars(encodeChars(""));
        strsPool[65] = decodeChars(encodeChars(""));
        strsPool[66] = decodeChars(encodeChars(""));
        strsPool[67] = decodeChars(encodeChars(""));
        strsPool[68] = decodeChars(encodeChars(""));
        strsPool[69] = decodeChars(encodeChars(""));
        strsPool[70] = decodeChars(encodeChars(""));
        strsPool[71] = decodeChars(encodeChars(""));
        strsPool[72] = decodeChars(encodeChars(""));
        strsPool[73] = decodeChars(encodeChars(""));
        strsPool[74] = decodeChars(encodeChars(""));
        strsPool[75] = decodeChars(encodeChars(""));
        strsPool[76] = decodeChars(encodeChars(""));
        strsPool[77] = decodeChars(encodeChars(""));
        strsPool[78] = decodeChars(encodeChars(""));
        strsPool[79] = decodeChars(encodeChars(""));
        strsPool[80] = decodeChars(encodeChars(""));
        strsPool[81] = decodeChars(encodeChars(""));
        strsPool[82] = decodeChars(encodeChars(""));
        strsPool[83] = decodeChars(encodeChars(""));
        strsPool[84] = decodeChars(encodeChars(""));
        strsPool[85] = decodeChars(encodeChars(""));
        strsPool[86] = decodeChars(encodeChars(""));
        strsPool[87] = decodeChars(encodeChars(""));
        strsPool[88] = decodeChars(encodeChars(""));
        strsPool[89] = decodeChars(encodeChars(""));
        strsPool[90] = decodeChars(encodeChars(""));
        strsPool[91] = decodeChars(encodeChars(""));
        strsPool[92] = decodeChars(encodeChars(""));
        strsPool[93] = decodeChars(encodeChars(""));
        strsPool[94] = decodeChars(encodeChars(""));
        strsPool[95] = decodeChars(encodeChars(""));
        strsPool[96] = decodeChars(encodeChars(""));
        strsPool[97] = decodeChars(encodeChars(""));
        strsPool[98] = decodeChars(encodeChars(""));
        strsPool[99] = decodeChars(encodeChars(""));
        strsPool[100] = decodeChars(encodeChars(""));
        strsPool[101] = decodeChars(encodeChars(""));
        strsPool[102] = decodeChars(encodeChars(""));
        strsPool[103] = decodeChars(encodeChars(""));
        strsPool[104] = decodeChars(encodeChars(""));
        strsPool[105] = decodeChars(encodeChars(""));
        strsPool[106] = decodeChars(encodeChars(""));
        strsPool[107] = decodeChars(encodeChars(""));
        // The frame table is complete at this point, with indices 48, 57 and 60 aliasing
        // strings[33], strings[53] and strings[7].
        DOCKABLE_FRAME_PROPERTIES = strsPool;

        // All setup below depends on both introspectors. If an IntrospectionException escapes any
        // step, the catch prints it and every later step is skipped, so the field being assigned
        // at that moment, and any after it, stay null.
        try {
            // Builds the manager introspector from the class and the 156-name table; the frame
            // introspector follows, and every getProperty call below reads from one of these two.
            DOCKING_MANAGER_INTROSPECTOR = new BeanIntrospector(DefaultDockingManager.class, DOCKING_MANAGER_PROPERTIES);
            DOCKABLE_FRAME_INTROSPECTOR = new BeanIntrospector(DockableFrame.class, DOCKABLE_FRAME_PROPERTIES);
            // Turns on auto-introspection for a single named manager property; the next line does
            // the same for one frame property.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setAutoIntrospect(true);
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setAutoIntrospect(true);
            // Registers three names as depending properties of one frame property; the next two
            // statements repeat this with two names and with one name for other frame properties.
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).addDependingProperty(new String[] {decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars(""))});

            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).addDependingProperty(new String[] {decodeChars(encodeChars("")), decodeChars(encodeChars(""))});

            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).addDependingProperty(new String[] {decodeChars(encodeChars(""))});
            // Eight display names for the dock-mode enum, taken by index from the shared table, in
            // the order the converter will list them.
            final String[] dockModeNames = new String[] {strings[5], strings[51], strings[24], strings[6], strings[47], strings[3], strings[0],
                strings[1]};
            // Creates an int-typed enum converter named strings[16] over the eight names, passing
            // 0 as the default value.
            EnumConverter dockModeConverter = new EnumConverter(strings[16], int.class, new Object[] {}, dockModeNames, 0);
            // Registered under the converter's own type and context, so only properties pointed at
            // this context use it, and the plain int converter stays in place for other int
            // properties.
            ObjectConverterManager.registerConverter(dockModeConverter.getType(), dockModeConverter, dockModeConverter.getContext());

            // This editor instance is used only for its context; the renderer and the editor
            // factory are both registered under that context.
            final EnumCellEditor dockModeEditor = new EnumCellEditor(dockModeConverter);
            CellRendererManager.registerRenderer(dockModeConverter.getType(), new ContextSensitiveCellRenderer(), dockModeEditor.getContext());
            // The factory returns a new EnumCellEditor on each call, so every edit gets its own
            // editor and none shares the instance above.
            CellEditorManager.registerEditor(dockModeConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(dockModeConverter);
                }
            }, dockModeEditor.getContext());
            // Links one frame property to the dock-mode converter context; the next line links the
            // same property to the editor context, and both links are needed for it to show and
            // edit as a choice.
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(dockModeConverter.getContext());
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(dockModeEditor.getContext());
            // Five dock-side names, matched by position to the values on the next line: strings[4]
            // is 1, strings[8] is 2, strings[36] is 4, strings[17] is 8 and strings[11] is 16.
            final String[] dockSideNames = new String[] {strings[4], strings[8], strings[36], strings[17], strings[11]};
            // The values 1, 2, 4, 8 and 16 are distinct single bits, and 1 is given as the
            // default. The manager's flags converter near the end is built from this converter's
            // context.
            EnumConverter dockSideConverter = new EnumConverter(strings[46], int.class, new Object[] {1, 2, 4, 8, 16}, dockSideNames, 1);
            ObjectConverterManager.registerConverter(dockSideConverter.getType(), dockSideConverter, dockSideConverter.getContext());

            // Same pattern as dock mode: the editor instance supplies the context, and the factory
            // below makes a fresh editor for each edit.
            final EnumCellEditor dockSideEditor = new EnumCellEditor(dockSideConverter);
            CellRendererManager.registerRenderer(dockSideConverter.getType(), new ContextSensitiveCellRenderer(), dockSideEditor.getContext());
            CellEditorManager.registerEditor(dockSideConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(dockSideConverter);
                }
            }, dockSideEditor.getContext());
            // Points one frame property at the dock-side converter and, on the next line, at its
            // editor context.
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(dockSideConverter.getContext());
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(dockSideEditor.getContext());
            // Puts strings[14] first, then the first four dock-side names. Each shared name keeps
            // its value: strings[36] stands for 4 in both this converter and the dock-side one.
            final String[] autohideSideNames = new String[] {strings[14], strings[4], strings[8], strings[36], strings[17]};
            // Values are -1 followed by the bits 1, 2, 4 and 8; -1 is both the value of
            // strings[14] and the default.
            EnumConverter autohideSideConverter = new EnumConverter(strings[55], int.class, new Object[] {-1, 1, 2, 4, 8}, autohideSideNames, -1);
            ObjectConverterManager.registerConverter(autohideSideConverter.getType(), autohideSideConverter, autohideSideConverter.getContext());

            // The context of this editor becomes the key for this converter's renderer and editor
            // factory.
            final EnumCellEditor autohideEditor = new EnumCellEditor(autohideSideConverter);
            CellRendererManager.registerRenderer(autohideSideConverter.getType(), new ContextSensitiveCellRenderer(), autohideEditor.getContext());
            CellEditorManager.registerEditor(autohideSideConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(autohideSideConverter);
                }
            }, autohideEditor.getContext());
            // Attaches the autohide-side converter and, on the next line, its editor context to
            // one frame property.
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(autohideSideConverter.getContext());
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(autohideEditor.getContext());
            // Five autohide-type names in the order of the values 1, 2, 4, 8 and 16 on the next
            // line.
            final String[] autohideTypeNames = new String[] {strings[15], strings[37], strings[29], strings[38], strings[23]};
            // Distinct powers of two, so any OR of them names one subset: 1|4 is 5 and stands only
            // for the first and third names. This converter gets no editor of its own; its context
            // only feeds the flags converter below.
            EnumConverter autohideTypeConverter = new EnumConverter(strings[21], int.class, new Object[] {1, 2, 4, 8, 16}, autohideTypeNames, 1);
            ObjectConverterManager.registerConverter(autohideTypeConverter.getType(), autohideTypeConverter, autohideTypeConverter.getContext());

            // The flags converter is named strings[33] and built around the autohide-type
            // converter's context. It is registered for int.class under its own context, which
            // leaves the default int converter untouched.
            IntFlagsConverter intConverter = new IntFlagsConverter(strings[33], autohideTypeConverter.getContext());
            ObjectConverterManager.registerConverter(int.class, intConverter, intConverter.getContext());

            // An editor context with the same name, strings[33], under which int.class gets a
            // ContextSensitiveCellRenderer and a factory for text-field editors.
            EditorContext context = new EditorContext(strings[33]);
            CellRendererManager.registerRenderer(int.class, new ContextSensitiveCellRenderer(int.class), context);
            // Each call yields a new TextFieldCellEditor for int, so this property is typed in as
            // text and not picked from a list.
            CellEditorManager.registerEditor(int.class, new CellEditorFactory() {
                public CellEditor create() {
                    return new TextFieldCellEditor(int.class);
                }
            }, context);
            // Property strings[33] is the key copied into the frame property table, so this lookup
            // names a listed property. The two lines join its converter and editor contexts.
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(strings[33]).setConverterContext(intConverter.getContext());
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(strings[33]).setEditorContext(context);
            // Two close-action names; the next line maps strings[28] to 0 and strings[18] to 1.
            final String[] closeActionNames = new String[] {strings[28], strings[18]};
            // The converter's name, strings[53], is also the property key used below and the
            // shared entry in the frame property table, and 0 is its default.
            EnumConverter closeActionConverter = new EnumConverter(strings[53], int.class, new Object[] {0, 1}, closeActionNames, 0);
            ObjectConverterManager.registerConverter(closeActionConverter.getType(), closeActionConverter, closeActionConverter.getContext());

            // Provides the context for the close-action renderer and editor factory.
            final EnumCellEditor closeActionEditor = new EnumCellEditor(closeActionConverter);
            CellRendererManager.registerRenderer(closeActionConverter.getType(), new ContextSensitiveCellRenderer(), closeActionEditor.getContext());
            CellEditorManager.registerEditor(closeActionConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(closeActionConverter);
                }
            }, closeActionEditor.getContext());
            // Wires the close-action property to its converter and then to its editor context.
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(strings[53]).setConverterContext(closeActionConverter.getContext());
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(strings[53]).setEditorContext(closeActionEditor.getContext());
            // Four escape-action names. The last two reuse the close-action names, so escape value
            // 2 shows the same text as close value 0, and escape value 3 the same as close value
            // 1.
            final String[] escapeActionNames = new String[] {strings[13], strings[39], strings[28], strings[18]};
            // Maps 0, 1, 2 and 3 in name order, with 0 as the default; strings[7] names the
            // converter and keys the property lookup.
            EnumConverter escapeActionConverter = new EnumConverter(strings[7], int.class, new Object[] {0, 1, 2, 3}, escapeActionNames, 0);
            ObjectConverterManager.registerConverter(escapeActionConverter.getType(), escapeActionConverter, escapeActionConverter.getContext());

            // Same registration pattern, keyed by this editor's context.
            final EnumCellEditor escapeActionEditor = new EnumCellEditor(escapeActionConverter);
            CellRendererManager.registerRenderer(escapeActionConverter.getType(), new ContextSensitiveCellRenderer(), escapeActionEditor.getContext());
            CellEditorManager.registerEditor(escapeActionConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(escapeActionConverter);
                }
            }, escapeActionEditor.getContext());
            // Binds the escape-action property, which is in the frame table through a shared
            // entry, to its converter and editor contexts.
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(strings[7]).setConverterContext(escapeActionConverter.getContext());
            DOCKABLE_FRAME_INTROSPECTOR.getProperty(strings[7]).setEditorContext(escapeActionEditor.getContext());
            // Two orientation names; the values on the next line list 1 before 0, so strings[25]
            // stands for 1 and strings[26] for 0.
            final String[] orientationNames = new String[] {strings[25], strings[26]};
            // The default, 0, therefore belongs to the second name, strings[26].
            EnumConverter orientationConverter = new EnumConverter(strings[27], int.class, new Object[] {1, 0}, orientationNames, 0);
            ObjectConverterManager.registerConverter(orientationConverter.getType(), orientationConverter, orientationConverter.getContext());

            // Its context is shared by the five manager properties wired below.
            final EnumCellEditor orientationEditor = new EnumCellEditor(orientationConverter);
            CellRendererManager.registerRenderer(orientationConverter.getType(), new ContextSensitiveCellRenderer(), orientationEditor.getContext());
            CellEditorManager.registerEditor(orientationConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(orientationConverter);
                }
            }, orientationEditor.getContext());
            // One orientation converter and editor serve five manager properties. Each property
            // gets a converter-context line followed by an editor-context line, and dropping
            // either half would leave it half configured.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(orientationConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(orientationEditor.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(orientationConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(orientationEditor.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(orientationConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(orientationEditor.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(orientationConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(orientationEditor.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(orientationConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(orientationEditor.getContext());
            // Four double-click names, matched to -1, 0, 1 and 2 on the next line.
            final String[] doubleClickNames = new String[] {strings[19], strings[32], strings[43], strings[30]};
            // Named strings[45], the entry copied into the manager property table; 0, the value of
            // strings[32], is the default.
            EnumConverter doubleClickConverter = new EnumConverter(strings[45], int.class, new Object[] {-1, 0, 1, 2}, doubleClickNames, 0);
            ObjectConverterManager.registerConverter(doubleClickConverter.getType(), doubleClickConverter, doubleClickConverter.getContext());

            // Provides the context for the double-click renderer and editor factory.
            final EnumCellEditor doubleClickEditor = new EnumCellEditor(doubleClickConverter);
            CellRendererManager.registerRenderer(doubleClickConverter.getType(), new ContextSensitiveCellRenderer(), doubleClickEditor.getContext());
            CellEditorManager.registerEditor(doubleClickConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(doubleClickConverter);
                }
            }, doubleClickEditor.getContext());
            // Looks up the manager property by the shared name strings[45] and binds both contexts
            // to it.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(strings[45]).setConverterContext(doubleClickConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(strings[45]).setEditorContext(doubleClickEditor.getContext());
            // Four outline names, matched by position to the values 0 through 3.
            final String[] outlineNames = new String[] {strings[40], strings[48], strings[12], strings[20]};
            // Named strings[41], which is also in the manager property table; 0 is the default.
            EnumConverter outlineConverter = new EnumConverter(strings[41], int.class, new Object[] {0, 1, 2, 3}, outlineNames, 0);
            ObjectConverterManager.registerConverter(outlineConverter.getType(), outlineConverter, outlineConverter.getContext());

            // Provides the context for the outline renderer and editor factory.
            final EnumCellEditor outlineEditor = new EnumCellEditor(outlineConverter);
            CellRendererManager.registerRenderer(outlineConverter.getType(), new ContextSensitiveCellRenderer(), outlineEditor.getContext());
            CellEditorManager.registerEditor(outlineConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(outlineConverter);
                }
            }, outlineEditor.getContext());
            // Binds the outline property, found by its shared name, to both contexts.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(strings[41]).setConverterContext(outlineConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(strings[41]).setEditorContext(outlineEditor.getContext());
            // Four split names, matched to the values 0 through 3.
            final String[] splitNames = new String[] {strings[31], strings[42], strings[34], strings[49]};
            // Unlike outline, the default here is 1, which belongs to the second name,
            // strings[42].
            EnumConverter splitConverter = new EnumConverter(strings[9], int.class, new Object[] {0, 1, 2, 3}, splitNames, 1);
            ObjectConverterManager.registerConverter(splitConverter.getType(), splitConverter, splitConverter.getContext());

            // Provides the context for the split renderer and editor factory.
            final EnumCellEditor splitEditor = new EnumCellEditor(splitConverter);
            CellRendererManager.registerRenderer(splitConverter.getType(), new ContextSensitiveCellRenderer(), splitEditor.getContext());
            CellEditorManager.registerEditor(splitConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(splitConverter);
                }
            }, splitEditor.getContext());
            // Wires one manager property to the split converter and, on the next line, to its
            // editor.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(splitConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(splitEditor.getContext());
            // Three floating-type names, matched to 0, 1 and 2.
            final String[] floatingTypeNames = new String[] {strings[2], strings[35], strings[54]};
            // Named strings[22], the entry shared with the manager property table, with 0 as the
            // default.
            EnumConverter floatingTypeConverter = new EnumConverter(strings[22], int.class, new Object[] {0, 1, 2}, floatingTypeNames, 0);
            ObjectConverterManager.registerConverter(floatingTypeConverter.getType(), floatingTypeConverter, floatingTypeConverter.getContext());

            // Provides the context for the floating-type renderer and editor factory.
            final EnumCellEditor floatingTypeEditor = new EnumCellEditor(floatingTypeConverter);
            CellRendererManager.registerRenderer(floatingTypeConverter.getType(), new ContextSensitiveCellRenderer(), floatingTypeEditor.getContext());
            CellEditorManager.registerEditor(floatingTypeConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(floatingTypeConverter);
                }
            }, floatingTypeEditor.getContext());
            // Looks up the floating-type property by its shared name and attaches both contexts.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(strings[22]).setConverterContext(floatingTypeConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(strings[22]).setEditorContext(floatingTypeEditor.getContext());
            // Two frame-state names, matched to the values 0 and 6 on the next line.
            final String[] frameStateNames = new String[] {strings[50], strings[44]};
            // Only 0 and 6 have names; an int such as 3 matches no entry in this converter's value
            // list.
            EnumConverter frameStateConverter = new EnumConverter(strings[10], int.class, new Object[] {0, 6}, frameStateNames, 0);
            ObjectConverterManager.registerConverter(frameStateConverter.getType(), frameStateConverter, frameStateConverter.getContext());

            // Provides the context for the frame-state renderer and editor factory.
            final EnumCellEditor frameStateEditor = new EnumCellEditor(frameStateConverter);
            CellRendererManager.registerRenderer(frameStateConverter.getType(), new ContextSensitiveCellRenderer(), frameStateEditor.getContext());
            CellEditorManager.registerEditor(frameStateConverter.getType(), new CellEditorFactory() {
                public CellEditor create() {
                    return new EnumCellEditor(frameStateConverter);
                }
            }, frameStateEditor.getContext());
            // Binds one manager property to the frame-state converter and then to its editor.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(frameStateConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(frameStateEditor.getContext());
            // A second flags converter, named strings[52] and built around the dock-side
            // converter's context, whose values 1, 2, 4, 8 and 16 are single bits. 1|2 is 3,
            // standing for the first two dock-side names.
            IntFlagsConverter managerIntConverter = new IntFlagsConverter(strings[52], dockSideConverter.getContext());
            // Registered for int.class under its own context, so it sits beside the frame's
            // strings[33] flags converter and does not replace it.
            ObjectConverterManager.registerConverter(int.class, managerIntConverter, managerIntConverter.getContext());

            // A text-field editing context for the manager's flags property, set up like the
            // frame's strings[33] one.
            EditorContext managerIntContext = new EditorContext(strings[52]);
            CellRendererManager.registerRenderer(int.class, new ContextSensitiveCellRenderer(int.class), managerIntContext);
            CellEditorManager.registerEditor(int.class, new CellEditorFactory() {
                public CellEditor create() {
                    return new TextFieldCellEditor(int.class);
                }
            }, managerIntContext);
            // Joins one manager property to the strings[52] flags converter and, on the next line,
            // to the text-field editor context.
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setConverterContext(managerIntConverter.getContext());
            DOCKING_MANAGER_INTROSPECTOR.getProperty(decodeChars(encodeChars(""))).setEditorContext(managerIntContext);
        }
        catch (IntrospectionException e) {
            // Prints the trace and goes on; the class still finishes initializing, with whatever
            // fields and registrations completed before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Registers the two introspectors with IntrospectorManager, keyed by DefaultDockingManager and
     * DockableFrame. The first call triggers class initialization, so the static setup has run
     * before these lines. Calling again registers the same two objects again.
     */
    public static void initIntrospector() {
        IntrospectorManager.registerIntrospector(DefaultDockingManager.class, DOCKING_MANAGER_INTROSPECTOR);
        IntrospectorManager.registerIntrospector(DockableFrame.class, DOCKABLE_FRAME_INTROSPECTOR);
    }

    // Turns a stored literal into chars; a one-char literal gets its char flipped.
    private static char[] encodeChars(String text) {
        // String.toCharArray returns a new array, so the XOR below and in decodeChars change only
        // this copy.
        char[] chars = text.toCharArray();
        // Only a one-character literal is changed here. After decodeChars also XORs index 0 with a
        // backslash (0x5C), the net change to that character is 0x5F ^ 0x5C = 0x03.
        if (chars.length == 1) {
            chars[0] ^= '_';
        }
        return chars;
    }

    // XORs the chars with a repeating five-char key and interns the result.
    private static String decodeChars(char[] chars) {
        // Works in place on the given array. Each character is XORed with a key picked by its
        // index modulo 5, so applying the same pass twice gives back the input.
        for (int i = 0, n = chars.length; i < n; i++) {
            // The underscore is kept as the key when the index modulo 5 is 4; cases 0 to 3 replace
            // it.
            char key = '_';
            // The keys cycle as backslash, I, |, tab, underscore. Index 7 gives 7 % 5 = 2 and so
            // uses '|', and index 10 starts the cycle again with backslash.
            switch (i % 5) {
            case 0:
                key = '\\';
                break;
            case 1:
                key = 'I';
                break;
            case 2:
                key = '|';
                break;
            case 3:
                key = '\t';
                break;
            default:
                break;
            }
            chars[i] ^= key;
        }
        // Interning makes equal results the same object, so a decoded name and the identical table
        // entry are shared instances.
        return new String(chars).intern();
    }
}
