/*
 * Callback receiving a chosen year and month as two integers.
 */
package lt.callelor.app.ui.dialogs;

public interface OnYearMonthSelected {
    void onYearMonthSelected(int year, int month);
}
