/*
 * Connects ContactFormDialog's three TextInputLayout fields to their views by id and clears them
 * again. The two-argument constructor searches a given view, such as the inflated form, and the
 * one-argument one searches the dialog window's decor view. unbind nulls the fields and may run
 * only once; a second call throws IllegalStateException.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class ContactFormDialog_ViewBinding implements Unbinder {
  private ContactFormDialog target;

  @UiThread
  public ContactFormDialog_ViewBinding(ContactFormDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactFormDialog_ViewBinding(ContactFormDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view found is not a TextInputLayout.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.dialog_contact_name, "field 'contactName'", TextInputLayout.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.dialog_contact_phone, "field 'contactPhone'", TextInputLayout.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.dialog_contact_email, "field 'contactEmail'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFormDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.contactPhone = null;
    target.contactEmail = null;
  }
}
