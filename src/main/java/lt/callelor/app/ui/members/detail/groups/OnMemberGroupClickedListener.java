/*
 * Callbacks for a tapped group row and for its menu view, which also passes the tapped view.
 */
package lt.callelor.app.ui.members.detail.groups;

import android.view.View;

import lt.callelor.app.data.models.groups.Group;

public interface OnMemberGroupClickedListener {
    void onGroupClicked(Group group);

    void onGroupMenuClicked(View view, Group group);
}
