/*
 * Configures property introspection for dockable bar managers and command bars so a property sheet
 * can show and edit them. Three static blocks run in textual order: the lookup names first, then
 * the property-name arrays, then the introspectors built from those arrays. The last block also
 * registers enum converters, renderers and editors under named contexts and attaches those
 * contexts to individual properties. Every name is produced at class load by passing a literal
 * through toMaskedChars and then unmaskString. initIntrospector publishes the two finished
 * introspectors to IntrospectorManager.
 */
package com.jidesoft.designer;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.DefaultDockableBarManager;
import com.jidesoft.converter.EnumConverter;
import com.jidesoft.converter.ObjectConverterManager;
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
 * Holds only static state, all set during class initialization; no instances are created.
 */
class DockableBarIntrospectors {
	public static final String[] DOCKABLE_BAR_MANAGER_PROPERTIES;
	public static final String[] DOCKABLE_BAR_PROPERTIES;
	public static BeanIntrospector DOCKABLE_BAR_MANAGER_INTROSPECTOR;
	public static BeanIntrospector DOCKABLE_BAR_INTROSPECTOR;
	/**
	 * Display and context names for the converters below; each of its 14 entries is used exactly
	 * once, by index, so reordering it changes which label goes with which value.
	 */
	private static final String[] lookupStrings;

	/**
	 * Calling this static method forces class initialization, so all static blocks have run before
	 * registration; if a constructor below threw IntrospectionException, the corresponding field
	 * is still null when passed here.
	 */
	public static void initIntrospector() {
		IntrospectorManager.registerIntrospector(DefaultDockableBarManager.class, DOCKABLE_BAR_MANAGER_INTROSPECTOR);
		IntrospectorManager.registerIntrospector(CommandBar.class, DOCKABLE_BAR_INTROSPECTOR);
	}

	static {
		lookupStrings = new String[]{
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars(""))
		};
	}

	static {
		// Property names handed to the manager introspector, 27 entries; the introspector exposes
		// the properties listed here.
		DOCKABLE_BAR_MANAGER_PROPERTIES = new String[]{
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars(""))
		};

		DOCKABLE_BAR_PROPERTIES = new String[]{
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")),
				unmaskString(toMaskedChars("")), unmaskString(toMaskedChars("")), unmaskString(toMaskedChars(""))
		};
	}

	static {
		// One IntrospectionException skips everything after the failing statement, so later
		// converters and editors stay unregistered.
		try {
			DOCKABLE_BAR_MANAGER_INTROSPECTOR = new BeanIntrospector(DefaultDockableBarManager.class, DOCKABLE_BAR_MANAGER_PROPERTIES);
			DOCKABLE_BAR_INTROSPECTOR = new BeanIntrospector(CommandBar.class, DOCKABLE_BAR_PROPERTIES);
			// Looks up one property by name and enables auto-introspection on it.
			DOCKABLE_BAR_MANAGER_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setAutoIntrospect(true);
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setAutoIntrospect(true);
			// Records another property name as depending on this property.
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).addDependingProperty(new String[]{unmaskString(toMaskedChars(""))});
			// Maps int values 1, 2, 4 and 8 to four labels, with 1 as the default; for example 4
			// pairs with lookupStrings[12]. The values are distinct powers of two.
			EnumConverter dockSideConverter = new EnumConverter(lookupStrings[5], int.class,
					new Object[]{1, 2, 4, 8},
					new String[]{lookupStrings[11], lookupStrings[3], lookupStrings[12], lookupStrings[6]},
					1);
			// Registering under the converter's own context limits it to properties given that
			// context, so other int properties keep their default conversion.
			ObjectConverterManager.registerConverter(dockSideConverter.getType(), dockSideConverter, dockSideConverter.getContext());
			// This instance supplies the editor context; the factory below builds a new editor on
			// each create call instead of returning it.
			final EnumCellEditor dockSideEditor = new EnumCellEditor(dockSideConverter);
			CellRendererManager.registerRenderer(dockSideConverter.getType(), new ContextSensitiveCellRenderer(), dockSideEditor.getContext());
			CellEditorManager.registerEditor(dockSideConverter.getType(), new CellEditorFactory() {
				public CellEditor create() {
					return new EnumCellEditor(dockSideConverter);
				}
			}, dockSideEditor.getContext());
			// A property needs both the converter context and the editor context here to get the
			// choice list for display and for editing.
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setConverterContext(dockSideConverter.getContext());
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setEditorContext(dockSideEditor.getContext());

			// Four consecutive values 0 to 3, default 0; for example 2 pairs with
			// lookupStrings[0].
			EnumConverter dockModeConverter = new EnumConverter(lookupStrings[13], int.class,
					new Object[]{0, 1, 2, 3},
					new String[]{lookupStrings[2], lookupStrings[7], lookupStrings[0], lookupStrings[9]}, 0);
			ObjectConverterManager.registerConverter(dockModeConverter.getType(), dockModeConverter, dockModeConverter.getContext());
			final EnumCellEditor dockModeEditor = new EnumCellEditor(dockModeConverter);
			CellRendererManager.registerRenderer(dockSideConverter.getType(), new ContextSensitiveCellRenderer(), dockModeEditor.getContext());
			CellEditorManager.registerEditor(dockModeConverter.getType(), new CellEditorFactory() {
				public CellEditor create() {
					return new EnumCellEditor(dockModeConverter);
				}
			}, dockModeEditor.getContext());
			// Same pairing of converter and editor contexts as for the first enum, applied to
			// another property.
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setConverterContext(dockModeConverter.getContext());
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setEditorContext(dockModeEditor.getContext());

			// Only the values 0 and 6 are listed, default 0; 0 pairs with lookupStrings[1] and 6
			// with lookupStrings[8].
			EnumConverter frameStateConverter = new EnumConverter(lookupStrings[4], int.class,
					new Object[]{0, 6},
					new String[]{lookupStrings[1], lookupStrings[8]},
					0);
			ObjectConverterManager.registerConverter(frameStateConverter.getType(), frameStateConverter, frameStateConverter.getContext());
			final EnumCellEditor frameStateEditor = new EnumCellEditor(frameStateConverter);
			CellRendererManager.registerRenderer(dockSideConverter.getType(), new ContextSensitiveCellRenderer(), frameStateEditor.getContext());
			CellEditorManager.registerEditor(frameStateConverter.getType(), new CellEditorFactory() {
				public CellEditor create() {
					return new EnumCellEditor(frameStateConverter);
				}
			}, frameStateEditor.getContext());
			// These contexts go on a manager property rather than a command bar property.
			DOCKABLE_BAR_MANAGER_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setConverterContext(frameStateConverter.getContext());
			DOCKABLE_BAR_MANAGER_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setEditorContext(frameStateEditor.getContext());

			// Receives the first converter's context, whose values 1, 2, 4 and 8 are distinct
			// bits.
			IntFlagsConverter intConverter = new IntFlagsConverter(lookupStrings[10], dockSideConverter.getContext());
			ObjectConverterManager.registerConverter(int.class, intConverter, intConverter.getContext());
			// Shares the name lookupStrings[10] with the converter's context, so the renderer and
			// editor registered next are tied to that name.
			EditorContext context = new EditorContext(lookupStrings[10]);
			CellRendererManager.registerRenderer(int.class, new ContextSensitiveCellRenderer(int.class), context);
			// Uses a plain text field for int values instead of a choice list.
			CellEditorManager.registerEditor(int.class, new CellEditorFactory() {
				public CellEditor create() {
					return new TextFieldCellEditor(int.class);
				}
			}, context);
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setConverterContext(intConverter.getContext());
			DOCKABLE_BAR_INTROSPECTOR.getProperty(unmaskString(toMaskedChars(""))).setEditorContext(context);
		}
		catch (IntrospectionException e) {
			// Only the stack trace is printed; class initialization still completes, and the
			// assignments made before the failure remain.
			e.printStackTrace();
		}
	}

	// First step of the string decoding: single-character strings get an extra XOR.
	private static char[] toMaskedChars(String string) {
		char[] chars = string.toCharArray();
		// A one-character array gets this XOR and then the key value for position 0 in
		// unmaskString, a combined XOR of 82 ^ 93 = 15.
		if (chars.length == 1) chars[0] ^= 82;
		return chars;
	}

	// Second step of the string decoding: XOR with a repeating five-value key.
	private static String unmaskString(char[] maskedChars) {
		// Works in place on the given array; toMaskedChars passes a new array from toCharArray, so
		// no caller's data changes.
		for (int i = 0, maskedCharsLength = maskedChars.length; i < maskedCharsLength; i++) {
			// The key cycles by position modulo 5 through 93, 120, 77, 123 and 82; for example
			// index 7 gives 7 % 5 = 2, so it is XORed with 77.
			maskedChars[i] ^= (i % 5 == 0) ? 93 : ((i % 5 == 1) ? 120 : ((i % 5 == 2) ? 77 : ((i % 5 == 3) ? 123 : 82)));
		}
		// Interning makes equal names share one pooled String instance.
		return new String(maskedChars).intern();
	}
}
