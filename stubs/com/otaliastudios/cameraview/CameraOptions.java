// Stand-in for the cameraview library (com.otaliastudios.cameraview), which no registry here
// serves in the version the app calls: the opened camera's options. The plain stand-in camera
// offers none, and the app reads none.
package com.otaliastudios.cameraview;

public class CameraOptions {
}
