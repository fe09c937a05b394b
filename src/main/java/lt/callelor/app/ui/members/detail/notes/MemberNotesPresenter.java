/*
 * Loads one member's notes from the repository and drives the attached view. takeView stores the
 * view and starts a load. The load runs on the io scheduler and delivers results on the main
 * thread. dropView detaches the view and clears the load subscriptions. Open, edit and create
 * actions need an attached view. Delete and complete first write to the repository, then update
 * the view if one is attached.
 */
package lt.callelor.app.ui.members.detail.notes;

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
public class MemberNotesPresenter implements MemberNotesContract.Presenter {
    /**
     * Selects which member's notes are loaded and is passed on when a new note is created.
     */
    private final Long memberId;
    private final NotesRepository repository;
    /**
     * Holds load subscriptions so dropView can cancel results meant for a gone view.
     */
    private final CompositeDisposable disposable;
    /**
     * Null while no view is attached; every call into the view checks this first.
     */
    private MemberNotesContract.View view;

    @Inject
    public MemberNotesPresenter(long memberId, NotesRepository repository) {
        this.memberId = memberId;
        this.repository = repository;
        this.disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(MemberNotesContract.View view) {
        this.view = view;

        loadNotes();
    }

    @Override
    public void dropView() {
        this.view = null;
        disposable.clear();
    }

    @Override
    public void loadNotes() {
        if (this.view != null) {
            view.showLoadingIndicator(true);
        }
        // Each call adds another subscription. They stay in the composite until dropView clears
        // it.
        disposable.add(repository.getNotesForMember(memberId)
                .map(ArrayList<Note>::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Note>>() {
                    @Override
                    public void accept(List<Note> notes) {
                        // The view may have been dropped before the result arrived.
                        if (view != null) {
                            view.showLoadingIndicator(false);
                            view.showNotes(notes);
                            // showNotes hides the empty message first, so it must run before this
                            // check shows it again.
                            if (notes.size() == 0) {
                                view.showEmptyMessage();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors only stop the indicator; no message or empty state is shown.
                        if (view != null) {
                            view.showLoadingIndicator(false);
                        }
                    }
                }));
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
        // The row is removed from the view right after this call, whatever the repository later
        // reports.
        repository.deleteNote(note);
        if (view != null) {
            view.removeNote(note);
        }
    }

    @Override
    public void createNote() {
        if (view != null) {
            view.createNote(memberId);
        }
    }

    @Override
    public void completeNote(Note note) {
        // Works on a copy so the original note still matches its existing adapter entry for
        // removal.
        Note updatedNote = new Note(note);
        // Status 0 marks the note as completed
        updatedNote.setStatus(0);
        repository.updateNote(updatedNote);
        if (view != null) {
            view.updateNote(note, updatedNote);
        }
    }
}
