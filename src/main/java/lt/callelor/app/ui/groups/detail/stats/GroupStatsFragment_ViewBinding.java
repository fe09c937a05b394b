/*
 * Binds the fragment's eight view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor does all the lookups at once. A lookup fails with an
 * exception if its id is missing or the view has a different type. unbind nulls every field so the
 * fragment holds no views after its view is gone, and it can run only once.
 */
package lt.callelor.app.ui.groups.detail.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import lt.callelor.app.R;

public class GroupStatsFragment_ViewBinding implements Unbinder {
  private GroupStatsFragment target;

  @UiThread
  public GroupStatsFragment_ViewBinding(GroupStatsFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error message when this lookup fails.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.totalMissed = Utils.findRequiredViewAsType(source, R.id.total_missed, "field 'totalMissed'", TextView.class);
    target.totalLate = Utils.findRequiredViewAsType(source, R.id.total_late, "field 'totalLate'", TextView.class);
    target.totalSick = Utils.findRequiredViewAsType(source, R.id.total_sick, "field 'totalSick'", TextView.class);
    target.totalAverage = Utils.findRequiredViewAsType(source, R.id.total_average, "field 'totalAverage'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.lineChartMarks = Utils.findRequiredViewAsType(source, R.id.line_chart_marks, "field 'lineChartMarks'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStatsFragment target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.progressBar = null;
    target.totalMissed = null;
    target.totalLate = null;
    target.totalSick = null;
    target.totalAverage = null;
    target.lineChart = null;
    target.lineChartMarks = null;
  }
}
