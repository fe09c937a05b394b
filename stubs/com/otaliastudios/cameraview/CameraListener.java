// Stand-in for the cameraview library (com.otaliastudios.cameraview), which no registry here
// serves in the version the app calls: the camera's callbacks, all on the UI thread.
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    public void onCameraOpened(CameraOptions options) {
    }

    /** jpeg is the picture, JPEG-compressed. */
    public void onPictureTaken(byte[] jpeg) {
    }
}
