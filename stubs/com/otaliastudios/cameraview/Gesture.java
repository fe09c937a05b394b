// Stand-in for the cameraview library (com.otaliastudios.cameraview), which no registry here
// serves in the version the app calls: the gestures a CameraView can map to actions.
package com.otaliastudios.cameraview;

public enum Gesture {
    TAP
}
