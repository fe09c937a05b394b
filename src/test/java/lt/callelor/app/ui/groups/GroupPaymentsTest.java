/*
 * Walks one group's payments screen through a month. Rows start empty, then GroupsUi.pay sets a
 * sum and picks a status with one of the dialog's three buttons, and each state is checked on
 * screen. The screen is closed with Done and reopened to confirm what was stored. The row's dialog
 * then deletes a payment, and the month picker moves to another month whose rows are empty. rows
 * condenses each visible row into one string, so a whole screen is compared in one assertion.
 */
package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A month's payments; a member's payment set, changed and deleted, each state shown. */
@RunWith(RobolectricTestRunner.class)
public class GroupPaymentsTest {

  @Test
  public void setChangeAndDeletePayment() throws Exception {
    String token = AppRunner.signIn();
    GroupsUi.members(token, "Ona", "Jonas");
    Activity detail = GroupsUi.groupWithMembers(token, "Bitės", "Ona", "Jonas");
    Activity payments = GroupsUi.openPayments(detail);
    RecyclerView list = payments.findViewById(R.id.recycler_view);
    Calendar now = Calendar.getInstance();
    // The header shows the current month as the four-digit year, a dash and a two-digit month;
    // %<tm reuses the same Calendar, so March gives "-03" after the year. Locale.ROOT keeps the
    // digits plain whatever the default locale is.
    assertEquals(String.format(Locale.ROOT, "%tY-%<tm", now),
        ((TextView) payments.findViewById(R.id.payment_month)).getText().toString());
    // The double space in "Jonas  none" comes from an empty sum text, and "none" means the status
    // view has no drawable.
    assertEquals(Arrays.asList("Jonas  none", "Ona  none"), rows(list));

    // Paid, partly paid, then changed to not paid: each with its sum and icon.
    GroupsUi.pay(list, "Ona", "25", AlertDialog.BUTTON_POSITIVE);
    GroupsUi.pay(list, "Jonas", "10", AlertDialog.BUTTON_NEGATIVE);
    // The positive button gives ic_paid and the negative gives ic_paid_not_fully; sums are shown
    // as decimals, so "25" reads "25.0".
    assertEquals(Arrays.asList("Jonas 10.0 ic_paid_not_fully", "Ona 25.0 ic_paid"), rows(list));
    GroupsUi.pay(list, "Ona", "20", AlertDialog.BUTTON_NEUTRAL);
    // Paying again on an existing row replaces both the sum and the status, and the neutral button
    // gives ic_not_paid.
    assertEquals(Arrays.asList("Jonas 10.0 ic_paid_not_fully", "Ona 20.0 ic_not_paid"), rows(list));

    // Reopened, the month shows what was stored; the dialog's delete clears a payment for good.
    payments.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();
    payments = GroupsUi.openPayments(detail);
    list = payments.findViewById(R.id.recycler_view);
    assertEquals(Arrays.asList("Jonas 10.0 ic_paid_not_fully", "Ona 20.0 ic_not_paid"), rows(list));
    // Clicking a row opens the payment dialog filled with the stored sum.
    AppRunner.row(list, R.id.member_name, "Jonas").performClick();
    AppRunner.idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("10.0", ((TextInputLayout) dialog.findViewById(R.id.dialog_payment_sum))
        .getEditText().getText().toString());
    dialog.findViewById(R.id.dialog_payment_delete).performClick();
    AppRunner.idle();
    // Delete clears both the sum and the icon, so Jonas's row is back to empty.
    assertEquals(Arrays.asList("Jonas  none", "Ona 20.0 ic_not_paid"), rows(list));
    payments.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();
    payments = GroupsUi.openPayments(detail);
    list = payments.findViewById(R.id.recycler_view);
    // After reopening, Jonas is still empty, so the delete was stored and not only shown.
    assertEquals(Arrays.asList("Jonas  none", "Ona 20.0 ic_not_paid"), rows(list));

    // Another month, picked with the month selector, has its own payments.
    payments.findViewById(R.id.payment_month).performClick();
    AppRunner.idle();
    dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    Spinner month = dialog.findViewById(R.id.month_picker);
    // Adding one modulo 12 always picks a different month and wraps at the end: position 11
    // becomes 0.
    month.setSelection((month.getSelectedItemPosition() + 1) % 12);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppRunner.idle();
    // The same list view reloads in place for the chosen month, and neither member has a payment
    // there.
    assertEquals(Arrays.asList("Jonas  none", "Ona  none"), rows(list));
  }

  /** Each row as "name sum icon". */
  private static List<String> rows(RecyclerView list) {
    // Names come back in child order, and the loop pairs them with children by the same index i.
    List<String> names = AppRunner.texts(list, R.id.member_name);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      ImageView status = list.getChildAt(i).findViewById(R.id.payment_status);
      rows.add(names.get(i) + " "
          + ((TextView) list.getChildAt(i).findViewById(R.id.payment_sum)).getText() + " "
          + (status.getDrawable() == null ? "none" : list.getResources().getResourceEntryName(
              shadowOf(status.getDrawable()).getCreatedFromResId())));
    }
    return rows;
  }
}
