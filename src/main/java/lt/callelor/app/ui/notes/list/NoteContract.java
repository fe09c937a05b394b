/*
 * Pairs the note list view with its presenter. The presenter loads, searches, deletes, closes and
 * opens notes. The view renders the list, its loading and empty states, and the navigation to the
 * add, edit and detail screens.
 */
package lt.callelor.app.ui.notes.list;

import java.util.List;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
@ActivityScoped
public interface NoteContract {

    interface View extends BaseView<Presenter> {
        void showLoadingIndicator(boolean active);

        void showNotes(List<Note> notes);

        void showItemDeletedMessage(Note note);

        void removeNote(Note note);

        void showAddNoteUi();

        void showEditNoteUi(Note note);

        void showNoteDetailsUi(Note note);

        void showEmpty();

        /**
         * Lets the presenter avoid touching a view that is no longer attached; NoteFragment
         * answers with isAdded.
         */
        boolean isActive();

        void addNote(Note note);

        /**
         * Replaces oldNote with newNote in the displayed list.
         */
        void updateNote(Note oldNote, Note newNote);

    }

    interface Presenter extends BasePresenter<View> {

        void searchNote(String note);

        void loadAllNotes();

        void loadNotesByName(String note);

        void deleteNote(Note note);

        void openNoteDetails(Note requestedNote);

        void openNoteEdit(Note note);

        void refreshCache();

        /**
         * NoteFragment offers this as the "complete" popup action, shown only for notes with a
         * status above zero.
         */
        void closeNote(Note note);
    }
}
