/*
 * Registers an injector for MonthFragment and makes MonthPresenter the fragment-scoped
 * implementation of the month presenter contract.
 */
package lt.callelor.app.ui.calendar.month;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class MonthModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MonthFragment monthFragment();

    @FragmentScoped
    @Binds
    abstract MonthContract.Presenter monthPresenter(MonthPresenter presenter);

}
