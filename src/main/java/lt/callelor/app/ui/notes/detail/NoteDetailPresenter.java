/*
 * Presenter for the note detail screen: takeView attaches a view and starts loading the note by id
 * from the repository, and dropView detaches it and cancels the pending load. The loaded note is
 * cached so deleteNote and goToAssignedTo can use it. Before it arrives, edit and delete work from
 * the bare id, and goToAssignedTo does nothing. Every view call is guarded by a null check, and
 * loaded data reaches the view only while it reports itself active.
 */
package lt.callelor.app.ui.notes.detail;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.di.ActivityScoped;

/**
 * Listens to user actions from the UI ({@link NoteDetailFragment}), retrieves
 * the data and updates the UI as required.
 */
@ActivityScoped
public class NoteDetailPresenter implements NoteDetailContract.Presenter {

    private NotesRepository repository;
    private final CompositeDisposable compositeDisposable;

    private NoteDetailContract.View view;
    private Long noteId;
    /**
     * Null until the first load succeeds.
     */
    private NoteWithAssigned note;

    @Inject
    public NoteDetailPresenter(NotesRepository repository, Long noteId) {
        this.repository = repository;
        this.noteId = noteId;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void takeView(NoteDetailContract.View view) {
        this.view = view;

        loadNote();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void dropView() {
        view = null;
        // clear cancels the subscription so no result lands after detaching, and unlike dispose it
        // leaves the container usable for the next takeView.
        compositeDisposable.clear();
    }

    /**
     * Loads note with provided id from repository.
     * When it is loaded, notifies {@link NoteDetailContract.View} to show note
     */
    private void loadNote() {
        // Fetches on the io scheduler and delivers on the main thread, since the view calls touch
        // widgets. On error the failure is only logged, so the view keeps whatever it showed
        // before.
        compositeDisposable.add(repository
                .getNoteWithAssigned(noteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(note -> {
                    this.note = note;
                    if (view != null && view.isActive()) {
                        view.showTitle(note.getTitle());
                        view.showCreatedDate(note.getCreatedAt());
                        view.showNote(note.getNote());
                        view.showStatus(note.getStatus());

                        // A member wins over a group; with neither, the assigned row is hidden.
                        if (note.getMember() != null) {
                            view.showAssignedTo(note.getMember().getFullName());
                        } else if (note.getGroup() != null) {
                            view.showAssignedTo(note.getGroup().getTitle());
                        } else {
                            view.hideAssignedTo();
                        }
                    }
                }, throwable -> Log.e("NoteDetailPresenter", "Failed to load note", throwable))
        );
    }

    @Override
    public void editNote() {
        if (view != null) {
            // The edit screen gets a note carrying only the id.
            Note n = new Note();
            n.setId(noteId);
            view.showEditUi(n);
        }
    }

    @Override
    public void deleteNote() {
        // The repository call runs even with no view attached; this id-only note is passed only if
        // nothing has loaded yet.
        Note n = new Note();
        n.setId(noteId);
        // The loaded note carries the server id, so the server deletes it too.
        repository.deleteNote(note != null ? note : n);
        if (view != null) {
            view.noteDeleted();
        }
    }

    public void goToAssignedTo() {
        if (note != null && view != null && view.isActive()) {
            // Member is checked before group, the same order loadNote uses for the label.
            if (note.getMember() != null) {
                view.goToMember(note.getMember());
            } else if (note.getGroup() != null) {
                view.goToGroup(note.getGroup());
            }
        }
    }
}
