/*
 * Callback the members adapter uses to report taps on a row or on its menu button; the menu
 * callback also receives the tapped view.
 */
package lt.callelor.app.ui.groups.detail.members;

import android.view.View;

import lt.callelor.app.data.models.members.Member;

public interface OnGroupMemberClickedListener {

    void onMemberMenuClicked(View view, Member member);

    void onMemberClicked(Member member);
}
