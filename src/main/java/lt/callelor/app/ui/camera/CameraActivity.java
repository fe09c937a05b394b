/*
 * Runs a full-screen camera that captures one JPEG, shows it as a fading preview, and lets the
 * user accept or decline it. Accepting writes the bytes to a temporary file in the app's external
 * pictures directory and returns that file's URI as a string extra with RESULT_OK; declining
 * resets the screen for another capture. The camera is started in onResume, stopped in onPause and
 * destroyed in onDestroy. The captured bytes in currentImage are shared between the capture
 * callback and the accept and decline handlers, and showView and hideView fade the buttons in and
 * out.
 */
package lt.callelor.app.ui.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Gesture;
import com.otaliastudios.cameraview.GestureAction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lt.callelor.app.R;

public class CameraActivity extends AppCompatActivity {

	/**
	 * Key of the result extra that holds the saved picture's URI as a string.
	 */
	public static final String EXTRA_URI = "extra_uri";

	@BindView(R.id.camera) CameraView cameraView;
	@BindView(R.id.toolbar) Toolbar toolbar;

	@BindView(R.id.progress_bar) ProgressBar progressBar;
	@BindView(R.id.camera_preview) ImageView preview;
	@BindView(R.id.camera_take_picture) View buttonTakePicture;
	@BindView(R.id.camera_accept) View buttonAccept;
	@BindView(R.id.camera_decline) View buttonDecline;

	private Unbinder unbinder;
	/**
	 * Raw JPEG of the last capture, kept for writing to disk on accept; null before any capture
	 * and after decline.
	 */
	private byte[] currentImage;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_camera);
		unbinder = ButterKnife.bind(this);

		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}

		// A tap on the preview focuses at that point and shows a focus marker.
		cameraView.mapGesture(Gesture.TAP, GestureAction.FOCUS_WITH_MARKER);
		cameraView.addCameraListener(new CameraListener() {
			// The capture button only appears once the camera is open, so a tap cannot request a
			// picture from a closed camera.
			@Override public void onCameraOpened(CameraOptions options) {
				showView(buttonTakePicture);
				buttonTakePicture.setEnabled(true);
			}

			@Override public void onPictureTaken(byte[] jpeg) {
				// The raw bytes are kept as they are; the decoded bitmap below is used only for
				// display.
				currentImage = jpeg;
				CameraUtils.decodeBitmap(jpeg, new CameraUtils.BitmapCallback() {
					@Override public void onBitmapReady(Bitmap bitmap) {
						preview.setImageBitmap(bitmap);
						preview.setVisibility(View.VISIBLE);
						preview.setAlpha(0f);
						preview.animate().alpha(1f).setListener(null).start();
						// After the fade ends the capture button is set to GONE, so it takes up no
						// space and gets no taps while accept and decline are shown.
						buttonTakePicture.animate().alpha(0f)
								.setListener(new AnimatorListenerAdapter() {
									@Override public void onAnimationEnd(Animator animation) {
										buttonTakePicture.setVisibility(View.GONE);
									}
								})
								.start();
						showView(buttonAccept);
						showView(buttonDecline);
						hideView(progressBar);
					}
				});
			}
		});
		CameraLogger.setLogLevel(1);
	}

	@Override protected void onResume() {
		super.onResume();
		cameraView.start();
	}

	@Override protected void onPause() {
		super.onPause();
		cameraView.stop();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		cameraView.destroy();
		unbinder.unbind();
	}

	@Override public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@OnClick(R.id.camera_take_picture)
	void onTakePicture() {
		// Capturing is ignored until the camera has started; the button stays disabled until
		// onCameraOpened or onDecline enables it again, which blocks a second capture while one is
		// pending.
		if (cameraView.isStarted()) {
			buttonTakePicture.setEnabled(false);
			cameraView.capturePicture();
			showView(progressBar);
		}
	}

	@OnClick(R.id.camera_accept)
	void onAccept() {
		// With nothing captured this skips straight to the cancelled result.
		if (currentImage != null) {
			File targetDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			try {
				// The name gets a random middle part, such as picture_123.jpg, so earlier pictures
				// are not overwritten.
				File targetFile = File.createTempFile("picture_", ".jpg", targetDir);
				FileOutputStream outputStream = new FileOutputStream(targetFile);
				// The finally closes the stream even if the write throws; that IOException then
				// lands in the catch, and the activity ends cancelled.
				try {
					outputStream.write(currentImage);
				} finally {
					outputStream.close();
				}
				Uri uri = lt.callelor.app.utils.CameraUtils.getUriForFile(this, targetFile);
				Intent data = new Intent();
				data.putExtra(EXTRA_URI, uri.toString());
				setResult(RESULT_OK, data);
				finish();
				// Returning here skips the cancelled result below, which is reached only when
				// there is no image or saving failed.
				return;
			} catch (IOException e) {
				Log.e("Camera", "onAccept: fail", e);
			}
		}
		setResult(RESULT_CANCELED);
		finish();
	}

	@OnClick(R.id.camera_decline)
	void onDecline() {
		hideView(buttonDecline);
		hideView(buttonAccept);
		hideView(preview);
		showView(buttonTakePicture);
		buttonTakePicture.setEnabled(true);
		currentImage = null;
	}

	/**
	 * Starts from alpha 0 so the view always fades in over 400 ms. Clearing the listener matters
	 * because a view's animator keeps its last listener, and a hideView listener left in place
	 * would set the view to GONE at the end of this fade.
	 */
	private void showView(View v) {
		v.setVisibility(View.VISIBLE);
		v.setAlpha(0f);
		v.animate()
				.setDuration(400)
				.alpha(1f)
				.setListener(null)
				.start();
	}

	/**
	 * Fades the view out over 400 ms, then sets it to GONE so it no longer takes space or touches.
	 */
	private void hideView(final View v) {
		v.animate()
				.setDuration(400)
				.alpha(0f)
				.setListener(new AnimatorListenerAdapter() {
					@Override public void onAnimationEnd(Animator animation) {
						v.setVisibility(View.GONE);
					}
				})
				.start();
	}
}
