/*
 * Defines the two sides of the group notes screen: the presenter loads and changes the notes of
 * one group, and the view shows them, reports loading and empty states and opens the note detail
 * or edit screens.
 */
package lt.callelor.app.ui.groups.detail.notes;

import java.util.List;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface GroupNotesContract {

	interface View extends BaseView<Presenter> {

		void showNotes(List<Note> notes);

		void showLoadingIndicator(boolean active);

		void showEmptyMessage();

		void openNote(Note note);

		void openNoteEdit(Note note);

		void removeNote(Note note);

		void createNote(Long groupId);

		void updateNote(Note oldNote, Note newNote);
	}

	interface Presenter extends BasePresenter<View> {
		void loadNotes();

		void openNote(Note note);

		void openNoteEdit(Note note);

		void deleteNote(Note note);

		void completeNote(Note note);

		void createNote();
	}

}
