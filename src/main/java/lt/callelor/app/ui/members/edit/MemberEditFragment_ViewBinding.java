/*
 * Binds the form fragment's view fields to views found by id in the inflated layout, and wires the
 * birthday row's click to onBirthdayClick. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time with the field name in the message. unbind reverses all of it: it
 * nulls every bound field and removes the click listener, and it can run only once.
 */
package lt.callelor.app.ui.members.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberEditFragment_ViewBinding implements Unbinder {
  private MemberEditFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View birthdayView;

  @UiThread
  public MemberEditFragment_ViewBinding(final MemberEditFragment target, View source) {
    this.target = target;

    View view;
    target.firstname = Utils.findRequiredViewAsType(source, R.id.edit_firstname, "field 'firstname'", TextInputLayout.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.edit_lastname, "field 'lastname'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'email'", TextInputLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phone'", TextInputLayout.class);
    // The birthday row serves both as a field and as a click target, so it is fetched once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.edit_birthday, "field 'birthday' and method 'onBirthdayClick'");
    target.birthday = Utils.castView(view, R.id.edit_birthday, "field 'birthday'", LinearLayout.class);
    birthdayView = view;
    // The debouncing listener ignores further clicks until the one it handled has been processed,
    // so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBirthdayClick();
      }
    });
    target.birthdayValue = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValue'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'address'", TextInputLayout.class);
    target.addressAutocomplete = Utils.findRequiredViewAsType(source, R.id.edit_address_autocomplete, "field 'addressAutocomplete'", AppCompatAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberEditFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstname = null;
    target.lastname = null;
    target.email = null;
    target.phone = null;
    target.birthday = null;
    target.birthdayValue = null;
    target.address = null;
    target.addressAutocomplete = null;

    birthdayView.setOnClickListener(null);
    birthdayView = null;
  }
}
