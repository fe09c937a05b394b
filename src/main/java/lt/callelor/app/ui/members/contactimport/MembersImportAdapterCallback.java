/*
 * Lets the list adapter report a tapped member back to its host.
 */
package lt.callelor.app.ui.members.contactimport;

import lt.callelor.app.data.models.members.Member;

public interface MembersImportAdapterCallback {
    void onMemberClicked(Member member);
}
