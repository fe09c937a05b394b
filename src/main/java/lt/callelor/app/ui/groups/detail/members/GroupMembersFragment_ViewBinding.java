/*
 * Wires the members fragment to its layout: the constructor finds the list, progress bar and
 * empty-message views in the given root and stores them on the fragment. unbind clears those same
 * fields so the fragment no longer holds the views.
 */
package lt.callelor.app.ui.groups.detail.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupMembersFragment_ViewBinding implements Unbinder {
  private GroupMembersFragment target;

  @UiThread
  public GroupMembersFragment_ViewBinding(GroupMembersFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in the source view, and the message names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.messageEmtpy = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'messageEmtpy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMembersFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.messageEmtpy = null;
  }
}
