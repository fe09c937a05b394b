/*
 * Pairs the stats view with its presenter: the presenter runs loadStats, then drives the view's
 * loading indicator and stats display.
 */
package lt.callelor.app.ui.groups.detail.stats;

import java.util.List;

import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface GroupStatsContract {

    interface View extends BaseView<Presenter> {
        void showLoadingIndicator(boolean show);
        void showStats(List<JournalStats> stats);
    }

    interface Presenter extends BasePresenter<View> {

        void loadStats();
    }
}
