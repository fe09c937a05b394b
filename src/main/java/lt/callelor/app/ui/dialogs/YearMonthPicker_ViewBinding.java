/*
 * Sets and clears the year and month spinner fields of YearMonthPicker by id lookup in the given
 * view, and throws if either is missing or not a Spinner.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class YearMonthPicker_ViewBinding implements Unbinder {
  private YearMonthPicker target;

  @UiThread
  public YearMonthPicker_ViewBinding(YearMonthPicker target) {
    // Falls back to the dialog window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearMonthPicker_ViewBinding(YearMonthPicker target, View source) {
    this.target = target;

    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.year_picker, "field 'yearPicker'", Spinner.class);
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.month_picker, "field 'monthPicker'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearMonthPicker target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearPicker = null;
    target.monthPicker = null;
  }
}
