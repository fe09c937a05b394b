/*
 * Callback taking a picked group; the group list dialog both implements and calls it.
 */
package lt.callelor.app.ui.dialogs;

import lt.callelor.app.data.models.groups.Group;

public interface OnGroupClickedListener {
    void onGroupClicked(Group group);
}
