/*
 * Callback receiving a chosen year as an integer.
 */
package lt.callelor.app.ui.dialogs;

public interface OnYearSelected {
    void onYearSelected(int year);
}
