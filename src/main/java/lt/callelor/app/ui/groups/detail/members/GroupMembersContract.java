/*
 * Defines the two sides of the group members tab. The presenter receives user actions: loading,
 * opening, adding and removing members. The view answers with list updates, loading and empty
 * states, member details and the member-select dialog.
 */
package lt.callelor.app.ui.groups.detail.members;

import java.util.List;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface GroupMembersContract {

    interface View extends BaseView<Presenter> {

        void showMembers(List<Member> members);

        void showLoadingIndicator(boolean active);

        void showEmptyMessage(boolean active);

        void showMemberDetails(Member member);

        void showMemberSelectDialog();

        void showMemberSelectLoading(boolean active);

        void showMemberSelectGroups(List<MemberInGroup> groups);

        /**
         * addMembers, removeMember and removeMembers change the shown list entry by entry, while
         * showMembers replaces it whole.
         */
        void addMembers(List<Member> members);

        void removeMember(Member member);

        void removeMembers(List<Member> members);
    }

    interface Presenter extends BasePresenter<View> {

        void loadMembers();

        void openMember(Member member);

        void loadMemberSelect();

        void addToGroup(List<Member> members);

        void removeFromGroup(List<Member> members);

        void removeFromGroup(Member member);
    }
}
