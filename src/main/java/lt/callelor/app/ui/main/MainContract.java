package lt.callelor.app.ui.main;

import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

/** This specifies the contract between the view and the presenter. */
public interface MainContract {

  /**
   * Implemented by MainActivity, which shows these profile values in the drawer header.
   */
  interface View extends BaseView<Presenter> {

    void showImage(String photo);

    void showName(String name);

    void showInitials(String initials);

    void showEmail(String email);

    void showLoadingIncidator(boolean show);
  }

  interface Presenter extends BasePresenter<View> {

    /**
     * Fetches the current user's profile and pushes it to the view.
     */
    void loadMe();
  }
}
