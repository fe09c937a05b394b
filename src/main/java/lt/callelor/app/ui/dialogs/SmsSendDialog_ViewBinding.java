/*
 * Sets and clears the two view fields of SmsSendDialog, looking each one up by id in the given
 * view. A missing or mistyped view throws.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class SmsSendDialog_ViewBinding implements Unbinder {
  private SmsSendDialog target;

  @UiThread
  public SmsSendDialog_ViewBinding(SmsSendDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsSendDialog_ViewBinding(SmsSendDialog target, View source) {
    this.target = target;

    target.smsContent = Utils.findRequiredViewAsType(source, R.id.dialog_sms_content, "field 'smsContent'", TextInputLayout.class);
    target.numberList = Utils.findRequiredViewAsType(source, R.id.dialog_sms_receivers, "field 'numberList'", MultiAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsSendDialog target = this.target;
    // Unbinding twice throws, since target is set to null before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsContent = null;
    target.numberList = null;
  }
}
