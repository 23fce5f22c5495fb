// Stand-in for the library's property pane: a property table under a small tool bar that orders its rows by category
// or by name; the tool bar's icons come from the overridable getImageIcon.
package com.jidesoft.grid;

import com.jidesoft.icons.JideIconsFactory;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class PropertyPane extends JPanel {
    public static final int ORDER_CATEGORIZED = 0;
    public static final int ORDER_SORTED = 1;
    private static final String ICON_CATEGORIZED = "PropertyPane.categorized";
    private static final String ICON_SORTED = "PropertyPane.sorted";

    private final PropertyTable table;
    private int order = ORDER_CATEGORIZED;

    public PropertyPane(PropertyTable table) {
        super(new BorderLayout());
        this.table = table;
        // Only the two order buttons are made here; the library's pane also has expand and
        // collapse buttons and a description area under the table.
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.add(createOrderButton("Categorized", ICON_CATEGORIZED, ORDER_CATEGORIZED));
        toolBar.add(createOrderButton("Alphabetical", ICON_SORTED, ORDER_SORTED));
        add(toolBar, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    private JButton createOrderButton(String text, String iconKey, int buttonOrder) {
        JButton button = new JButton(text, getImageIcon(iconKey));
        button.setFocusable(false);
        button.addActionListener(e -> {
            order = buttonOrder;
            ((PropertyTableModel) table.getModel()).setOrder(order);
        });
        return button;
    }

    public int getOrder() {
        return order;
    }

    protected ImageIcon getImageIcon(String key) {
        return JideIconsFactory.getImageIcon(key);
    }
}
