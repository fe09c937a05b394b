/*
 * Wires the calendar fragment's views. The constructor finds the pager and the add button in the
 * inflated layout, fails fast if either is absent, and routes button clicks to onAddClick; unbind
 * undoes this once.
 */
package lt.callelor.app.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  private View fabAdd;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onAddClick'");
    fabAdd = view;
    // The debouncing listener drops taps that arrive before it re-enables itself on the main
    // thread, so a burst of clicks opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // target is cleared just below, so a repeated unbind becomes an error instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    fabAdd.setOnClickListener(null);
    fabAdd = null;
  }
}
