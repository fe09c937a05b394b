/*
 * Pairs the members list view with its presenter: the presenter loads, searches, refreshes and
 * opens members, and pushes results back through the view methods.
 */
package lt.callelor.app.ui.members.list;

import java.util.List;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MembersContract {

  interface View extends BaseView<Presenter> {

    void showMembers(List<Member> members);

    void showLoadingIndicator(boolean active);

    void showEmpty(boolean empty);

    /**
     * Lets the presenter skip updates once the view is no longer attached.
     */
    boolean isActive();

    void showMemberDetailUi(Member member);
  }

  interface Presenter extends BasePresenter<View> {

    void loadMembers();

    void openMember(Member member);

    void refresh();

    void search(String query);
  }
}
