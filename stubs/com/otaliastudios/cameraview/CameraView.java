// Stand-in for the cameraview library's CameraView (com.otaliastudios.cameraview), which no
// registry here serves in the version the app calls. A camera is a device, so this is a plain
// stand-in: it shows a plain frame, start() reports the camera opened, and capturePicture()
// delivers a JPEG of that frame. All callbacks come on the UI thread.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Simulates a camera view: start() marks it started and posts onCameraOpened to each listener, and
 * capturePicture(), only when started, posts onPictureTaken with a JPEG of a blank dark-gray
 * bitmap at the view's size. A tap mapped to FOCUS_WITH_MARKER only draws a circle for 600 ms.
 * Unlike the library, no camera is opened and nothing is focused.
 */
public class CameraView extends FrameLayout {

    private static final int FRAME_COLOR = Color.DKGRAY;
    private static final long MARKER_MILLIS = 600;

    private final Handler ui = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Map<Gesture, GestureAction> gestures = new EnumMap<>(Gesture.class);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;
    private float markerX = -1;
    private float markerY;
    private final Runnable hideMarker = new Runnable() {
        @Override
        public void run() {
            markerX = -1;
            invalidate();
        }
    };

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(FRAME_COLOR);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.WHITE);
    }

    public void mapGesture(Gesture gesture, GestureAction action) {
        gestures.put(gesture, action);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        CameraLogger.log(CameraLogger.LEVEL_INFO, "start: camera opened");
        ui.post(new Runnable() {
            @Override
            public void run() {
                CameraOptions options = new CameraOptions();
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onCameraOpened(options);
                }
            }
        });
    }

    public boolean isStarted() {
        return started;
    }

    public void stop() {
        started = false;
        CameraLogger.log(CameraLogger.LEVEL_INFO, "stop: camera closed");
    }

    public void destroy() {
        stop();
        listeners.clear();
        ui.removeCallbacksAndMessages(null);
    }

    /** Takes a picture of the plain frame, at the view's size, when the camera is started. */
    public void capturePicture() {
        if (!started) {
            CameraLogger.log(CameraLogger.LEVEL_WARNING, "capturePicture: camera not started");
            return;
        }
        // The picture is never a camera image, and a view not yet laid out still gives a 1×1
        // picture.
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        final byte[] bytes = jpeg.toByteArray();
        ui.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onPictureTaken(bytes);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestures.get(Gesture.TAP) != GestureAction.FOCUS_WITH_MARKER) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            markerX = event.getX();
            markerY = event.getY();
            invalidate();
            ui.removeCallbacks(hideMarker);
            ui.postDelayed(hideMarker, MARKER_MILLIS);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (markerX >= 0) {
            canvas.drawCircle(markerX, markerY, 32 * getResources().getDisplayMetrics().density,
                    markerPaint);
        }
    }
}
