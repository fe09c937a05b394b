// Stand-in for the cameraview library (com.otaliastudios.cameraview), which no registry here
// serves in the version the app calls: the level from which the camera's messages are logged.
package com.otaliastudios.cameraview;

import android.util.Log;

public final class CameraLogger {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARNING = 2;
    public static final int LEVEL_ERROR = 3;

    private static int level = LEVEL_ERROR;

    private CameraLogger() {
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    static void log(int messageLevel, String message) {
        if (messageLevel >= level) {
            Log.println(messageLevel >= LEVEL_ERROR ? Log.ERROR : messageLevel == LEVEL_WARNING
                    ? Log.WARN : messageLevel == LEVEL_INFO ? Log.INFO : Log.VERBOSE, "CameraView", message);
        }
    }
}
