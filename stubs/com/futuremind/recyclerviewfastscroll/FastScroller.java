// Stand-in for the recyclerview-fastscroll library (com.futuremind.recyclerviewfastscroll),
// which no registry here serves: a thin bar with a handle beside a RecyclerView. The handle
// follows the list's scroll; dragging it scrolls the list, and a bubble shows the section title
// when the adapter provides one.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar, handle and bubble are all painted by this one View's onDraw, unlike the library's
 * FastScroller, which is a LinearLayout holding separate handle and bubble views.
 */
public class FastScroller extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private RecyclerView recyclerView;
    /** Handle position, 0 at the top of the list and 1 at the bottom. */
    private float fraction;
    private String bubble;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(24 * density);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (bubble == null) {
                    int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                    fraction = range > 0 ? rv.computeVerticalScrollOffset() / (float) range : 0f;
                    invalidate();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wide enough for the bubble beside the bar unless the layout says otherwise.
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches on the bar itself, so the rows under the rest of the view stay usable.
                if (event.getX() < getWidth() - 16 * density) {
                    return false;
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                int count = recyclerView.getAdapter().getItemCount();
                if (count == 0) {
                    return true;
                }
                fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                int position = Math.min(count - 1, (int) (fraction * count));
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                bubble = recyclerView.getAdapter() instanceof SectionTitleProvider
                        ? ((SectionTitleProvider) recyclerView.getAdapter()).getSectionTitle(position)
                        : null;
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bubble = null;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recyclerView == null) {
            return;
        }
        float barWidth = 4 * density;
        float handleHeight = 40 * density;
        float right = getWidth() - getPaddingRight() - 4 * density;
        float handleTop = fraction * (getHeight() - handleHeight);
        paint.setColor(0x33000000);
        canvas.drawRect(right - barWidth, 0, right, getHeight(), paint);
        paint.setColor(0xAA000000);
        canvas.drawRect(right - barWidth, handleTop, right, handleTop + handleHeight, paint);
        if (bubble != null) {
            float radius = 24 * density;
            float cx = right - barWidth - 8 * density - radius;
            float cy = Math.max(radius, handleTop + handleHeight / 2);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(bubble, cx, cy + paint.getTextSize() / 3, paint);
        }
    }
}
