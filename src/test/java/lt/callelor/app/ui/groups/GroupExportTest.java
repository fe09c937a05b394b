package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A month's journal and a year's payments exported to PDF and handed to a viewer. */
@RunWith(RobolectricTestRunner.class)
public class GroupExportTest {

  @Test
  public void exportJournalAndPayments() throws Exception {
    String token = AppRunner.signIn();
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // FileProvider keeps its roots for the JVM's life; the storage directory is new in each test.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    GroupsUi.members(token, "Ona", "Jonas", "Rūta");
    AppRunner.create(token, "groups", "{\"name\":\"Vapsvos\"}");
    Activity detail = GroupsUi.groupWithMembers(token, "Bitės", "Ona", "Jonas", "Rūta");
    // With no PDF viewer on the device, a message says so.
    GroupsUi.export(detail, R.id.button_export_journal);
    assertEquals("No PDF application found.", AppRunner.text(detail, R.id.snackbar_text));
    // Then a PDF viewer is installed.
    ComponentName viewer = new ComponentName("pdf.app", "pdf.app.View");
    IntentFilter content = new IntentFilter(Intent.ACTION_VIEW);
    content.addCategory(Intent.CATEGORY_DEFAULT);
    content.addDataScheme("content");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addIntentFilterForActivity(viewer, content);
    // Three days of this month in the journal: Jonas absent, late, sick; Ona an 8 and a 10.
    int first = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 2 ? 8 : 10;
    Activity marks = GroupsUi.openJournal(detail);
    RecyclerView list = marks.findViewById(R.id.recycler_view);
    int[][] picks = {{1, 11}, {2, 0}, {3, 13}};
    for (int day = 0; day < 3; day++) {
      GroupsUi.day(marks, first + day);
      mark(list, "Jonas", picks[day][0]);
      mark(list, "Ona", picks[day][1]);
    }
    marks.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();
    // This month: Ona paid 25, Jonas partly paid 10, Rūta not paid (no sum).
    Activity payments = GroupsUi.openPayments(detail);
    list = payments.findViewById(R.id.recycler_view);
    GroupsUi.pay(list, "Ona", "25", AlertDialog.BUTTON_POSITIVE);
    GroupsUi.pay(list, "Jonas", "10", AlertDialog.BUTTON_NEGATIVE);
    GroupsUi.pay(list, "Rūta", "", AlertDialog.BUTTON_NEUTRAL);
    payments.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();
    // Ona is in Vapsvos too: sick there on the second day, and paid 99.
    Activity other = GroupsUi.openGroup(
        (RecyclerView) GroupsUi.openGroups().findViewById(R.id.recycler_view), "Vapsvos", 1);
    GroupsUi.choose(other, "Ona");
    GroupsUi.selectTab(other, 0);
    marks = GroupsUi.openJournal(other);
    GroupsUi.day(marks, first + 1);
    mark(marks.findViewById(R.id.recycler_view), "Ona", 3);
    marks.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();
    payments = GroupsUi.openPayments(other);
    GroupsUi.pay(payments.findViewById(R.id.recycler_view), "Ona", "99", AlertDialog.BUTTON_POSITIVE);
    payments.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();

    // The month's journal: a row a member with the marks by day, then missed, late, sick and the
    // average of the grades.
    String journal = export(detail, R.id.button_export_journal, "Reports/Bitės");
    String[] labels = detail.getResources().getStringArray(R.array.mark_list);
    assertTrue(journal, journal.contains("\nJonas " + labels[1] + " " + labels[2] + " " + labels[3]
        + " 1 1 1 0.0\n"));
    assertTrue(journal, journal.contains("\nOna " + labels[11] + " " + labels[13] + " 0 0 0 9.0\n"));
    assertTrue(journal, journal.contains("\nRūta 0 0 0 0.0\n"));

    // The year's payments: the sum in its month (a status without a sum shows only its icon),
    // then the paid and not-paid counts and the total. The cells are centred in height beside the
    // icons, so the text may break inside a row.
    String paid = export(detail, R.id.button_export_payments, "Payments/Bitės").replace('\n', ' ');
    assertTrue(paid, paid.contains(" Jonas 10.0 0 1 10.0 "));
    assertTrue(paid, paid.contains(" Ona 25.0 1 0 25.0 "));
    assertTrue(paid, paid.contains(" Rūta 0 1 0.0 "));
    // Each group's reports hold only its own marks and payments.
    journal = export(other, R.id.button_export_journal, "Reports/Vapsvos");
    assertTrue(journal, journal.contains("\nOna " + labels[3] + " 0 0 1 0.0\n"));
    paid = export(other, R.id.button_export_payments, "Payments/Vapsvos").replace('\n', ' ');
    assertTrue(paid, paid.contains(" Ona 99.0 1 0 99.0 "));
  }

  private static void mark(RecyclerView list, String member, int position) throws Exception {
    ((Spinner) AppRunner.row(list, R.id.member_name, member).findViewById(R.id.member_spinner))
        .setSelection(position);
    AppRunner.idle();
  }

  /**
   * Presses the export button, takes the picker's default (this month or year), checks that the
   * PDF written as CalleLor/name-... is handed to a viewer, and returns the PDF's text.
   */
  private static String export(Activity detail, int button, String name) throws Exception {
    GroupsUi.export(detail, button);
    Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
    assertEquals("lt.callelor.app.fileprovider", view.getData().getAuthority());
    String path = view.getData().getPath();
    assertTrue(path, path.startsWith("/reports/" + name + "-"));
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
