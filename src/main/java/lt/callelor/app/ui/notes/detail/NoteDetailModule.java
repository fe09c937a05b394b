package lt.callelor.app.ui.notes.detail;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

/**
 * Defines Dagger bindings for the note detail screen. Using this module, when the
 * {@link NoteDetailContract.Presenter} is injected,
 * the {@link NoteDetailPresenter} object is used.
 */
@dagger.Module
public abstract class NoteDetailModule {


  /**
   * Gives NoteDetailFragment its own fragment-scoped injector.
   */
  @FragmentScoped
  @ContributesAndroidInjector
  abstract NoteDetailFragment noteDetailFragment();

  /**
   * One presenter instance is shared for the lifetime of the activity scope.
   */
  @ActivityScoped
  @Binds
  abstract NoteDetailContract.Presenter noteDetailPresenter(NoteDetailPresenter presenter);

  // Expose the NoteId to be injected in the presenter.
  @Provides
  @ActivityScoped
  static long provideNoteId(NoteDetailActivity activity) {
    // Falls back to -1 when the intent has no "NOTE_ID" extra, so a missing id reaches the
    // presenter as -1 rather than failing here.
    return activity.getIntent().getLongExtra("NOTE_ID", -1);
  }
}
