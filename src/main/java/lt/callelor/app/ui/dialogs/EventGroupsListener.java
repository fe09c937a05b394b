/*
 * Callback the event groups dialog fires when Save is pressed.
 */
package lt.callelor.app.ui.dialogs;

public interface EventGroupsListener {
    void onSave();
}
