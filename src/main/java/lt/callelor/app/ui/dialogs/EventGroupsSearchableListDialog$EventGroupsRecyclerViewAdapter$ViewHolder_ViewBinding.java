/*
 * Attaches the event-group row views to a ViewHolder and routes checkbox changes to its onChecked.
 * The constructor fills fullName and checkBox from the row layout and installs a checked-change
 * listener that forwards the new state. unbind clears the fields, detaches that listener so the
 * row stops writing to its item, and may be called only once.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class EventGroupsSearchableListDialog$EventGroupsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventGroupsSearchableListDialog.EventGroupsRecyclerViewAdapter.ViewHolder target;

  private View view2131362056;

  @UiThread
  public EventGroupsSearchableListDialog$EventGroupsRecyclerViewAdapter$ViewHolder_ViewBinding(final EventGroupsSearchableListDialog.EventGroupsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fullName = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'fullName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.group_checkbox, "field 'checkBox'", CheckBox.class);
    // The checkbox is looked up a second time to keep a separate reference for the listener, which
    // unbind uses to detach it.
    view2131362056 = Utils.findRequiredView(source, R.id.group_checkbox, "method 'onChecked'");
    ((CompoundButton) view2131362056).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires for user taps and for programmatic setChecked or toggle calls alike, including the
        // one in performBind.
        target.onChecked(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventGroupsSearchableListDialog.EventGroupsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullName = null;
    target.checkBox = null;

    ((CompoundButton) view2131362056).setOnCheckedChangeListener(null);
    view2131362056 = null;
  }
}
