/*
 * Keeps a reference to the current dashboard view from takeView until dropView and has no other
 * logic.
 */
package lt.callelor.app.ui.dashboard;

import android.support.annotation.Nullable;

import javax.inject.Inject;

import lt.callelor.app.di.ActivityScoped;

@SuppressWarnings("WeakerAccess") @ActivityScoped public class DashboardPresenter
		implements DashboardContract.Presenter {

	/**
	 * Null before takeView and after dropView.
	 */
	@Nullable private DashboardContract.View dashboardView;

	@Inject public DashboardPresenter() {
	}

	@Override public void takeView(DashboardContract.View dashboardView) {
		this.dashboardView = dashboardView;

	}

	@Override public void dropView() {
		this.dashboardView = null;
	}
}
