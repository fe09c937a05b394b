/*
 * Package-private callback from a member row to its dialog, carrying the member and its new
 * checked state.
 */
package lt.callelor.app.ui.dialogs;

import lt.callelor.app.data.models.members.Member;

interface OnMemberCheckedListener {
    void onMemberChecked(Member member, boolean checked);
}
