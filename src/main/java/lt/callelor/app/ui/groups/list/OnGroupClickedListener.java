/*
 * Receives row taps and menu taps from the group list adapter. The menu callback also receives the
 * tapped view.
 */
package lt.callelor.app.ui.groups.list;

import android.view.View;

import lt.callelor.app.data.models.groups.GroupWithMemberCount;

public interface OnGroupClickedListener {
    void onGroupClicked(GroupWithMemberCount group);

    void onGroupMenuClicked(View view, GroupWithMemberCount group);
}
