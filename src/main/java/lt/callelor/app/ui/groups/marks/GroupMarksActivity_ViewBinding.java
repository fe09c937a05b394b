/*
 * Finds the activity's views by id, stores them in its annotated fields and wires the done button
 * to onDone; unbind reverses this, and it can be called only once.
 */
package lt.callelor.app.ui.groups.marks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupMarksActivity_ViewBinding implements Unbinder {
  private GroupMarksActivity target;

  private View view2131361973;

  @UiThread
  public GroupMarksActivity_ViewBinding(GroupMarksActivity target) {
    // With no root given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMarksActivity_ViewBinding(final GroupMarksActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.messageEmpty = Utils.findRequiredView(source, R.id.message_empty, "field 'messageEmpty'");
    view = Utils.findRequiredView(source, R.id.fab_done, "method 'onDone'");
    view2131361973 = view;
    // The debouncing listener drops a second click that comes right after the first, so a double
    // tap calls onDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMarksActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.progressBar = null;
    target.messageEmpty = null;

    // Removing the listener stops the button from still referring to the activity.
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
  }
}
