/*
 * Supplies the calendar screen's bindings: the presenter interface resolves to CalendarPresenter,
 * an injector is contributed for CalendarFragment, and the month page bindings come in through the
 * included module.
 */
package lt.callelor.app.ui.calendar;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;
import lt.callelor.app.ui.calendar.month.MonthModule;

@Module(includes = MonthModule.class)
public abstract class CalendarModule {

    @Binds
    @ActivityScoped
    abstract CalendarContract.Presenter calendarPresenter(CalendarPresenter presenter);

    @ContributesAndroidInjector
    @FragmentScoped
    abstract CalendarFragment calendarFragment();
}
