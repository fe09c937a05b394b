package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.Arrays;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The groups list by title with member counts; add (title required), edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class GroupsListTest {

  @Test
  public void listAddEditDelete() throws Exception {
    String token = AppRunner.signIn();
    AppRunner.create(token, "groups", "{\"name\":\"Zuikiai\"}");
    AppRunner.create(token, "groups", "{\"name\":\"bitės\"}");
    Activity main = GroupsUi.openGroups();
    RecyclerView list = main.findViewById(R.id.recycler_view);
    assertEquals(Arrays.asList("bitės", "Zuikiai"), AppRunner.texts(list, R.id.group_name));
    String none = main.getString(R.string.member_count, 0);
    assertEquals(Arrays.asList(none, none), AppRunner.texts(list, R.id.group_member_count));

    // Add: a title of spaces shows its error and saves nothing; a title saves and opens the group.
    main.findViewById(R.id.fab_add).performClick();
    Activity edit = AppRunner.follow();
    TextInputLayout title = edit.findViewById(R.id.edit_title);
    title.getEditText().setText("   ");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    assertEquals("Title cannot be empty.", String.valueOf(title.getError()));
    assertFalse(edit.isFinishing());
    title.getEditText().setText("Aviliai");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    assertTrue(edit.isFinishing());
    Activity detail = AppRunner.follow();
    assertEquals("Aviliai", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
    AppRunner.comeBack(main);
    assertEquals(Arrays.asList("Aviliai", "bitės", "Zuikiai"), AppRunner.texts(list, R.id.group_name));

    // Edit from the row's menu: the form shows the title, and the list the new one.
    AppRunner.row(list, R.id.group_name, "bitės").findViewById(R.id.group_menu).performClick();
    AppRunner.clickPopup(main.getString(R.string.edit));
    edit = AppRunner.follow();
    title = edit.findViewById(R.id.edit_title);
    assertEquals("bitės", title.getEditText().getText().toString());
    title.getEditText().setText("Bitės");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    AppRunner.comeBack(main);
    assertEquals(Arrays.asList("Aviliai", "Bitės", "Zuikiai"), AppRunner.texts(list, R.id.group_name));

    // Delete from the row's menu: gone here and on the server.
    AppRunner.row(list, R.id.group_name, "Zuikiai").findViewById(R.id.group_menu).performClick();
    AppRunner.clickPopup(main.getString(R.string.delete));
    assertEquals(Arrays.asList("Aviliai", "Bitės"), AppRunner.texts(list, R.id.group_name));
    assertEquals("[\"Aviliai\",\"Bitės\"]", GroupsUi.serverNames(token, "groups", "name"));
  }
}
