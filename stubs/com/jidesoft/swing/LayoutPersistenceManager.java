// Stand-in for the library's layout persistence manager: loads and saves the layouts of all it holds, under one profile key.
package com.jidesoft.swing;

import java.util.ArrayList;
import java.util.List;

public class LayoutPersistenceManager implements LayoutPersistence {
    private final List<LayoutPersistence> persistences = new ArrayList<>();
    private String profileKey = "";

    public void addLayoutPersistence(LayoutPersistence persistence) {
        persistences.add(persistence);
    }

    public String getProfileKey() {
        return profileKey;
    }

    @Override
    public void setProfileKey(String profileKey) {
        this.profileKey = profileKey;
        for (LayoutPersistence persistence : persistences) {
            persistence.setProfileKey(profileKey);
        }
    }

    @Override
    public void loadLayoutData() {
        for (LayoutPersistence persistence : persistences) {
            persistence.loadLayoutData();
        }
    }

    @Override
    public void saveLayoutData() {
        for (LayoutPersistence persistence : persistences) {
            persistence.saveLayoutData();
        }
    }
}
