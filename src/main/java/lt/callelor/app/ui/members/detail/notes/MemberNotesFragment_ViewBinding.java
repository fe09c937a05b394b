/*
 * Connects a MemberNotesFragment to its list, progress bar and empty-message text. The fragment's
 * views are found under the given source view and assigned to its fields. unbind sets those fields
 * back to null and may run only once.
 */
package lt.callelor.app.ui.members.detail.notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberNotesFragment_ViewBinding implements Unbinder {
  private MemberNotesFragment target;

  @UiThread
  public MemberNotesFragment_ViewBinding(MemberNotesFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or has a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.notes_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberNotesFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.empty = null;
  }
}
