/*
 * Presenter contract: attach a view of type T, then later detach it.
 */
package lt.callelor.app.ui;

public interface BasePresenter<T> {

    void takeView(T view);

    void dropView();
}
