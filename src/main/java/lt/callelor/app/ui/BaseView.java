/*
 * Marker interface for views; declares no methods and uses T nowhere.
 */
package lt.callelor.app.ui;

public interface BaseView<T> {
}
