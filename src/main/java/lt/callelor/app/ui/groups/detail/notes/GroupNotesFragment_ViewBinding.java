/*
 * Connects GroupNotesFragment's view fields to the views inside an inflated layout and releases
 * them again. The constructor looks up the recycler view, progress bar and empty message by id and
 * assigns them to the fragment. unbind nulls those fields and forgets the fragment, so it may run
 * only once.
 */
package lt.callelor.app.ui.groups.detail.notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupNotesFragment_ViewBinding implements Unbinder {
  private GroupNotesFragment target;

  @UiThread
  public GroupNotesFragment_ViewBinding(GroupNotesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.notes_empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNotesFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.empty = null;
  }
}
