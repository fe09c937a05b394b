// Stand-in for the com.melritia.calendarview library's MonthView, which no registry here serves:
// a month grid, a row of weekday names over one row a week. Each day of the month holds a column
// of views that the app adds, cropped to the cell, with an overflow bar when they don't fit.
// Tapping a day of the month tells the listener. Its attributes are read with the library's own
// R (com.melritia.calendarview.R); where those ids aren't the app's, the defaults below apply.
package com.melritia.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

public class MonthView extends CalendarView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<LinearLayout> contents = new SparseArray<>();
    private final GestureDetector gestures;
    private final String[] weekdays = new DateFormatSymbols().getShortWeekdays();

    private float textSize;
    private int decorationSize;
    private Drawable decoration;
    private int overflowHeight;
    private boolean showOverflow = true;
    private boolean separateDaysVertically = true;
    private int padding;
    private int activeTextColor = 0xDE000000;
    private int inactiveTextColor = 0x61000000;
    private int activeBackgroundColor = Color.WHITE;
    private int inactiveBackgroundColor = 0xFFF2F2F2;
    private int selectedBackgroundColor = 0xFFDDDDDD;
    private int currentDayTextColor = Color.WHITE;
    private int overflowColor = 0xFF757575;
    private int separatorColor = 0x1F000000;

    private int month;
    private int year;
    private Calendar currentDay;
    private int pressedCell = -1;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        overflowHeight = Math.max(1, (int) density);
        boolean ignoreMaterialGrid = false;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MonthView);
        try {
            textSize = a.getDimension(R.styleable.MonthView_textSize, textSize);
            decorationSize = a.getDimensionPixelSize(R.styleable.MonthView_currentDayDecorationSize,
                    (int) (textSize * 2));
            decoration = a.getDrawable(R.styleable.MonthView_currentDayDecorationDrawable);
            overflowHeight = a.getDimensionPixelSize(R.styleable.MonthView_overflowHeight, overflowHeight);
            showOverflow = a.getBoolean(R.styleable.MonthView_showOverflow, showOverflow);
            separateDaysVertically = a.getBoolean(R.styleable.MonthView_separateDaysVertically,
                    separateDaysVertically);
            ignoreMaterialGrid = a.getBoolean(R.styleable.MonthView_ignoreMaterialGrid, false);
            activeTextColor = a.getColor(R.styleable.MonthView_activeTextColor, activeTextColor);
            inactiveTextColor = a.getColor(R.styleable.MonthView_inactiveTextColor, inactiveTextColor);
            activeBackgroundColor = a.getColor(R.styleable.MonthView_activeBackgroundColor,
                    activeBackgroundColor);
            inactiveBackgroundColor = a.getColor(R.styleable.MonthView_inactiveBackgroundColor,
                    inactiveBackgroundColor);
            selectedBackgroundColor = a.getColor(R.styleable.MonthView_selectedBackgroundColor,
                    selectedBackgroundColor);
            currentDayTextColor = a.getColor(R.styleable.MonthView_currentDayTextColor,
                    currentDayTextColor);
            overflowColor = a.getColor(R.styleable.MonthView_overflowColor, overflowColor);
            separatorColor = a.getColor(R.styleable.MonthView_separatorColor, separatorColor);
        } finally {
            a.recycle();
        }
        // Unless told otherwise, day content keeps to the 4dp grid of material design.
        padding = ignoreMaterialGrid ? 0 : (int) (4 * density);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        Calendar today = Calendar.getInstance();
        month = today.get(Calendar.MONTH) + 1;
        year = today.get(Calendar.YEAR);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                pressedCell = cellAt(e.getX(), e.getY());
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                DayMetadata day = dayAt(e.getX(), e.getY());
                if (day != null && daySelectionListener != null) {
                    daySelectionListener.onTapEnded(MonthView.this, day);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                DayMetadata day = dayAt(e.getX(), e.getY());
                if (day != null && daySelectionListener != null) {
                    daySelectionListener.onLongClick(MonthView.this, day);
                }
            }
        });
    }

    /** Shows the given month (1-based) of year, with no content. */
    public void setDate(int month, int year) {
        this.month = month;
        this.year = year;
        removeAllContent();
    }

    /** The day marked as today. */
    public void setCurrentDay(Calendar day) {
        currentDay = (Calendar) day.clone();
        invalidate();
    }

    public void removeAllContent() {
        contents.clear();
        removeAllViews();
        requestLayout();
        invalidate();
    }

    /** Adds view under the views already in day; a day outside the month shown is ignored. */
    public void addViewToDay(DayMetadata day, View view) {
        if (!inMonth(day)) {
            return;
        }
        LinearLayout content = contents.get(day.getDay());
        if (content == null) {
            content = new LinearLayout(getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            contents.put(day.getDay(), content);
            addView(content);
        }
        content.addView(view);
    }

    /** A copy of the views in day, or null for a day outside the month shown. */
    public ArrayList<View> getDayContent(DayMetadata day) {
        if (!inMonth(day)) {
            return null;
        }
        ArrayList<View> views = new ArrayList<>();
        LinearLayout content = contents.get(day.getDay());
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            views.add(content.getChildAt(i));
        }
        return views;
    }

    private boolean inMonth(DayMetadata day) {
        return day.getYear() == year && day.getMonth() == month && day.getDay() >= 1
                && day.getDay() <= daysInMonth();
    }

    private Calendar firstOfMonth() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        return first;
    }

    private int daysInMonth() {
        return firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column of the month's first day. */
    private int offset() {
        return columnOf(firstOfMonth().get(Calendar.DAY_OF_WEEK));
    }

    private int rows() {
        return (offset() + daysInMonth() + 6) / 7;
    }

    private float headerHeight() {
        return textSize * 2;
    }

    private float numberHeight() {
        return textSize * 1.6f + padding;
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return (getHeight() - headerHeight()) / rows();
    }

    private int cellAt(float x, float y) {
        if (y < headerHeight() || getWidth() == 0) {
            return -1;
        }
        int column = Math.min(6, (int) (x / cellWidth()));
        int row = Math.min(rows() - 1, (int) ((y - headerHeight()) / cellHeight()));
        return row * 7 + column;
    }

    private DayMetadata dayAt(float x, float y) {
        int cell = cellAt(x, y);
        int day = cell - offset() + 1;
        return cell >= 0 && day >= 1 && day <= daysInMonth() ? new DayMetadata(year, month, day) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressedCell = -1;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = Math.max(0, (int) (width / 7f) - 2 * padding);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < contents.size(); i++) {
            int cell = contents.keyAt(i) - 1 + offset();
            View content = contents.valueAt(i);
            int left = (int) (cell % 7 * cellWidth()) + padding;
            int top = (int) (headerHeight() + cell / 7 * cellHeight() + numberHeight());
            int bottom = Math.min(top + content.getMeasuredHeight(), contentBottom(cell));
            content.layout(left, top, left + content.getMeasuredWidth(), Math.max(top, bottom));
        }
    }

    /** Where the content of a cell must end, above its overflow bar. */
    private int contentBottom(int cell) {
        return (int) (headerHeight() + (cell / 7 + 1) * cellHeight())
                - padding - (showOverflow ? overflowHeight : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        float header = headerHeight();
        int offset = offset();
        int days = daysInMonth();
        Calendar previous = firstOfMonth();
        previous.add(Calendar.DATE, -1);
        int previousDays = previous.get(Calendar.DAY_OF_MONTH);

        paint.setColor(activeTextColor);
        for (int dayOfWeek = Calendar.SUNDAY; dayOfWeek <= Calendar.SATURDAY; dayOfWeek++) {
            canvas.drawText(weekdays[dayOfWeek], (columnOf(dayOfWeek) + 0.5f) * cellWidth,
                    header / 2 + textSize / 3, paint);
        }

        for (int cell = 0; cell < rows() * 7; cell++) {
            float left = cell % 7 * cellWidth;
            float top = header + cell / 7 * cellHeight;
            int day = cell - offset + 1;
            boolean active = day >= 1 && day <= days;
            paint.setColor(cell == pressedCell && active ? selectedBackgroundColor
                    : active ? activeBackgroundColor : inactiveBackgroundColor);
            canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint);

            int shown = day < 1 ? previousDays + day : day > days ? day - days : day;
            float cx = left + cellWidth / 2;
            float cy = top + padding + textSize * 0.8f;
            boolean today = active && currentDay != null && currentDay.get(Calendar.YEAR) == year
                    && currentDay.get(Calendar.MONTH) + 1 == month
                    && currentDay.get(Calendar.DAY_OF_MONTH) == day;
            if (today) {
                int half = decorationSize / 2;
                if (decoration != null) {
                    decoration.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
                    decoration.draw(canvas);
                } else {
                    paint.setColor(0xFF1976D2);
                    canvas.drawCircle(cx, cy, Math.min(half, numberHeight() / 2), paint);
                }
            }
            paint.setColor(today ? currentDayTextColor : active ? activeTextColor : inactiveTextColor);
            canvas.drawText(String.valueOf(shown), cx, cy + textSize / 3, paint);

            LinearLayout content = active ? contents.get(day) : null;
            if (showOverflow && content != null
                    && top + numberHeight() + content.getMeasuredHeight() > contentBottom(cell)) {
                paint.setColor(overflowColor);
                canvas.drawRect(left + padding, contentBottom(cell), left + cellWidth - padding,
                        contentBottom(cell) + overflowHeight, paint);
            }
        }

        paint.setColor(separatorColor);
        for (int row = 0; row <= rows(); row++) {
            canvas.drawLine(0, header + row * cellHeight, getWidth(), header + row * cellHeight, paint);
        }
        if (separateDaysVertically) {
            for (int column = 1; column < 7; column++) {
                canvas.drawLine(column * cellWidth, header, column * cellWidth, getHeight(), paint);
            }
        }
    }
}
