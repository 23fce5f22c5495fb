// Stand-in for the library's layout persistence: something whose layout is laid out and kept under a profile key.
package com.jidesoft.swing;

public interface LayoutPersistence {
    void setProfileKey(String profileKey);

    void loadLayoutData();

    void saveLayoutData();
}
