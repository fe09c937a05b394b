/*
 * Binds MemberDetailFragment's layout. The constructor finds each required view in the source
 * view, stores it in the fragment's field, and attaches a debouncing click listener that calls the
 * matching fragment handler. It keeps each clicked view so that unbind can detach the listeners
 * and null the fragment fields, and a second unbind throws. A missing or wrongly typed view fails
 * at bind time with a message naming the field or method.
 */
package lt.callelor.app.ui.members.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a repeated unbind is detected.
   */
  private MemberDetailFragment target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners, including the one
   * on send_sms, which has no fragment field.
   */
  private View emailRootClickView;

  private View phoneRootClickView;

  private View birthdayRootClickView;

  private View addressRootClickView;

  private View sendSmsClickView;

  @UiThread
  public MemberDetailFragment_ViewBinding(final MemberDetailFragment target, View source) {
    this.target = target;

    // Each row is looked up once and serves both the field and the listener.
    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_root, "field 'emailRoot' and method 'onEmailClick'");
    target.emailRoot = Utils.castView(view, R.id.email_root, "field 'emailRoot'", LinearLayout.class);
    emailRootClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_root, "field 'phoneRoot' and method 'onPhoneClick'");
    target.phoneRoot = Utils.castView(view, R.id.phone_root, "field 'phoneRoot'", LinearLayout.class);
    phoneRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_root, "field 'birthdayRoot' and method 'onBirthdayClick'");
    target.birthdayRoot = Utils.castView(view, R.id.birthday_root, "field 'birthdayRoot'", LinearLayout.class);
    birthdayRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_root, "field 'addressRoot' and method 'onAddressClick'");
    target.addressRoot = Utils.castView(view, R.id.address_root, "field 'addressRoot'", LinearLayout.class);
    addressRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    // send_sms has only a click handler, so it is fetched without a cast or a field assignment.
    view = Utils.findRequiredView(source, R.id.send_sms, "method 'onSmsClick'");
    sendSmsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailFragment target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of working on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.emailRoot = null;
    target.phone = null;
    target.phoneRoot = null;
    target.birthday = null;
    target.birthdayRoot = null;
    target.address = null;
    target.addressRoot = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it.
    emailRootClickView.setOnClickListener(null);
    emailRootClickView = null;
    phoneRootClickView.setOnClickListener(null);
    phoneRootClickView = null;
    birthdayRootClickView.setOnClickListener(null);
    birthdayRootClickView = null;
    addressRootClickView.setOnClickListener(null);
    addressRootClickView = null;
    sendSmsClickView.setOnClickListener(null);
    sendSmsClickView = null;
  }
}
