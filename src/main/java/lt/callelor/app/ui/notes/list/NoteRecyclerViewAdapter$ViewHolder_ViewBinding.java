/*
 * Connects a NoteRecyclerViewAdapter.ViewHolder to its row layout. The constructor looks up the
 * three text views and wires the context-menu view to onNoteContextMenuClicked. unbind reverses
 * all of this.
 */
package lt.callelor.app.ui.notes.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class NoteRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoteRecyclerViewAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener attached here.
   */
  private View noteContextMenuView;

  @UiThread
  public NoteRecyclerViewAdapter$ViewHolder_ViewBinding(final NoteRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.note_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.note_date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.note_context_menu, "method 'onNoteContextMenuClicked'");
    noteContextMenuView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteContextMenuClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.date = null;

    noteContextMenuView.setOnClickListener(null);
    noteContextMenuView = null;
  }
}
