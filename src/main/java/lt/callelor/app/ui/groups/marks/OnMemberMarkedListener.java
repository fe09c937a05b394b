/*
 * Callback the list adapter uses to report a member's changed mark and date.
 */
package lt.callelor.app.ui.groups.marks;

import java.util.Date;

import lt.callelor.app.data.models.members.Member;

interface OnMemberMarkedListener {
    void onMemberMarked(Member member, Date markDate, int mark);
}
