/*
 * Callback the event members dialog fires whenever it is dismissed.
 */
package lt.callelor.app.ui.dialogs;

public interface EventMembersListener {
    void onSave();
}
