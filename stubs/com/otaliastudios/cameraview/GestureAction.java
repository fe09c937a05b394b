// Stand-in for the cameraview library (com.otaliastudios.cameraview), which no registry here
// serves in the version the app calls: what a mapped gesture does.
package com.otaliastudios.cameraview;

public enum GestureAction {
    /** Focus at the touched point and show a marker there. */
    FOCUS_WITH_MARKER
}
