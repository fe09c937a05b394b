/*
 * Binds CameraActivity's views and click handlers. The constructor looks up each required view by
 * id under a root view, stores it in the matching activity field, and gives the three buttons
 * click listeners that call onTakePicture, onAccept and onDecline. The buttons are also kept here
 * so that unbind can remove their listeners after it has cleared the activity's fields. unbind
 * works once; the target is cleared on the first call.
 */
package lt.callelor.app.ui.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

import lt.callelor.app.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Searches from the window's decor view, which holds all of the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field in the error raised when a required view is missing or
    // has the wrong type.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraView'", CameraView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.camera_take_picture, "field 'buttonTakePicture' and method 'onTakePicture'");
    target.buttonTakePicture = view;
    takePictureView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs onTakePicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_accept, "field 'buttonAccept' and method 'onAccept'");
    target.buttonAccept = view;
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_decline, "field 'buttonDecline' and method 'onDecline'");
    target.buttonDecline = view;
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // The target is set to null on the first call, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.preview = null;
    target.buttonTakePicture = null;
    target.buttonAccept = null;
    target.buttonDecline = null;

    // Removing the listeners stops the buttons from keeping the activity alive through the inner
    // classes that refer to target.
    takePictureView.setOnClickListener(null);
    takePictureView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    declineView.setOnClickListener(null);
    declineView = null;
  }

  private View takePictureView;
  private View acceptView;
  private View declineView;
}
