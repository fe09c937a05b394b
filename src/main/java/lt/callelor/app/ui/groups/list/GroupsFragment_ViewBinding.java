/*
 * Binds GroupsFragment's view fields to views found in an inflated layout and connects the add
 * button's click to onAddClick. unbind reverses all of this. Each binding serves one target and
 * can be cleared only once.
 */
package lt.callelor.app.ui.groups.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupsFragment_ViewBinding implements Unbinder {
  private GroupsFragment target;

  private View view2131361970;

  @UiThread
  public GroupsFragment_ViewBinding(final GroupsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view with that id is missing or has the wrong type, so a layout
    // mismatch fails at bind time instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.messageEmtpy = Utils.findRequiredView(source, R.id.message_empty, "field 'messageEmtpy'");
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onAddClick'");
    view2131361970 = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onAddClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.messageEmtpy = null;

    view2131361970.setOnClickListener(null);
    view2131361970 = null;
  }
}
