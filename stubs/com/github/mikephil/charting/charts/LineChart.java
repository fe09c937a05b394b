// Stand-in for MPAndroidChart's LineChart (not served by any registry here): keeps the data it is
// given and draws each data set as a line in its colour over the axes' range, with axis labels
// and a legend. It takes no touch input: the app switches all interaction off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {

    private static final int Y_STEPS = 5;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private LineData data;
    private boolean drawGridBackground = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    // The axes' range is worked out from the data at each draw, so a change needs only a redraw.
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    // The chart draws only; these switches of the interaction have nothing to switch.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float xMin = xAxis.getAxisMinimum(data.getXMin());
        float xMax = xAxis.getAxisMaximum(data.getXMax());
        // Both Y axes use the left axis's range, which is stretched down to include zero and gets
        // no spacing above or below. MPAndroidChart instead gives each axis the range of the data
        // sets that depend on it, with some spacing at the top and bottom.
        float yMin = axisLeft.getAxisMinimum(Math.min(0f, data.getYMin()));
        float yMax = axisLeft.getAxisMaximum(data.getYMax());
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;

        float text = paint.getTextSize();
        float gap = 4 * density;
        float legendHeight = legend.isEnabled() ? text + 2 * gap : 0f;
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? labelExtent(xMin, xMax) + gap : 0f;
        float left = getPaddingLeft() + gap + yLabelWidth(axisLeft, yMin, yMax);
        float right = getWidth() - getPaddingRight() - gap - yLabelWidth(axisRight, yMin, yMax);
        float top = getPaddingTop() + gap + text / 2;
        float bottom = getHeight() - getPaddingBottom() - legendHeight - xLabelHeight - gap;
        if (right <= left || bottom <= top) {
            return;
        }
        float sx = (right - left) / (xMax - xMin);
        float sy = (bottom - top) / (yMax - yMin);

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // Y axes: labels and grid lines at even steps, the zero line, the axis line.
        paint.setStrokeWidth(density);
        for (int i = 0; i <= Y_STEPS; i++) {
            float value = yMin + (yMax - yMin) * i / Y_STEPS;
            float y = bottom - (value - yMin) * sy;
            paint.setColor(Color.GRAY);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, paint);
            }
            drawYLabel(canvas, axisLeft, value, left - gap, y + text / 3, Paint.Align.RIGHT);
            drawYLabel(canvas, axisRight, value, right + gap, y + text / 3, Paint.Align.LEFT);
        }
        paint.setColor(Color.DKGRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            canvas.drawLine(left, bottom + yMin * sy, right, bottom + yMin * sy, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }

        // X axis: one step per whole value, labels under the chart, rotated as asked.
        if (xAxis.isEnabled()) {
            float step = Math.max(1f, (float) Math.ceil((xMax - xMin) / 24f));
            for (float value = (float) Math.ceil(xMin); value <= xMax; value += step) {
                float x = left + (value - xMin) * sx;
                paint.setColor(Color.GRAY);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    canvas.save();
                    canvas.rotate(xAxis.getLabelRotationAngle(), x, bottom + gap + text);
                    paint.setTextAlign(xAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT
                            : xAxis.getLabelRotationAngle() > 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
                    canvas.drawText(xAxis.getFormattedLabel(value), x, bottom + gap + text, paint);
                    canvas.restore();
                }
            }
            paint.setColor(Color.DKGRAY);
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }

        // Data sets, clipped to the chart area.
        canvas.save();
        canvas.clipRect(left, top - text, right, bottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i), left, bottom, xMin, yMin, sx, sy);
        }
        canvas.restore();

        // Legend: a short line in each set's colour, then its label.
        if (legend.isEnabled()) {
            float x = left;
            float y = getHeight() - getPaddingBottom() - gap - text / 3;
            paint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < data.getDataSetCount(); i++) {
                ILineDataSet set = data.getDataSetByIndex(i);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(3 * density);
                canvas.drawLine(x, y - text / 3, x + 3 * gap, y - text / 3, paint);
                x += 4 * gap;
                paint.setColor(Color.DKGRAY);
                String label = set.getLabel() != null ? set.getLabel() : "";
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + 3 * gap;
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float left, float bottom, float xMin,
            float yMin, float sx, float sy) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        path.reset();
        float px = 0f, py = 0f;
        for (int i = 0; i < values.size(); i++) {
            float x = left + (values.get(i).getX() - xMin) * sx;
            float y = bottom - (values.get(i).getY() - yMin) * sy;
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.isCubic()) {
                float mid = (px + x) / 2;
                path.cubicTo(mid, py, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            px = x;
            py = y;
        }
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        if (set.isDrawFilledEnabled()) {
            path.lineTo(px, bottom);
            path.lineTo(left + (values.get(0).getX() - xMin) * sx, bottom);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(0x40);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : values) {
            float x = left + (e.getX() - xMin) * sx;
            float y = bottom - (e.getY() - yMin) * sy;
            paint.setColor(set.getColor());
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(x, y, 4 * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, 2 * density, paint);
                    paint.setColor(set.getColor());
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Point values are written with the left axis's formatter, unlike MPAndroidChart,
                // which uses the data set's own value formatter.
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - 6 * density, paint);
            }
        }
    }

    private void drawYLabel(Canvas canvas, YAxis axis, float value, float x, float y,
            Paint.Align align) {
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(align);
            canvas.drawText(axis.getFormattedLabel(value), x, y, paint);
        }
    }

    private float yLabelWidth(YAxis axis, float yMin, float yMax) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        return Math.max(paint.measureText(axis.getFormattedLabel(yMin)),
                paint.measureText(axis.getFormattedLabel(yMax))) + 4 * density;
    }

    /** Height taken by the X labels once rotated. */
    private float labelExtent(float xMin, float xMax) {
        float widest = 0f;
        for (float value = (float) Math.ceil(xMin); value <= xMax; value += 1f) {
            widest = Math.max(widest, paint.measureText(xAxis.getFormattedLabel(value)));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        return (float) (Math.abs(Math.sin(angle)) * widest + Math.abs(Math.cos(angle))
                * paint.getTextSize());
    }
}
