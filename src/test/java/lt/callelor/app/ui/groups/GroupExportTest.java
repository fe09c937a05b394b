package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 7: a month's journal and a year's payments exported to PDF and handed to a viewer. */
@RunWith(RobolectricTestRunner.class)
public class GroupExportTest {

  @Test
  public void exportJournalAndPayments() throws Exception {
    String token = AppRunner.signIn();
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    GroupsUi.members(token, "Ona", "Jonas");
    Activity detail = GroupsUi.groupWithMembers(token, "Bitės", "Ona", "Jonas");
    // Today: Ona gets a 9, Jonas is late; this month Ona paid 25.
    Activity marks = GroupsUi.openJournal(detail);
    RecyclerView list = marks.findViewById(R.id.recycler_view);
    ((Spinner) GroupsUi.row(list, R.id.member_name, "Ona").findViewById(R.id.member_spinner))
        .setSelection(12);
    ((Spinner) GroupsUi.row(list, R.id.member_name, "Jonas").findViewById(R.id.member_spinner))
        .setSelection(2);
    AppRunner.idle();
    marks.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();
    Activity payments = GroupsUi.openPayments(detail);
    GroupsUi.pay((RecyclerView) payments.findViewById(R.id.recycler_view), "Ona", "25",
        AlertDialog.BUTTON_POSITIVE);
    payments.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();

    // This month's journal: a row a member with the day's mark, then missed, late, sick, average.
    String journal = export(detail, R.id.button_export_journal, "Reports");
    String[] labels = detail.getResources().getStringArray(R.array.mark_list);
    assertTrue(journal, journal.contains("\nJonas " + labels[2] + " 0 1 0 0.0\n"));
    assertTrue(journal, journal.contains("\nOna " + labels[12] + " 0 0 0 9.0\n"));

    // This year's payments: the sum in its month, then paid and not-paid counts and the total.
    String paid = export(detail, R.id.button_export_payments, "Payments");
    assertTrue(paid, paid.contains("\nJonas 0 0 0.0\n"));
    assertTrue(paid, paid.contains("\nOna 25.0 1 0 25.0\n"));
  }

  /**
   * Presses the export button, takes the picker's default (this month or year), checks that the
   * PDF written under CalleLor/folder is handed to a viewer, and returns the PDF's text.
   */
  private static String export(Activity detail, int button, String folder) throws Exception {
    detail.findViewById(button).performClick();
    AppRunner.idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
        .performClick();
    AppRunner.idle();
    Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
    assertEquals("lt.callelor.app.fileprovider", view.getData().getAuthority());
    String path = view.getData().getPath();
    assertTrue(path, path.startsWith("/reports/" + folder + "/Bitės-"));
    File file = new File(Environment.getExternalStorageDirectory(),
        "CalleLor/" + path.substring("/reports/".length()));
    PdfReader reader = new PdfReader(file.getPath());
    StringBuilder text = new StringBuilder();
    for (int page = 1; page <= reader.getNumberOfPages(); page++) {
      text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
    }
    reader.close();
    return text.toString();
  }
}
