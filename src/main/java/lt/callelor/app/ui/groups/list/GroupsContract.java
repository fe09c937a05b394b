/*
 * Defines the contract between the group list screen and its presenter. The presenter loads,
 * opens, deletes and refreshes groups, and drives the view through loading, empty-state, list and
 * removal callbacks.
 */
package lt.callelor.app.ui.groups.list;

import java.util.List;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface GroupsContract {

    interface View extends BaseView<Presenter> {
        void showLoadingIndicator(boolean display);

        /**
         * Takes a flag so that one call can both show and hide the empty message.
         */
        void showEmptyMessage(boolean display);

        void showGroupDetail(Group group);

        void showGroups(List<GroupWithMemberCount> groups);

        void removeGroup(GroupWithMemberCount group);
    }

    interface Presenter extends BasePresenter<View> {
        void loadGroups();

        void openGroupDetail(Group group);

        void deleteGroup(GroupWithMemberCount group);

        void refresh();
    }
}
