/*
 * Loads the notes of one group and acts on them for the attached view. The view is attached by
 * takeView, which loads at once, and detached by dropView, which cancels pending loads. Loads run
 * on the io scheduler and deliver on the main thread. Delete and complete first write to the
 * repository, then update the view if one is attached. Every view call is guarded by a null check,
 * so actions taken while no view is attached still reach the repository but change nothing on
 * screen.
 */
package lt.callelor.app.ui.groups.detail.notes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class GroupNotesPresenter implements GroupNotesContract.Presenter {

    /**
     * The group whose notes this presenter loads and for which new notes are created.
     */
    private final Long groupId;
    private final NotesRepository repository;
    /**
     * Holds running load subscriptions so dropView can cancel them together.
     */
    private final CompositeDisposable disposable;

    /**
     * Null whenever no view is attached; every callback checks it before use.
     */
    private GroupNotesContract.View view;

    @Inject
    public GroupNotesPresenter(long groupId, NotesRepository repository) {
        this.groupId = groupId;
        this.repository = repository;
        this.disposable = new CompositeDisposable();
    }


    @Override
    public void takeView(GroupNotesContract.View view) {
        this.view = view;
        loadNotes();
    }

    @Override
    public void dropView() {
        view = null;
        // clear cancels pending loads but keeps the container usable, so a later takeView can add
        // new subscriptions.
        disposable.clear();
    }

    @Override
    public void loadNotes() {
        if (view != null) {
            view.showLoadingIndicator(true);
        }
        // Each call adds a new subscription without cancelling an earlier one, so overlapping
        // loads can each deliver results.
        disposable.add(repository.getNotesForGroup(groupId)
                .map(ArrayList<Note>::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Note>>() {
                    @Override
                    public void accept(List<Note> notes) {
                        if (view != null) {
                            view.showLoadingIndicator(false);
                            view.showNotes(notes);
                            // Shown after showNotes because showNotes hides the empty message
                            // first.
                            if (notes.size() == 0) {
                                view.showEmptyMessage();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On error only the spinner is hidden; the list and empty message stay as
                        // they were.
                        if (view != null) {
                            view.showLoadingIndicator(false);
                        }
                    }
                })
        );
    }

    @Override
    public void openNote(Note note) {
        if (view != null) {
            view.openNote(note);
        }
    }

    @Override
    public void openNoteEdit(Note note) {
        if (view != null) {
            view.openNoteEdit(note);
        }
    }


    @Override
    public void deleteNote(Note note) {
        // The repository is changed even when no view is attached; only the list update and
        // Snackbar are skipped.
        repository.deleteNote(note);
        if (view != null) {
            view.removeNote(note);
        }
    }

    @Override
    public void createNote() {
        if (view != null) {
            view.createNote(groupId);
        }
    }


    @Override
    public void completeNote(Note note) {
        // Works on a copy so the note still shown stays unchanged until the view swaps it out.
        Note completedNote = new Note(note);
        // Status 0 marks the note as completed
        completedNote.setStatus(0);
        repository.updateNote(completedNote);
        if (view != null) {
            view.updateNote(note, completedNote);
        }
    }
}
