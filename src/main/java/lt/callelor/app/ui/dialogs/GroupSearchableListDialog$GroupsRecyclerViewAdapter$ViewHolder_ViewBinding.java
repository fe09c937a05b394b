/*
 * Connects a group row's title view to its holder's name field by id, and clears that field again
 * in unbind. Calling unbind twice throws.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupSearchableListDialog$GroupsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupSearchableListDialog.GroupsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public GroupSearchableListDialog$GroupsRecyclerViewAdapter$ViewHolder_ViewBinding(
      GroupSearchableListDialog.GroupsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id, with the field named in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchableListDialog.GroupsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
