/*
 * Dagger module for the day screen. It binds DayPresenter as the activity-scoped presenter,
 * registers an injector for DayFragment, and builds the day's start calendar from the launching
 * intent. The calendar is activity-scoped, so one instance is shared by everything injected within
 * a DayActivity.
 */
package lt.callelor.app.ui.calendar.day;

import android.content.Intent;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.util.Calendar;
import java.util.TimeZone;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

/**
 * Declares injectable dependencies for {@link DayActivity} such as
 * {@link DayContract.Presenter}
 */
@dagger.Module
public abstract class DayModule {

    /**
     * Binds the presenter to the lifecycle of this activity.
     */
    @ActivityScoped
    @Binds
    abstract DayContract.Presenter dayPresenter(DayPresenter presenter);

    /**
     * Gives DayFragment its own fragment-scoped injector as a child of the activity's graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract DayFragment dayFragment();

    @Provides
    @ActivityScoped
    static Calendar provideStartDate(DayActivity activity) {
        Intent intent = activity.getIntent();
        // Missing extras default to -1 and are passed to calendar.set unchanged.
        int year = intent.getIntExtra("year", -1);
        int month = intent.getIntExtra("month", -1);
        int dayOfMonth = intent.getIntExtra("day", -1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UCS"));
        // Calendar.set takes a zero-based month, so the month extra is used as 0 for January.
        // Hour, minute and second are zeroed here and milliseconds on the next line, so the result
        // marks the start of the chosen day.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

}
