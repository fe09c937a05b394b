/*
 * Shows a member's statistics as four totals and two line charts: one chart for monthly missed,
 * late and sick counts, and one for the monthly average mark. Views are bound in onCreateView.
 * onResume hands this fragment to the presenter, which starts loading. The presenter then calls
 * showLoadingIndicator and showStats. onPause detaches the fragment again, so results that arrive
 * while it is paused are never drawn. showStats builds twelve month slots, one per x position from
 * 0 to 11. It fills the charts' existing datasets if they already hold data, and otherwise creates
 * the datasets.
 */
package lt.callelor.app.ui.members.detail.stats;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;

@ActivityScoped
public class MemberStatsFragment extends BaseFragment implements MemberStatsContract.View {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.total_missed)
    TextView totalMissed;
    @BindView(R.id.total_late)
    TextView totalLate;
    @BindView(R.id.total_sick)
    TextView totalSick;
    @BindView(R.id.total_average)
    TextView totalAverage;

    @BindView(R.id.line_chart)
    LineChart lineChart;
    /**
     * Second chart, for average marks only; its left axis is fixed to 0–10 in onCreateView.
     */
    @BindView(R.id.line_chart_marks)
    LineChart lineChartMarks;

    @Inject
    MemberStatsContract.Presenter presenter;

    private Unbinder unbinder;
    private View root;

    @Inject
    public MemberStatsFragment() {
    }

    public static MemberStatsFragment newInstance() {
        return new MemberStatsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_member_stats, container, false);
        unbinder = ButterKnife.bind(this, root);

        // Both charts share the same base styling; chart-specific limits are applied afterwards so
        // that initChart does not reset them.
        initChart(lineChart);
        initChart(lineChartMarks);

        lineChartMarks.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(10f);
        lineChartMarks.getAxis(YAxis.AxisDependency.LEFT).setAxisMinimum(0f);


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, so the view fields are null after this point; showStats
        // must not run on this instance until onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // takeView also triggers loadStats in the presenter, so every resume reloads the
        // statistics.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here also clears the presenter's pending subscriptions, so a fetch still in
        // flight never reaches a paused fragment.
        presenter.dropView();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        // The spinner and the content are always shown in opposite states, so only one of them is
        // visible at a time.
        progressBar.setVisibility(active ? View.VISIBLE : View.GONE);
        content.setVisibility(!active ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the shared look: only the left axis is shown, there are no grid lines, and the
     * charts are not interactive.
     */
    private void initChart(LineChart chart) {
        chart.setDrawGridBackground(false);

        Description desc = chart.getDescription();
        desc.setEnabled(false);

        // Touch stays on, but dragging, scaling, pinch zoom and both highlight modes are off, so
        // touching the chart has no visible effect.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0);
        // Formats left-axis labels with zero decimal places, so counts display as whole numbers.
        leftAxis.setValueFormatter(new DefaultAxisValueFormatter(0));

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Month labels stay hidden until showStats installs a label formatter and turns them back
        // on.
        xAxis.setDrawLabels(false);
        // Twelve month slots at x = 0..11, so this range fits the data exactly whatever months are
        // present.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(11f);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
    }

    @Override
    public void showStats(List<JournalStats> stats) {
        // The totals add up every stat, including stats with a null month index that never reach
        // the charts.
        int totalMissedCount = 0;
        int totalLateCount = 0;
        int totalSickCount = 0;
        float totalAverageMark = 0;

        for (JournalStats stat : stats) {
            totalMissedCount += stat.getMissed();
            totalLateCount += stat.getLate();
            totalSickCount += stat.getSick();
            totalAverageMark += stat.getAverage();
        }

        // An empty list would otherwise divide by zero; with no stats the average stays 0 and
        // displays as 0.0. With averages 8.0 and 9.0 the total is 17.0 / 2 = 8.5.
        if (stats.size() > 0) {
            totalAverageMark /= stats.size();
        }

        totalMissed.setText(String.valueOf(totalMissedCount));
        totalLate.setText(String.valueOf(totalLateCount));
        totalSick.setText(String.valueOf(totalSickCount));
        // Uses the device locale, so the decimal separator may be a comma, for example "8,5".
        totalAverage.setText(String.format(Locale.getDefault(), "%.1f", totalAverageMark));

        final List<String> xVals = new ArrayList<>();
        final List<Entry> seriesMissed = new ArrayList<>();
        final List<Entry> seriesLate = new ArrayList<>();
        final List<Entry> seriesSick = new ArrayList<>();
        final List<Entry> seriesAverage = new ArrayList<>();

        // i runs over months 1..12 while stored month indexes are zero-based. A stat with month
        // index "0" matches when i = 1 and is placed at x = 0; index "11" lands at x = 11.
        for (int i = 1; i <= 12; i++) {
            boolean added = false;
            for (JournalStats stat : stats) {
                // Stats with a null month index are skipped here; a non-numeric index makes
                // parseInt throw NumberFormatException.
                if (stat.getMonthIndex() != null
                        && Integer.parseInt(stat.getMonthIndex()) + 1 == i) {
                    seriesMissed.add(new Entry(i - 1, stat.getMissed()));
                    seriesLate.add(new Entry(i - 1, stat.getLate()));
                    seriesSick.add(new Entry(i - 1, stat.getSick()));
                    seriesAverage.add(new Entry(i - 1, stat.getAverage()));
                    xVals.add(stat.getMonthName());
                    added = true;
                }
            }

            // A month without a matching stat still gets zero points and an empty label, which
            // keeps xVals aligned with the x positions.
            if (!added) {
                seriesMissed.add(new Entry(i - 1, 0));
                seriesLate.add(new Entry(i - 1, 0));
                seriesSick.add(new Entry(i - 1, 0));
                seriesAverage.add(new Entry(i - 1, 0));
                xVals.add("");
            }
        }

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        // IndexAxisValueFormatter uses the x value as a position in xVals, so x = 3 shows the
        // fourth label, or nothing for a month with no data.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setLabelRotationAngle(-45f);

        // Reuses the three datasets by position, in the order they are added below (missed, late,
        // sick); the casts assume they are LineDataSet instances.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(seriesMissed);
            ((LineDataSet) lineChart.getData().getDataSetByIndex(1)).setValues(seriesLate);
            ((LineDataSet) lineChart.getData().getDataSetByIndex(2)).setValues(seriesSick);

            // Both notifications are needed: the data recomputes its bounds, and the chart
            // recomputes its layout from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // Without an attached context the colours and strings cannot be resolved, so the chart
            // is left without data.
            if (getContext() != null) {
                LineDataSet setMissed =
                        createDataset(getString(R.string.stat_missed), seriesMissed,
                                ContextCompat.getColor(getContext(), R.color.red));
                LineDataSet setLate =
                        createDataset(getString(R.string.stat_late), seriesLate,
                                ContextCompat.getColor(getContext(), R.color.orange));
                LineDataSet setSick =
                        createDataset(getString(R.string.stat_sick), seriesSick,
                                ContextCompat.getColor(getContext(), R.color.green));

                List<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(setMissed);
                dataSets.add(setLate);
                dataSets.add(setSick);

                LineData lineData = new LineData(dataSets);
                lineChart.setData(lineData);
            }
        }

        // Forces a redraw on both paths so that the new values or the new data appear on screen.
        lineChart.invalidate();

        XAxis xAxisMarks = lineChartMarks.getXAxis();
        xAxisMarks.setDrawLabels(true);
        xAxisMarks.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxisMarks.setLabelRotationAngle(-45f);

        // Same reuse-or-create logic as above, for the single average-mark dataset at index 0.
        if (lineChartMarks.getData() != null && lineChartMarks.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChartMarks.getData().getDataSetByIndex(0)).setValues(seriesAverage);

            lineChartMarks.getData().notifyDataChanged();
        } else {
            if (getContext() != null) {

                LineDataSet setAverage =
                        createDataset(getString(R.string.stat_average), seriesAverage,
                                ContextCompat.getColor(getContext(), R.color.blue));

                List<ILineDataSet> dataSetsMarks = new ArrayList<>();
                dataSetsMarks.add(setAverage);

                LineData lineDataMarks = new LineData(dataSetsMarks);
                lineChartMarks.setData(lineDataMarks);
            }
        }

        lineChartMarks.invalidate();
    }

    @SuppressWarnings("SameParameterValue")
    private LineDataSet createDataset(String title, List<Entry> series, int color) {
        LineDataSet lineDataSet = new LineDataSet(series, title);

        lineDataSet.setDrawIcons(false);
        lineDataSet.setColor(color);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        return lineDataSet;
    }
}
