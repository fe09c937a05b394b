/*
 * Binds one day-list row. The constructor finds the timeline marker, time text and title text in
 * the row layout, and fails if any is missing or of the wrong type. unbind nulls all three and
 * throws if it runs a second time.
 */
package lt.callelor.app.ui.calendar.day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;

import lt.callelor.app.R;

public class DayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayAdapter.ViewHolder target;

  @UiThread
  public DayAdapter$ViewHolder_ViewBinding(DayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.timelineView = Utils.findRequiredViewAsType(source, R.id.time_marker, "field 'timelineView'", TimelineView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.text_timeline_date, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_timeline_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayAdapter.ViewHolder target = this.target;
    // target is cleared below, so this check turns a repeated unbind into an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineView = null;
    target.date = null;
    target.title = null;
  }
}
