/*
 * Binds the activity's views and click handlers to a root view and undoes that in unbind. The
 * constructor looks up every id with the required-view helpers and stores each view into the
 * matching activity field. Each clickable view gets a debouncing listener that calls one activity
 * method. The clickable views are also kept here so unbind can detach their listeners. unbind
 * nulls the activity's view fields and the stored views, and may run only once.
 */
package lt.callelor.app.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  private AuthorizationActivity target;

  /**
   * These six fields hold the views that have click listeners. They are kept only so unbind can
   * remove those listeners.
   */
  private View view2131361991;

  private View view2131361977;

  private View view2131362138;

  private View view2131362039;

  private View view2131361943;

  private View view2131362135;

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message thrown when the id is missing or the
    // view has the wrong type.
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", AutoCompleteTextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
    target.progressView = Utils.findRequiredView(source, R.id.login_progress, "field 'progressView'");
    target.loginRoot = Utils.findRequiredView(source, R.id.login_root, "field 'loginRoot'");
    target.loginForm = Utils.findRequiredView(source, R.id.login_form, "field 'loginForm'");
    target.registerForm = Utils.findRequiredView(source, R.id.registration_form, "field 'registerForm'");
    target.registerFullname = Utils.findRequiredViewAsType(source, R.id.register_fullname, "field 'registerFullname'", TextInputLayout.class);
    target.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'", TextInputLayout.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", TextInputLayout.class);
    target.registerPassword2 = Utils.findRequiredViewAsType(source, R.id.register_password2, "field 'registerPassword2'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.google_login, "method 'onGoogleLogin'");
    view2131361991 = view;
    // The debouncing listener shares one flag across all such listeners, so of two clicks in the
    // same main-thread pass only the first reaches the activity; a double tap cannot start two
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login, "method 'onFacebookLogin'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "method 'showLoginForm'");
    view2131362138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "method 'showRegisterForm'");
    view2131362039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRegisterForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_sign_in_button, "method 'attemptLogin'");
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attemptLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_button, "method 'onRegister'");
    view2131362135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationActivity target = this.target;
    // A second call throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailView = null;
    target.passwordView = null;
    target.progressView = null;
    target.loginRoot = null;
    target.loginForm = null;
    target.registerForm = null;
    target.registerFullname = null;
    target.registerEmail = null;
    target.registerPassword = null;
    target.registerPassword2 = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity.
    view2131361991.setOnClickListener(null);
    view2131361991 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
    view2131362138.setOnClickListener(null);
    view2131362138 = null;
    view2131362039.setOnClickListener(null);
    view2131362039 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131362135.setOnClickListener(null);
    view2131362135 = null;
  }
}
