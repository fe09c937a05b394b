/*
 * Callback that receives, on save, the members to add and the members to remove as separate lists.
 */
package lt.callelor.app.ui.dialogs;

import java.util.List;

import lt.callelor.app.data.models.members.Member;

public interface OnMemberSelectedListener {
    void onMemberAdded(List<Member> members);

    void onMemberRemoved(List<Member> members);
}
