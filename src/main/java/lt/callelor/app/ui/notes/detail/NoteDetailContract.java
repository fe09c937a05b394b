/*
 * Declares the two interfaces through which the note detail presenter drives the screen and the
 * screen passes user actions back. NoteDetailFragment implements View.
 */
package lt.callelor.app.ui.notes.detail;

import java.util.Date;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface NoteDetailContract {

  interface View extends BaseView<Presenter> {

    void showLoadingIndicator(boolean show);

    void showTitle(String title);

    void showNote(String description);

    void showStatus(int status);

    void showCreatedDate(Date date);

    void hideAssignedTo();

    void showAssignedTo(String assignedTo);

    void showEditUi(Note note);

    /**
     * NoteDetailFragment answers this with isAdded(), so it is true only while the fragment is
     * attached.
     */
    boolean isActive();

    /**
     * The fragment reacts by finishing its host activity.
     */
    void noteDeleted();

    void goToGroup(Group group);

    void goToMember(Member member);
  }

  interface Presenter extends BasePresenter<View> {

    void refresh();

    void editNote();

    void deleteNote();
  }
}
