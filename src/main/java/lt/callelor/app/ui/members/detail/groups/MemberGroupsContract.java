/*
 * Defines the view and presenter roles for a member's group list. The presenter loads the groups
 * the member belongs to. A separate selection dialog lists other groups to join. Adding or
 * removing a membership updates the shown list one group at a time instead of reloading it.
 */
package lt.callelor.app.ui.members.detail.groups;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MemberGroupsContract {
    interface View extends BaseView<Presenter> {
        void showLoadingIndicator(boolean active);

        void showGroups(List<Group> groups);
        void addGroup(Group group);
        void removeGroup(Group group);

        void showEmptyMessage(boolean active);

        void showGroupDetails(Group group);

        /**
         * Lets the presenter decide between opening the dialog and only refreshing its contents.
         */
        boolean isGroupDialogShowing();

        void showGroupSelectDialog();
        void showGroupSelectLoading(boolean active);
        void showGroupSelectGroups(List<Group> groupSelect);
    }

    interface Presenter extends BasePresenter<View> {
        void loadGroups();
        void openGroup(Group group);

        void loadGroupSelect();
        void addToGroup(Group group);
        void removeFromGroup(Group group);
    }
}
