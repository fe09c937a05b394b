/*
 * ButterKnife binding for NoteFragment. The constructor looks up each @BindView view in the
 * inflated layout, throwing if a required view is missing or has the wrong type, and wires the add
 * button's click to onAddNoteClick. unbind nulls those fields and removes the click listener, and
 * it may be called only once.
 */
package lt.callelor.app.ui.notes.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  /**
   * Keeps the add button view so unbind can remove its click listener.
   */
  private View view2131361970;

  @UiThread
  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'buttonAdd' and method 'onAddNoteClick'");
    target.buttonAdd = Utils.castView(view, R.id.fab_add, "field 'buttonAdd'", FloatingActionButton.class);
    view2131361970 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNoteClick();
      }
    });
    target.messageEmpty = Utils.findRequiredView(source, R.id.message_empty, "field 'messageEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.progressBar = null;
    target.buttonAdd = null;
    target.messageEmpty = null;

    view2131361970.setOnClickListener(null);
    view2131361970 = null;
  }
}
