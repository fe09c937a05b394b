// Stand-in for the timelineview library (com.github.vipulasri.timelineview), which no registry
// here serves: a vertical timeline cell, a marker in the middle with a line above it to the
// previous row and a line below it to the next one.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    /** Row shapes: a middle row, the first row, the last row, the only row. */
    public static final int NORMAL = 0;
    public static final int BEGIN = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = (int) (20 * density);
        startPaint.setStrokeWidth(2 * density);
        endPaint.setStrokeWidth(2 * density);
        startPaint.setColor(Color.GRAY);
        endPaint.setColor(Color.GRAY);
    }

    /** The shape of the row at position in a list of total rows. */
    public static int getTimeLineViewType(int position, int total) {
        if (total == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return BEGIN;
        } else if (position == total - 1) {
            return END;
        }
        return NORMAL;
    }

    /** The first row has no line above its marker, the last none below. */
    public void initLine(int viewType) {
        drawStartLine = viewType != BEGIN && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setStartLine(int color, int viewType) {
        startPaint.setColor(color);
        initLine(viewType);
    }

    public void setEndLine(int color, int viewType) {
        endPaint.setColor(color);
        initLine(viewType);
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int half = markerSize / 2;
        if (drawStartLine) {
            canvas.drawLine(cx, 0, cx, cy - half, startPaint);
        }
        if (drawEndLine) {
            canvas.drawLine(cx, cy + half, cx, getHeight(), endPaint);
        }
        if (marker != null) {
            marker.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            marker.draw(canvas);
        }
    }
}
