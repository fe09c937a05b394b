/*
 * Pairs the import screen's view and presenter: the presenter loads, searches and imports contacts
 * and looks up one member by id, and it drives the view through list, loading, fab, result and
 * detail calls.
 */
package lt.callelor.app.ui.members.contactimport;

import java.util.List;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MembersImportContract {
    interface View extends BaseView<Presenter> {
        void showMembers(List<Member> members);

        boolean isActive();

        void showLoadingIndicator(boolean b);

        void showImportFab(boolean b);

        void showResult(int size);

        void showDetails(Member member);
    }

    interface Presenter extends BasePresenter<View> {
        void loadContacts();

        void importMembers(List<Member> members);

        void search(String query);

        void showDetails(Long id);

    }

}
