/*
 * Lets the members list report a tapped member to whoever hosts the list.
 */
package lt.callelor.app.ui.members.list;

import lt.callelor.app.data.models.members.Member;

public interface MembersAdapterCallback {

  void onMemberClicked(Member member);
}
