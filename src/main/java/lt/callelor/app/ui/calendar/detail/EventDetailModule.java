/*
 * Declares the bindings for the event detail screen. The contract presenter maps to
 * EventDetailPresenter for the activity's scope, a fragment-scoped injector is contributed for
 * EventDetailFragment, and the event id is read from the launching intent.
 */
package lt.callelor.app.ui.calendar.detail;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class EventDetailModule {
    @ActivityScoped
    @Binds
    abstract EventDetailContract.Presenter eventDetailPresenter(EventDetailPresenter presenter);

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract EventDetailFragment eventDetailFragment();

    @ActivityScoped
    @Provides
    @SuppressWarnings("unused")
    static long provideEventId(EventDetailActivity activity) {
        // A missing "EVENT_ID" extra yields -1, so consumers get -1 rather than an absent value.
        return activity.getIntent().getLongExtra("EVENT_ID", -1);
    }
}
