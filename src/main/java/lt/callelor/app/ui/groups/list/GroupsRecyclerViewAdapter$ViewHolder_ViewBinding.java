/*
 * Binds a GroupsRecyclerViewAdapter row holder's name and member count text views, and routes
 * clicks on the row's menu view to onGroupMenuClick. unbind clears the fields and the listener,
 * and throws if it is called a second time.
 */
package lt.callelor.app.ui.groups.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupsRecyclerViewAdapter.ViewHolder target;

  private View view2131361998;

  @UiThread
  public GroupsRecyclerViewAdapter$ViewHolder_ViewBinding(final GroupsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'name'", TextView.class);
    target.groupMemberCount = Utils.findRequiredViewAsType(source, R.id.group_member_count, "field 'groupMemberCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_menu, "method 'onGroupMenuClick'");
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed through, unlike the fragment's add button binding,
        // whose handler takes no argument.
        target.onGroupMenuClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsRecyclerViewAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind fails here instead of writing to a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.groupMemberCount = null;

    view2131361998.setOnClickListener(null);
    view2131361998 = null;
  }
}
