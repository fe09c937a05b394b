// Stand-in for the cameraview library (com.otaliastudios.cameraview), which no registry here
// serves in the version the app calls: decodes a captured JPEG for the UI thread.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class CameraUtils {

    public interface BitmapCallback {
        /** Called on the UI thread; bitmap is null when the bytes are no image. */
        void onBitmapReady(Bitmap bitmap);
    }

    public static void decodeBitmap(byte[] source, final BitmapCallback callback) {
        final Bitmap bitmap = BitmapFactory.decodeByteArray(source, 0, source.length);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onBitmapReady(bitmap);
            }
        });
    }
}
