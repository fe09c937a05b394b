/*
 * Shows the dashboard page from a fixed layout. It attaches itself to the injected presenter in
 * onResume and detaches in onPause, so the presenter holds it only while it is resumed. isActive
 * reports whether the fragment is still added to an activity.
 */
package lt.callelor.app.ui.dashboard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.ui.BaseFragment;

/**
 * Placeholder screen that MainActivity shows for a navigation id it has no screen for.
 */
@SuppressWarnings("WeakerAccess") public class DashboardFragment extends BaseFragment
		implements DashboardContract.View {

	@Inject DashboardContract.Presenter presenter;

	@Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_dashboard, container, false);
	}

	@Override public void onResume() {
		super.onResume();
		presenter.takeView(this);
	}

	@Override public void onPause() {
		super.onPause();
		presenter.dropView();
	}

	@Override public boolean isActive() {
		return isAdded();
	}
}
