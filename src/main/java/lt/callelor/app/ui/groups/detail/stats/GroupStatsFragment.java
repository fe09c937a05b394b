/*
 * Shows a group's journal stats in two forms: text totals of missed, late and sick counts with a
 * mean of the monthly averages, and two line charts over twelve monthly slots. onCreateView
 * inflates and binds the layout and gives both charts a shared styling. The presenter is attached
 * on every resume and detached on every pause, so the stats reload each time the screen comes
 * back. The presenter first toggles the loading indicator and then calls showStats, which creates
 * the chart datasets on its first call and replaces their values on later calls. Bound views are
 * released in onDestroyView and must not be used after that.
 */
package lt.callelor.app.ui.groups.detail.stats;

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
public class GroupStatsFragment extends BaseFragment implements GroupStatsContract.View {

    @Inject
    GroupStatsContract.Presenter presenter;

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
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
    @BindView(R.id.line_chart_marks)
    LineChart lineChartMarks;

    private View root;
    /**
     * Holds the bindings made in onCreateView; releasing them in onDestroyView nulls every bound
     * view field.
     */
    private Unbinder unbinder;

    @Inject
    public GroupStatsFragment() {
        // Requires empty public constructor
    }

    public static GroupStatsFragment newInstance() {
        return new GroupStatsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_group_stats, container, false);
        unbinder = ButterKnife.bind(this, root);

        initChart(lineChart);
        initChart(lineChartMarks);

        // The marks chart plots monthly averages, so its left axis is fixed to the range 0 to 10.
        // The counts chart keeps the minimum of 0 from initChart and an automatic maximum.
        lineChartMarks.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(10f);
        lineChartMarks.getAxis(YAxis.AxisDependency.LEFT).setAxisMinimum(0f);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching starts a load at once, so every resume fetches the stats again.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching clears the presenter's subscriptions, so a pending load does not deliver to
        // this view after a pause.
        presenter.dropView();
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The two visibilities are always opposite: exactly one of progress bar and content is
        // VISIBLE and the other is GONE.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        content.setVisibility(!show ? View.VISIBLE : View.GONE);
    }

    /**
     * Gives a chart the common static look: no description, grid or right axis, and dragging,
     * scaling and highlighting off even though touch is on.
     */
    private void initChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        // Zero decimal places, so the left axis shows counts as whole numbers.
        leftAxis.setValueFormatter(new DefaultAxisValueFormatter(0));

        lineChart.getAxisRight().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Labels stay hidden until showStats installs the month names.
        xAxis.setDrawLabels(false);
        // Fixes the x range to 0 through 11, one slot for each x position that showStats produces.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(11f);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Both charts share one labels list and the same twelve x slots; the counts chart gets missed,
     * late and sick, and the marks chart gets only the averages.
     */
    @Override
    public void showStats(List<JournalStats> stats) {
        // Starts as a sum of the per-month averages. It is divided by the entry count only when
        // the list is not empty, so an empty list shows 0.0 instead of dividing by zero. For
        // example, averages of 8, 9 and 7 sum to 24, and 24 / 3 gives 8.0.
        float average = 0;
        int missed = 0;
        int late = 0;
        int sick = 0;
        for (JournalStats stat : stats) {
            missed += stat.getMissed();
            late += stat.getLate();
            sick += stat.getSick();
            average += stat.getAverage();
        }
        if (stats.size() > 0) {
            average = average / stats.size();
        }

        totalMissed.setText(String.valueOf(missed));
        totalLate.setText(String.valueOf(late));
        totalSick.setText(String.valueOf(sick));
        // One decimal in the device locale, so some locales show a comma as the decimal separator.
        totalAverage.setText(String.format(Locale.getDefault(), "%.1f", average));

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Entry> missedValues = new ArrayList<>();
        ArrayList<Entry> lateValues = new ArrayList<>();
        ArrayList<Entry> sickValues = new ArrayList<>();
        ArrayList<Entry> averageValues = new ArrayList<>();

        // Walks month slots i from 1 to 12 and places points at x = i - 1. A slot with no matching
        // entry gets zero values and an empty label, so the label list keeps pace with the x
        // positions.
        for (int i = 1; i <= 12; i++) {
            boolean added = false;
            for (JournalStats stat : stats) {
                // monthIndex is zero-based text: "3" parses to 3, 3 plus 1 matches i = 4, and the
                // point lands at x = 3. Entries with a null monthIndex are skipped. A non-numeric
                // value throws NumberFormatException out of showStats.
                if (stat.getMonthIndex() != null && Integer.parseInt(stat.getMonthIndex())+1 == i) {
                    missedValues.add(new Entry(i - 1, stat.getMissed()));
                    lateValues.add(new Entry(i - 1, stat.getLate()));
                    sickValues.add(new Entry(i - 1, stat.getSick()));
                    averageValues.add(new Entry(i - 1, stat.getAverage()));
                    labels.add(stat.getMonthName());
                    added = true;
                }
            }
            if (!added) {
                missedValues.add(new Entry(i - 1, 0));
                lateValues.add(new Entry(i - 1, 0));
                sickValues.add(new Entry(i - 1, 0));
                averageValues.add(new Entry(i - 1, 0));
                labels.add("");
            }
        }

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        // The formatter picks a label by x index, so labels.get(3) names the point at x = 3.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setLabelRotationAngle(-45f);

        // Later calls reuse the datasets by position, relying on the creation order below: index 0
        // is missed, 1 is late and 2 is sick.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet setMissed= (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            setMissed.setValues(missedValues);

            LineDataSet setLate = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            setLate.setValues(lateValues);

            LineDataSet setSick= (LineDataSet) lineChart.getData().getDataSetByIndex(2);
            setSick.setValues(sickValues);

            // The data has to recalculate its bounds before the chart recomputes its axes from
            // them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else if (getContext() != null) {
            LineDataSet setMissed = createDataset(
                    getString(R.string.stat_missed),
                    missedValues,
                    ContextCompat.getColor(getContext(), R.color.red));

            LineDataSet setLate = createDataset(
                    getString(R.string.stat_late),
                    lateValues,
                    ContextCompat.getColor(getContext(), R.color.orange));

            LineDataSet setSick = createDataset(
                    getString(R.string.stat_sick),
                    sickValues,
                    ContextCompat.getColor(getContext(), R.color.green));

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setMissed);
            dataSets.add(setLate);
            dataSets.add(setSick);

            LineData data = new LineData(dataSets);
            lineChart.setData(data);
        }
        lineChart.invalidate();

        XAxis xAxis1 = lineChartMarks.getXAxis();
        xAxis1.setDrawLabels(true);
        xAxis1.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis1.setLabelRotationAngle(-45f);

        if (lineChartMarks.getData() != null &&
                lineChartMarks.getData().getDataSetCount() > 0) {
            LineDataSet setMarks= (LineDataSet) lineChartMarks.getData().getDataSetByIndex(0);
            setMarks.setValues(averageValues);
            lineChartMarks.getData().notifyDataChanged();
        } else if (getContext() != null) {
            LineDataSet setAverage = createDataset(
                    getString(R.string.stat_average),
                    averageValues,
                    ContextCompat.getColor(getContext(), R.color.blue));

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setAverage);

            LineData data = new LineData(dataSets);
            lineChartMarks.setData(data);
        }
        lineChartMarks.invalidate();
    }

    /**
     * Styles a dataset as a curved line of width 3 in the given color, with no circles, icons,
     * fill or value labels.
     */
    private LineDataSet createDataset(String title, List<Entry> values, int color) {
        LineDataSet result = new LineDataSet(values, title);
        result.setDrawIcons(false);
        result.setColor(color);
        result.setDrawFilled(false);
        result.setLineWidth(3f);
        result.setDrawCircles(false);
        result.setDrawCircleHole(false);
        result.setDrawValues(false);
        result.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return result;
    }

}
