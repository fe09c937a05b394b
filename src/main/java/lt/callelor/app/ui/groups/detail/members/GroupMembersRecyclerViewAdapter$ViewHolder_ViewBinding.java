/*
 * Connects a member row holder to its layout: the constructor finds the initials, image, name and
 * phone views in the row and stores them on the holder. It also routes clicks on the menu button
 * to the holder's onMenuClick. The menu view is kept in a field so unbind can remove its listener
 * along with the other references.
 */
package lt.callelor.app.ui.groups.detail.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupMembersRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMembersRecyclerViewAdapter.ViewHolder target;

  private View view2131361997;

  @UiThread
  public GroupMembersRecyclerViewAdapter$ViewHolder_ViewBinding(final GroupMembersRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.initials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'initials'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'fullName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'phone'", TextView.class);
    // The menu button is only needed for its click, so it is found untyped and is not stored on
    // the holder.
    view = Utils.findRequiredView(source, R.id.group_member_menu, "method 'onMenuClick'");
    view2131361997 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // runs, so a fast double tap calls onMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMembersRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initials = null;
    target.image = null;
    target.fullName = null;
    target.phone = null;

    // Removing the listener releases the anonymous class, which captures the holder.
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
  }
}
