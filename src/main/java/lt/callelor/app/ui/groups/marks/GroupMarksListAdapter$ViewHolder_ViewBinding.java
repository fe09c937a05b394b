/*
 * Fills a mark row holder's four fields from the row's view by id and clears them on unbind; a
 * missing or mistyped view makes the lookup throw.
 */
package lt.callelor.app.ui.groups.marks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupMarksListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMarksListAdapter.ViewHolder target;

  @UiThread
  public GroupMarksListAdapter$ViewHolder_ViewBinding(GroupMarksListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups start from the row view passed in, not from a window, so each holder binds only
    // within its own row.
    target.initials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'initials'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'fullName'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.member_spinner, "field 'spinner'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMarksListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initials = null;
    target.image = null;
    target.fullName = null;
    target.spinner = null;
  }
}
