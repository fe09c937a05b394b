/*
 * Connects DayFragment's view fields and its add-button click to views found in an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id and fails
 * if any is absent. unbind clears the same fields and the click listener, and may run only once
 * per binding.
 */
package lt.callelor.app.ui.calendar.day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class DayFragment_ViewBinding implements Unbinder {
  private DayFragment target;

  private View view2131296354;

  @UiThread
  public DayFragment_ViewBinding(final DayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.dayView = Utils.findRequiredViewAsType(source, R.id.day_view, "field 'dayView'", RecyclerView.class);
    target.messageEmpty = Utils.findRequiredView(source, R.id.message_empty, "field 'messageEmpty'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onAddClick'");
    // Kept so that unbind can detach the listener later.
    view2131296354 = view;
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
    DayFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayView = null;
    target.messageEmpty = null;
    target.progressBar = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
