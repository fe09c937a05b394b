/*
 * Drives the note list screen: it fetches notes from NotesRepository on an IO thread, delivers
 * them on the Android main thread, and pushes results, loading state and item changes into the
 * attached NoteContract.View. takeView attaches a view and starts a full load. dropView detaches
 * it and disposes the pending subscriptions held in the shared CompositeDisposable, so later
 * callbacks find view null and do nothing. A search replaces whatever load or search is running,
 * while delete and close write to the repository and then update the view directly.
 */
package lt.callelor.app.ui.notes.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class NotePresenter implements NoteContract.Presenter {
    private NoteContract.View view;
    private final NotesRepository notesRepository;
    /**
     * Holds the running repository subscriptions so that dropView and searchNote can cancel them
     * together.
     */
    private final CompositeDisposable compositeDisposable;


    @Inject
    public NotePresenter(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
        this.compositeDisposable = new CompositeDisposable();
    }


    @Override
    public void takeView(NoteContract.View view) {
        this.view = view;
        loadAllNotes();
    }

    @Override
    public void dropView() {
        view = null;
        // clear disposes the subscriptions but leaves the container usable, so a later takeView
        // can add new ones.
        compositeDisposable.clear();
    }

    @Override
    public void openNoteEdit(Note note) {
        if (view != null)
            view.showEditNoteUi(note);
    }

    @Override
    public void openNoteDetails(Note requestedNote) {
        if (view != null)
            view.showNoteDetailsUi(requestedNote);
    }

    @Override
    public void loadAllNotes() {
        // The indicator is switched off again in both the success and the error callback below.
        view.showLoadingIndicator(true);
        compositeDisposable.add(
                notesRepository.getNotes()
                        .map(ArrayList<Note>::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> {
                            // The view may have been dropped or gone inactive while the query ran,
                            // so results are applied only if it is still attached and active.
                            if (view != null && view.isActive()) {
                                view.showLoadingIndicator(false);
                                view.showNotes(r);
                                // An empty list still goes to showNotes first, so the old rows are
                                // replaced before the empty state is shown.
                                if (r.isEmpty()) {
                                    view.showEmpty();
                                }
                            }
                        }, throwable -> {
                            if (view != null && view.isActive()) {
                                view.showLoadingIndicator(false);
                            }
                        }));

    }

    @Override
    public void loadNotesByName(String s) {

    }

    @Override
    public void deleteNote(Note item) {
        notesRepository.deleteNote(item);
        if (view != null) {
            view.showItemDeletedMessage(item);
            view.removeNote(item);

        }
    }

    @Override
    public void searchNote(String nameQuery) {
        // Disposing all pending work first stops an earlier load or search from finishing later
        // and overwriting these results.
        compositeDisposable.clear();
        // Queries shorter than two characters show the full list instead: "a" reloads all notes,
        // while "ab" runs searchNotes("ab").
        if (nameQuery.length() >= 2) {
            compositeDisposable.add(
                    notesRepository.searchNotes(nameQuery)
                            .map(ArrayList<Note>::new)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(r -> {
                                if (view != null && view.isActive()) {
                                    view.showNotes(r);
                                    view.showLoadingIndicator(false);
                                }
                            }, throwable -> {
                                if (view != null && view.isActive()) view.showLoadingIndicator(false);
                            }));
        } else {
            loadAllNotes();
        }
    }

    @Override
    public void refreshCache() {
        notesRepository.refreshNotes();
    }

    @Override
    public void closeNote(Note item) {

        // Works on a copy so the view receives both the old and the new note and can find the old
        // row to replace.
        Note copyNote = new Note(item);
        // Status 0 is the value the adapter draws with a struck-through title and groups under
        // header index 0.
        copyNote.setStatus(0);
        notesRepository.updateNote(copyNote);
        if (view != null) {
            view.updateNote(item, copyNote);
        }
    }
}
