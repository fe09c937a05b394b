/*
 * Attaches the event-member row views to a ViewHolder (initials text, picture, name and checkbox)
 * and routes checkbox changes to onChecked. The checkbox is found once, kept in view2131362056 for
 * the listener, and cast for the checkBox field. unbind clears the four fields and detaches the
 * checked-change listener so the row no longer writes to its item. It throws IllegalStateException
 * if called a second time.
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

public class EventMembersSearchableListDialog$EventMembersRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventMembersSearchableListDialog.EventMembersRecyclerViewAdapter.ViewHolder target;

  private View view2131362056;

  @UiThread
  public EventMembersSearchableListDialog$EventMembersRecyclerViewAdapter$ViewHolder_ViewBinding(final EventMembersSearchableListDialog.EventMembersRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.initials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'initials'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'fullName'", TextView.class);
    view2131362056 = Utils.findRequiredView(source, R.id.member_checkbox, "field 'checkBox' and method 'onChecked'");
    // castView throws if the view under this id is not a CheckBox.
    target.checkBox = Utils.castView(view2131362056, R.id.member_checkbox, "field 'checkBox'", CheckBox.class);
    ((CompoundButton) view2131362056).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Runs for user taps and for programmatic setChecked or toggle calls alike, including the
        // one in performBind.
        target.onChecked(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventMembersSearchableListDialog.EventMembersRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initials = null;
    target.image = null;
    target.fullName = null;
    target.checkBox = null;

    ((CompoundButton) view2131362056).setOnCheckedChangeListener(null);
    view2131362056 = null;
  }
}
