/*
 * A transparent, borderless panel that lays out children left to right and keeps the most recently
 * set label's font in step with its own. Each look-and-feel refresh reapplies transparency and
 * pulls font, background and foreground from UI defaults, using keys prepared once at class load.
 */
package com.jidesoft.designer;

import com.jidesoft.plaf.UIDefaultsLookup;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

class LabeledPanel extends JPanel {
	private JLabel label;
	/**
	 * Lookup keys for updateUI: index 0 for the font, 1 for the background, 2 for the foreground.
	 */
	private static final String[] STRINGS;

	static {
		String[] texts = {"", "", ""};
		STRINGS = new String[texts.length];
		for (int index = 0; index < texts.length; index++) {
			STRINGS[index] = decode(texts[index]);
		}
	}

	// xors each character with one of five values, chosen by its position
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 38;
					break;
				case 1:
					key = 95;
					break;
				case 2:
					key = 73;
					break;
				case 3:
					key = 123;
					break;
				default:
					key = 23;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	public LabeledPanel() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setBorder(BorderFactory.createEmptyBorder());
		setOpaque(false);
	}

	public void setLabel(JLabel label) {
		this.label = label;
		// Each call adds another child, but only the latest label receives later font changes.
		add(this.label);
	}

	public void setFont(Font font) {
		super.setFont(font);
		// Needed because JPanel's constructor calls updateUI, and so setFont, before any label is
		// set.
		if (label == null) return;
		label.setFont(font);
	}

	public void updateUI() {
		super.updateUI();
		setOpaque(false);
		setFont(UIDefaultsLookup.getFont(STRINGS[0]));
		setBackground(UIDefaultsLookup.getColor(STRINGS[1]));
		setForeground(UIDefaultsLookup.getColor(STRINGS[2]));
	}
}
