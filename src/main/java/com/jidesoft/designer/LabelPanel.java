/*
 * Shows one label in a transparent, borderless panel that lays its content out horizontally. A
 * font set on the panel is passed on to the hosted label. Each UI refresh restores transparency
 * and takes the font and colors from UI defaults, using keys built once in the static initializer.
 */
package com.jidesoft.designer;

import com.jidesoft.plaf.UIDefaultsLookup;

import java.awt.Font;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A transparent panel that hosts a single label.
 */
class LabelPanel extends JPanel {
    /**
     * updateUI reads index 0 as the font key, 1 as the foreground color key and 2 as the
     * background color key.
     */
    private final static String[] uiKeys;

    static {
        // XOR-decodes the packed, length-prefixed UI keys
        String[] decoded = new String[3];
        Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int length = packed.length();
        int pos = 0;
        // The first chunk is 10 chars long; each later chunk's length is the single char that
        // follows the previous chunk.
        char chunkLength = '\n';
        while (length > 0) {
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                // The key repeats every 7 positions, so position 8 uses the same key as position
                // 1.
                switch (j % 7) {
                    case 0:
                        key = 48;
                        break;
                    case 1:
                        key = 124;
                        break;
                    case 2:
                        key = 17;
                        break;
                    case 3:
                        key = 85;
                        break;
                    case 4:
                        key = 80;
                        break;
                    case 5:
                        key = 115;
                        break;
                    default:
                        key = 18;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            // For example, after a 10-char chunk pos is 10; if more data remains, the char at 10
            // gives the next length and that chunk starts at 11.
            if (pos >= length) {
                break;
            }
            chunkLength = packed.charAt(pos);
            pos++;
        }
        uiKeys = decoded;
    }

    private JLabel label;

    public LabelPanel() {
        super();
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBorder(BorderFactory.createEmptyBorder());
        setOpaque(false);
    }

    public void setLabel(JLabel label) {
        this.label = label;
        add(this.label);
    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        // The JPanel constructor already calls updateUI, and so this method, before any label is
        // set.
        if (label != null) {
            label.setFont(font);
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Applied again after super.updateUI because installing the panel UI can reset opacity.
        setOpaque(false);
        setFont(UIDefaultsLookup.getFont(uiKeys[0]));
        setBackground(UIDefaultsLookup.getColor(uiKeys[2]));
        setForeground(UIDefaultsLookup.getColor(uiKeys[1]));
    }
}
