/*
 * Pairs the member-notes presenter with its view. The presenter takes user actions: load, open,
 * edit, delete, create and complete. The view renders the list, loading and empty states, and
 * starts note screens. It also applies single-note removals and replacements to the list shown.
 */
package lt.callelor.app.ui.members.detail.notes;

import java.util.List;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MemberNotesContract {
    interface Presenter extends BasePresenter<View> {
        void loadNotes();

        void openNote(Note note);

        void openNoteEdit(Note note);

        void deleteNote(Note note);

        void createNote();

        void completeNote(Note note);
    }

    interface View extends BaseView<Presenter> {

        void showNotes(List<Note> notes);

        void showLoadingIndicator(boolean active);

        void showEmptyMessage();

        void openNote(Note note);

        void openNoteEdit(Note note);

        void removeNote(Note note);

        void createNote(Long memberId);

        /**
         * oldNote identifies the entry to replace and newNote is the version to show.
         */
        void updateNote(Note oldNote, Note newNote);
    }
}
