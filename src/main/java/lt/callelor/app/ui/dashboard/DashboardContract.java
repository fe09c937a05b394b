/*
 * Pairs the dashboard presenter and view types; the view also reports whether it is active.
 */
package lt.callelor.app.ui.dashboard;

import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

@SuppressWarnings("WeakerAccess") public interface DashboardContract {

	interface Presenter extends BasePresenter<View> {

	}

	interface View extends BaseView<Presenter> {

		boolean isActive();
	}
}
