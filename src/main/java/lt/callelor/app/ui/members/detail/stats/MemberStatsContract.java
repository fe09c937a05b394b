/*
 * Defines the two sides of the member statistics screen: a view that switches a loading state and
 * draws a list of JournalStats, and a presenter whose loadStats fetches that list for the view it
 * is given.
 */
package lt.callelor.app.ui.members.detail.stats;

import java.util.List;

import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MemberStatsContract {

    interface View extends BaseView<MemberStatsContract.Presenter> {
        void showLoadingIndicator(boolean loading);

        void showStats(List<JournalStats> stats);
    }

    interface Presenter extends BasePresenter<MemberStatsContract.View> {
        void loadStats();
    }

}
