// Stand-in for the library's bar factory: makes the bar of a key, when a layout names a bar the manager lacks.
package com.jidesoft.action;

public interface DockableBarFactory {
    DockableBar create(String key);
}
