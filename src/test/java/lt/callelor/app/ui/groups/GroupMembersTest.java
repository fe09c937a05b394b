/*
 * Exercises a group's Members tab. Members and a group are created on the server, the group is
 * opened from the groups list, and GroupsUi.choose toggles names in the member checklist dialog.
 * After each change, the test checks the tab's list and its empty message. The groups list is then
 * refreshed to confirm the group's member count. The groups activity (main) and the detail
 * activity both stay alive for the whole test, and comeBack moves between them.
 */
package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.groups.detail.members.GroupMembersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group's Members tab; members added and removed, and the count follows. */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest {

  @Test
  public void addAndRemoveMembers() throws Exception {
    String token = AppRunner.signIn();
    // Ona has a last name, so she is shown as "Ona Kalnė" below, while Jonas and Rūta appear by
    // first name only.
    AppRunner.create(token, "members", "{\"first_name\":\"Ona\",\"last_name\":\"Kalnė\"}");
    AppRunner.create(token, "members", "{\"first_name\":\"Jonas\"}");
    AppRunner.create(token, "members", "{\"first_name\":\"Rūta\"}");
    AppRunner.create(token, "groups", "{\"name\":\"Bitės\"}");
    Activity main = GroupsUi.openGroups();
    RecyclerView groups = main.findViewById(R.id.recycler_view);
    Activity detail = GroupsUi.openGroup(groups, "Bitės", 1);
    View page = GroupsUi.page(detail, GroupMembersFragment.class);
    RecyclerView list = page.findViewById(R.id.recycler_view);
    // With no members yet, the empty message shows and the add button is offered.
    assertEquals(View.VISIBLE, page.findViewById(R.id.message_empty).getVisibility());
    assertEquals(View.VISIBLE, detail.findViewById(R.id.fab_add).getVisibility());

    // The checklist offers every member; the checked ones join the group.
    AlertDialog dialog = GroupsUi.choose(detail, "Ona Kalnė", "Rūta");
    // The dialog lists all three members in name order, whether checked or not.
    assertEquals(Arrays.asList("Jonas", "Ona Kalnė", "Rūta"),
        AppRunner.texts((RecyclerView) dialog.findViewById(R.id.dialog_list), R.id.member_name));
    // Only the two names toggled on are in the tab once the dialog closes.
    assertEquals(Arrays.asList("Ona Kalnė", "Rūta"), AppRunner.texts(list, R.id.member_name));
    assertEquals(View.GONE, page.findViewById(R.id.message_empty).getVisibility());
    AppRunner.comeBack(main);
    // The count is read only after refreshGroups reloads the list in main; two members give
    // member_count with 2.
    GroupsUi.refreshGroups(main);
    assertEquals(Collections.singletonList(main.getString(R.string.member_count, 2)),
        AppRunner.texts(groups, R.id.group_member_count));

    // Unchecking leaves the group, checking joins it; the row menu removes one member.
    GroupsUi.choose(detail, "Rūta", "Jonas");
    // Rūta was already in the group, so toggling her removes her, while Jonas joins; the net
    // result is Jonas and Ona Kalnė.
    assertEquals(Arrays.asList("Jonas", "Ona Kalnė"), AppRunner.texts(list, R.id.member_name));
    AppRunner.row(list, R.id.member_name, "Jonas").findViewById(R.id.group_member_menu).performClick();
    AppRunner.clickPopup(main.getString(R.string.remove));
    assertEquals(Collections.singletonList("Ona Kalnė"), AppRunner.texts(list, R.id.member_name));
    AppRunner.comeBack(detail);
    // After returning to detail, the list still holds one member, so the removal outlasts the
    // activity resuming.
    assertEquals(Collections.singletonList("Ona Kalnė"), AppRunner.texts(list, R.id.member_name));
    AppRunner.comeBack(main);
    GroupsUi.refreshGroups(main);
    assertEquals(Collections.singletonList(main.getString(R.string.member_count, 1)),
        AppRunner.texts(groups, R.id.group_member_count));
  }
}
