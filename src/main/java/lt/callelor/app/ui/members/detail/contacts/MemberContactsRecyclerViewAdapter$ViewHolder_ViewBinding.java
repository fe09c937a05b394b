/*
 * Wires a contact row's holder to its views. The constructor looks up the name and phone text
 * views and the menu view in the row, and stores the two text views on the holder. It routes menu
 * clicks to the holder's onMenuClicked. unbind reverses this by clearing the holder's fields and
 * the menu listener, and may run only once per binding.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberContactsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberContactsRecyclerViewAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same menu view it was attached to.
   */
  private View view2131361891;

  @UiThread
  public MemberContactsRecyclerViewAdapter$ViewHolder_ViewBinding(
      final MemberContactsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_menu, "method 'onMenuClicked'");
    view2131361891 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on the menu
    // reaches onMenuClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberContactsRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;

    view2131361891.setOnClickListener(null);
    view2131361891 = null;
  }
}
