/*
 * Connects a group row's views to its holder. The name text view is looked up and assigned into
 * the holder. Clicks on the menu view go through a debouncing listener to the holder's
 * onMenuClicked. unbind clears both bindings and may run only once per binding.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberGroupsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberGroupsRecyclerViewAdapter.ViewHolder target;

  /**
   * Keeps the menu view so unbind can detach its click listener later.
   */
  private View view2131361998;

  @UiThread
  public MemberGroupsRecyclerViewAdapter$ViewHolder_ViewBinding(final MemberGroupsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_menu, "method 'onMenuClicked'");
    view2131361998 = view;
    // The debouncing listener drops a rapid repeat tap, so one press calls onMenuClicked only
    // once.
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
    MemberGroupsRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    view2131361998.setOnClickListener(null);
    view2131361998 = null;
  }
}
