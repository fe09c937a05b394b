/*
 * Dagger module for the note edit screen. It contributes an injector for the fragment, binds the
 * contract's presenter type to NoteEditPresenter, and reads the note id and assignee details from
 * the NoteEditActivity intent. Each intent value is read once per activity scope.
 */
package lt.callelor.app.ui.notes.edit;

import android.support.annotation.Nullable;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class NoteEditModule {

  @ContributesAndroidInjector
  @FragmentScoped
  abstract NoteEditFragment noteEditFragment();

  @Binds
  @ActivityScoped
  abstract NoteEditContract.Presenter noteEditPresenter(NoteEditPresenter presenter);

  @Provides @ActivityScoped
  static long provideNoteId(NoteEditActivity activity) {
    // Unqualified long; gives -1 when the intent has no note id extra.
    return activity.getIntent().getLongExtra(NoteEditFragment.ARG_NOTE_ID, -1);
  }

  @Provides @ActivityScoped
  @NoteEditContract.AssignedTo
  static long provideAssignedTo(NoteEditActivity activity) {
    // Gives -1 when the "assigned_to" extra is absent. The AssignedTo qualifier keeps it apart
    // from the unqualified note id long.
    return activity.getIntent()
        .getLongExtra("assigned_to", -1);
  }

  @Provides @ActivityScoped
  @NoteEditContract.AssignedTo
  static @Nullable String provideAssignedType(NoteEditActivity activity) {
    // Same qualifier as the id but a different type (String), so Dagger treats them as separate
    // bindings; null when the extra is absent.
    return activity.getIntent()
        .getStringExtra("assigned_type");
  }
}
