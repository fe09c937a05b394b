/*
 * Dagger module for the event-edit screen: it contributes a fragment injector, binds the presenter
 * interface to its implementation for the activity's scope, and reads the event id from the
 * launching intent.
 */
package lt.callelor.app.ui.calendar.edit;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class EventEditModule {
    @FragmentScoped
    @ContributesAndroidInjector
    abstract EventEditFragment memberEditFragment();

    @ActivityScoped
    @Binds
    abstract EventEditContract.Presenter memberEditPresenter(EventEditPresenter presenter);

    @Provides
    @ActivityScoped
    static long provideMemberId(EventEditActivity activity) {
        // Yields -1 when the intent carries no "EDIT_EVENT_ID" extra.
        return activity.getIntent().getLongExtra("EDIT_EVENT_ID", -1);
    }
}
