// Stand-in for the library's frame factory: makes the frame of a key, when a layout names a frame the manager lacks.
package com.jidesoft.docking;

public interface DockableFrameFactory {
    DockableFrame create(String key);
}
