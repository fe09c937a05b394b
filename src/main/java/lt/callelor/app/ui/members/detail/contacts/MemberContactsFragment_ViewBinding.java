/*
 * Binds the fragment's list, progress bar and empty message fields to views found by id under the
 * given root view, and sets those fields back to null on unbind.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberContactsFragment_ViewBinding implements Unbinder {
  private MemberContactsFragment target;

  @UiThread
  public MemberContactsFragment_ViewBinding(MemberContactsFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or of the wrong type; the quoted field name appears in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.messageEmtpy = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'messageEmtpy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberContactsFragment target = this.target;
    // The first unbind nulls target, so a second unbind throws. Each bind therefore allows exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.messageEmtpy = null;
  }
}
