/*
 * Dagger module that gives NoteFragment its own injector and binds NotePresenter as the list's
 * presenter.
 */
package lt.callelor.app.ui.notes.list;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class NoteModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract NoteFragment noteFragment();

    /**
     * Activity-scoped, so injections within one activity share a single presenter.
     */
    @ActivityScoped
    @Binds
    abstract NoteContract.Presenter notePresenter(NotePresenter presenter);
}
