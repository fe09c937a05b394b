/*
 * Shows and scales per-page views from ViewPager scroll progress: the view of the page being left
 * shrinks while the next page's view grows, or the two simply swap at halfway when scaling is off
 * for that pair. Views and animate flags are indexed by page, and each callback touches only the
 * previous, current and next page views.
 */
package lt.callelor.app.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * Shows and hides provided views based on the {@link ViewPager} scroll position.
 */
public class ShowViewForPage extends ViewPager.SimpleOnPageChangeListener {

    private final List<View> views;
    private final boolean[] animate;

    public ShowViewForPage(List<View> views, boolean[] animate) {
        this.views = views;
        this.animate = animate;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        View fabPrevSubject = position > 0 ? views.get(position - 1) : null;
        View fabCurrentSubject = position < views.size() ? views.get(position) : null;
        View fabNextSubject = position + 1 < views.size() ? views.get(position + 1) : null;

        if (fabPrevSubject != null) {
            if (getNeedAnimate(position - 1)) {
                fabPrevSubject.setScaleX(0);
                fabPrevSubject.setScaleY(0);
            }
            if (fabPrevSubject.getVisibility() != View.GONE)
                fabPrevSubject.setVisibility(View.GONE);
        }

        if (fabCurrentSubject != null) {
            // Scaling applies only when this page and the next are both flagged; otherwise the
            // current view stays visible until halfway, so offset 0.6 hides it while the next view
            // appears.
            if (getNeedAnimate(position)) {
                // At offset 0.25 the current view is scaled to 0.75 and the next view to 0.25, so
                // the two scales always sum to 1.
                fabCurrentSubject.setScaleX(1 - positionOffset);
                fabCurrentSubject.setScaleY(1 - positionOffset);
                if (fabCurrentSubject.getVisibility() != View.VISIBLE)
                    fabCurrentSubject.setVisibility(View.VISIBLE);
            } else
                fabCurrentSubject.setVisibility(positionOffset < 0.5F ? View.VISIBLE : View.GONE);
        }

        if (fabNextSubject != null) {
            if (getNeedAnimate(position)) {
                fabNextSubject.setScaleX(positionOffset);
                fabNextSubject.setScaleY(positionOffset);
                if (positionOffset == 0F)
                    fabNextSubject.setVisibility(View.GONE);
                else
                    fabNextSubject.setVisibility(View.VISIBLE);
            } else
                fabNextSubject.setVisibility(positionOffset < 0.5F ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * True only when this page and the following one are both flagged; indexes outside the array,
     * including the last page, give false.
     */
    private boolean getNeedAnimate(int position) {
        if (position < 0 || position + 1 >= animate.length)
            return false;
        else
            return animate[position] && animate[position + 1];
    }
}
