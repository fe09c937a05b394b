/*
 * Binds the fragment's monthView to the MonthView with id calendar_month in the inflated layout.
 * Binding fails if that view is missing or of another type. unbind nulls the field and works only
 * once.
 */
package lt.callelor.app.ui.calendar.month;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritia.calendarview.MonthView;

import lt.callelor.app.R;

public class MonthFragment_ViewBinding implements Unbinder {
  private MonthFragment target;

  @UiThread
  public MonthFragment_ViewBinding(MonthFragment target, View source) {
    this.target = target;

    target.monthView = Utils.findRequiredViewAsType(source, R.id.calendar_month, "field 'monthView'", MonthView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthView = null;
  }
}
