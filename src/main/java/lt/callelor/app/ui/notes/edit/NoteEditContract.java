/*
 * Contract between the note edit view and its presenter: the presenter pushes title, note text,
 * status, autocomplete results and the assigned name into the view. The view sends saves,
 * autocomplete queries and picks back.
 */
package lt.callelor.app.ui.notes.edit;

import android.database.Cursor;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface NoteEditContract {

    /**
     * Qualifier annotation that tells apart Dagger bindings sharing one type; runtime retention
     * keeps it visible through reflection.
     */
    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AssignedTo {}

    interface View extends BaseView<Presenter> {

        void setTitle(String title);

        void setNote(String note);

        void setStatus(int selectedStatus);

        /**
         * Receives the cursor holding autocomplete suggestions.
         */
        void setAutocompleteCursor(Cursor c);

        boolean isActive();

        void noteCreated(Note note);

        void noteUpdated(Note note);

        void setAssignedTo(String name);
    }

    interface Presenter extends BasePresenter<View> {

        void save(String title, String note, int selectedStatus);

        void queryAutocomplete(String query);

        void onAutoCompleteSelected(int position);

        public void clearAssignedTo();
    }
}
