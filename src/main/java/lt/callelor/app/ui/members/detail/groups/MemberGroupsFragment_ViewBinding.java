/*
 * Connects MemberGroupsFragment's list, progress bar and empty message fields to views in the
 * inflated layout, and fails if any is missing or of another type. unbind nulls those fields and
 * can run only once.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberGroupsFragment_ViewBinding implements Unbinder {
  private MemberGroupsFragment target;

  @UiThread
  public MemberGroupsFragment_ViewBinding(MemberGroupsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent, so a broken
    // layout shows up at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.messageEmtpy = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'messageEmtpy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.messageEmtpy = null;
  }
}
