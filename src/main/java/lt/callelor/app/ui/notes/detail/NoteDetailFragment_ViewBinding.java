/*
 * Butter Knife binding that copies five views from the fragment's layout into NoteDetailFragment
 * fields and wires the owner row's click to onAssignedToClicked; unbind reverses all of it, and
 * may be called once.
 */
package lt.callelor.app.ui.notes.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class NoteDetailFragment_ViewBinding implements Unbinder {
  private NoteDetailFragment target;

  /**
   * Keeps the owner root view so unbind can still detach its click listener after the target's
   * fields are cleared.
   */
  private View view2131362099;

  @UiThread
  public NoteDetailFragment_ViewBinding(final NoteDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from source, so the layout must hold all five
    // views.
    target.createdAtDate = Utils.findRequiredViewAsType(source, R.id.note_created_date, "field 'createdAtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.note_owner_root, "field 'assignedRoot' and method 'onAssignedToClicked'");
    target.assignedRoot = view;
    view2131362099 = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps
    // trigger onAssignedToClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssignedToClicked();
      }
    });
    target.assignedTo = Utils.findRequiredViewAsType(source, R.id.note_owner, "field 'assignedTo'", TextView.class);
    target.assignedToIcon = Utils.findRequiredViewAsType(source, R.id.note_owner_icon, "field 'assignedToIcon'", ImageView.class);
    target.noteContent = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'noteContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createdAtDate = null;
    target.assignedRoot = null;
    target.assignedTo = null;
    target.assignedToIcon = null;
    target.noteContent = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131362099.setOnClickListener(null);
    view2131362099 = null;
  }
}
