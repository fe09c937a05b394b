/*
 * Defines the two sides of the group edit screen. The view shows loaded fields, reports create and
 * update outcomes, and says whether it is still attached; the presenter receives the entered title
 * and description through save.
 */
package lt.callelor.app.ui.groups.edit;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface GroupEditContract {

    interface View extends BaseView<Presenter> {

        void showTitle(String title);

        void showDescription(String description);

        void groupCreated(Group group);

        void groupUpdated(Group group);

        boolean isActive();
    }

    interface Presenter extends BasePresenter<View> {

        void save(String title, String description);
    }
}
