/*
 * Connects the fragment's annotated view fields to the views in the inflated layout, and
 * disconnects them again. The constructor looks up each id in the source view and assigns it to
 * the target fragment. unbind sets those fields back to null and forgets the target, so it can run
 * only once per binding.
 */
package lt.callelor.app.ui.members.detail.stats;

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

public class MemberStatsFragment_ViewBinding implements Unbinder {
  private MemberStatsFragment target;

  @UiThread
  public MemberStatsFragment_ViewBinding(MemberStatsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has a different type; the quoted field name appears in that error.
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
    MemberStatsFragment target = this.target;
    // A second unbind call throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field on the fragment is null, so fragment code that touches the
    // views must run only while the fragment is bound.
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
