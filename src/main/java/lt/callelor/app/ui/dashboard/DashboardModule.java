/*
 * Registers DashboardFragment for Android injection in a fragment scope, and binds the presenter
 * interface to DashboardPresenter with one instance per activity scope.
 */
package lt.callelor.app.ui.dashboard;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@SuppressWarnings("WeakerAccess") @Module public abstract class DashboardModule {

	@FragmentScoped
	@ContributesAndroidInjector
	abstract DashboardFragment dashboardFragment();

	@ActivityScoped
	@Binds
	abstract DashboardContract.Presenter dashboardPresenter(DashboardPresenter presenter);
}
