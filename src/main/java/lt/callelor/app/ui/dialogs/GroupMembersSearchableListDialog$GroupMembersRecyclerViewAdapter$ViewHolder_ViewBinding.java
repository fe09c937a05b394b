/*
 * Wires one member row's views to its holder. The constructor looks up the initials, image, name
 * and checkbox by id and assigns them to the holder's fields, then routes checkbox state changes
 * to the holder's onChecked. unbind reverses this: it clears the fields and detaches the listener,
 * so the holder stops reacting to the row.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupMembersSearchableListDialog$GroupMembersRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private GroupMembersSearchableListDialog.GroupMembersRecyclerViewAdapter.ViewHolder target;

  /**
   * Kept so unbind can still reach the checkbox to remove its listener after the holder's checkBox
   * field has been nulled.
   */
  private View checkBoxView;

  @UiThread
  public GroupMembersSearchableListDialog$GroupMembersRecyclerViewAdapter$ViewHolder_ViewBinding(
      final GroupMembersSearchableListDialog.GroupMembersRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.initials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'initials'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'fullName'", TextView.class);
    // Looked up once as a plain view because it serves both the field and the listener. A missing
    // id throws with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.member_checkbox, "field 'checkBox' and method 'onChecked'");
    target.checkBox = Utils.castView(view, R.id.member_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMembersSearchableListDialog.GroupMembersRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initials = null;
    target.image = null;
    target.fullName = null;
    target.checkBox = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
  }
}
