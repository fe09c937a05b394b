/*
 * Binds the payment dialog's sum field and delete icon by id and makes clicks on the icon call
 * delete. unbind clears both fields and removes the click listener, and throws if bindings were
 * already cleared.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberPaymentDialog_ViewBinding implements Unbinder {
  private MemberPaymentDialog target;

  /**
   * Kept so unbind can detach the click listener from the icon.
   */
  private View deleteView;

  @UiThread
  public MemberPaymentDialog_ViewBinding(MemberPaymentDialog target) {
    // The one-argument form searches the dialog window's decor view. The dialog itself binds its
    // inflated layout through the two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPaymentDialog_ViewBinding(final MemberPaymentDialog target, View source) {
    this.target = target;

    View view;
    target.paymentSum = Utils.findRequiredViewAsType(source, R.id.dialog_payment_sum, "field 'paymentSum'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_payment_delete, "field 'paymentDelete' and method 'delete'");
    target.paymentDelete = Utils.castView(view, R.id.dialog_payment_delete, "field 'paymentDelete'", ImageView.class);
    deleteView = view;
    // A debouncing listener turns rapid repeated clicks into one, so a double tap does not run
    // delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPaymentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentSum = null;
    target.paymentDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
