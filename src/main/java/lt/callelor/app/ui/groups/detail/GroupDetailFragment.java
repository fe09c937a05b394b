/*
 * Shows a group's details and turns user actions into presenter calls. It also carries out the
 * presenter's requests on Android: starting other screens, or opening the mail app, a PDF viewer
 * or an SMS dialog. The presenter is attached in onResume and detached in onPause. The SMS and the
 * two export actions first check a runtime permission. When it is missing they request it with a
 * distinct code, and onRequestPermissionsResult resumes that same action once it is granted. The
 * toolbar and the edit button belong to the activity, so they are found in onActivityCreated.
 */
package lt.callelor.app.ui.groups.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.dialogs.SmsListener;
import lt.callelor.app.ui.dialogs.SmsSendDialog;
import lt.callelor.app.ui.dialogs.YearMonthPicker;
import lt.callelor.app.ui.dialogs.YearPicker;
import lt.callelor.app.ui.groups.edit.GroupEditActivity;
import lt.callelor.app.ui.groups.marks.GroupMarksActivity;
import lt.callelor.app.ui.groups.payments.GroupPaymentsActivity;

@ActivityScoped
public class GroupDetailFragment extends BaseFragment implements GroupDetailContract.View, View.OnClickListener {

    /**
     * Distinct request codes let onRequestPermissionsResult tell the actions apart. The two
     * storage codes ask for the same permission but resume the journal export and the payments
     * export respectively.
     */
    private static final int REQUEST_SEND_SMS = 512;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 513;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE_PAYMENTS = 514;

    public static GroupDetailFragment newInstance() {
        return new GroupDetailFragment();
    }

    @BindView(R.id.group_description)
    TextView description;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Set by GroupDetailFragment_MembersInjector or GroupDetailFragment_Factory after
     * construction, not by the constructor.
     */
    @Inject
    GroupDetailContract.Presenter presenter;

    @Inject
    public GroupDetailFragment() {
    }

    /**
     * Inflated layout root, kept as the anchor view for every Snackbar shown here.
     */
    private View root;

    /**
     * The activity's toolbar. It stays null if onActivityCreated ran without an activity, and
     * showTitle then does nothing.
     */
    private Toolbar toolbar;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views live in the activity's layout, which exists by this callback, and clicks on
        // the edit button arrive in onClick.
        if (getActivity() != null) {
            toolbar = getActivity().findViewById(R.id.toolbar);
            getActivity().findViewById(R.id.fab_edit).setOnClickListener(this);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_group_detail, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Without this call the framework would not invoke onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound description and the button listeners. It must pair with exactly one
        // bind, because a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view only between onResume and onPause, and dropView below ends
        // that period.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.edit_delete, menu);
    }

    /**
     * Items from the edit_delete menu go straight to the presenter, and any other item falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete: {
                presenter.deleteGroup();
                return true;
            }
            case R.id.menu_edit: {
                presenter.editGroup();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Only the activity's edit button is registered with this listener, so every click here means
     * edit.
     */
    @Override
    public void onClick(final View view) {
        presenter.editGroup();
    }

    @OnClick(R.id.button_journal)
    void onMarksClick() {
        presenter.openMarks();
    }

    @OnClick(R.id.button_payments)
    void onPaymentsClick() {
        presenter.openPayments();
    }

    @OnClick(R.id.button_mail)
    void onMailSend() {
        presenter.sendMail();
    }

    /**
     * When the permission is already held, presenter.sendSMS runs at once. Otherwise the
     * fragment's own requestPermissions is used, so the result returns to this fragment's
     * onRequestPermissionsResult.
     */
    @OnClick(R.id.button_sms)
    void onSMSSend() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                // When the system asks for a rationale, a short explanation is shown and the
                // request is still made.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.SEND_SMS)) {
                    Snackbar.make(root, "Permission is needed to send SMS.", Snackbar.LENGTH_LONG).show();
                }
                requestPermissions(new String[]{Manifest.permission.SEND_SMS}, REQUEST_SEND_SMS);
            } else {
                presenter.sendSMS();
            }
        }
    }

    /**
     * Follows the same permission flow as SMS, but with WRITE_EXTERNAL_STORAGE; when already
     * granted, the month picker opens at once.
     */
    @OnClick(R.id.button_export_journal)
    void onExportJournal() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(root, "Permission is needed to export files.", Snackbar.LENGTH_LONG).show();
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                exportJournal();
            }
        }
    }

    /**
     * Opens a year-and-month picker and passes its values unchanged to presenter.exportJournal. It
     * is reached either directly or after a granted permission request.
     */
    private void exportJournal() {
        if (getActivity() != null) {
            new YearMonthPicker(getActivity(), (year, month) -> presenter.exportJournal(year, month)).show();
        }
    }

    /**
     * Year-only counterpart of exportJournal, used for the payments export.
     */
    private void exportPayments() {
        if (getActivity() != null) {
            new YearPicker(getActivity(), year -> presenter.exportPayments(year)).show();
        }
    }

    /**
     * Uses its own request code so that a grant resumes the payments export rather than the
     * journal export.
     */
    @OnClick(R.id.button_export_payments)
    void onExportPayments() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(root, "Permission is needed to export files.", Snackbar.LENGTH_LONG).show();
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE_PAYMENTS);
            } else {
                exportPayments();
            }
        }
    }

    @Override
    public void showTitle(final String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void openEditGroupUi(final Group group) {
        startActivity(GroupEditActivity.editGroup(getContext(), group));
    }

    /**
     * Closes the hosting activity once the presenter reports that the group was deleted.
     */
    @Override
    public void groupDeleted(final Group group) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showAttendencyUi(final Group group) {
        startActivity(GroupMarksActivity.instance(getContext(), group));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both hide the view, and the text is set in
     * either case.
     */
    @Override
    public void showDescription(String content) {
        this.description.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        this.description.setText(content);
    }

    /**
     * Recipients go into EXTRA_EMAIL as an array, so two addresses become a two-element String[],
     * and an empty list gives an empty array. The resolveActivity check avoids starting an intent
     * no app can handle, and a detached fragment with a null context also takes the Snackbar
     * branch.
     */
    @Override
    public void sendMailTo(List<String> emails) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("*/*");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emails.toArray(new String[]{}));
        if (getContext() != null && emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(emailIntent);
        } else {
            Snackbar.make(root, "No Email application found.", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a dialog prefilled with the phone list. The dialog's listener sends one text per
     * receiver and passes no sent or delivery intents, so no per-message result is seen here.
     */
    @Override
    public void sendSMSTo(List<String> phones) {
        if (getContext() != null) {
            new SmsSendDialog(getContext(), new SmsListener() {
                @Override
                public void sendSms(final String content, final String[] receivers) {
                    final SmsManager smsManager = SmsManager.getDefault();
                    for (String phone : receivers) {
                        smsManager.sendTextMessage(phone, null, content, null, null);
                    }
                    // The count shown is receivers.length, the number of sendTextMessage calls
                    // made; for example, three receivers yield "Sent 3 messages".
                    Snackbar.make(root, "Sent " + receivers.length + " messages", Snackbar.LENGTH_SHORT).show();
                }
            }, phones).show();
        }
    }

    /**
     * For example, if the user denies storage after tapping export payments, code 514 arrives with
     * grantResults[0] equal to PERMISSION_DENIED, and a Snackbar appears. An unknown code matches
     * no case, so only the super call runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_SEND_SMS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.sendSMS();
                } else {
                    Snackbar.make(root, "Permission denied.", Snackbar.LENGTH_LONG).show();
                }
                return;
            }
            case REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    exportJournal();
                } else {
                    Snackbar.make(root, "Permission denied.", Snackbar.LENGTH_LONG).show();
                }
                return;
            }
            case REQUEST_WRITE_EXTERNAL_STORAGE_PAYMENTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    exportPayments();
                } else {
                    Snackbar.make(root, "Permission denied.", Snackbar.LENGTH_LONG).show();
                }
                return;
            }
        }

    }

    @Override
    public void showPaymentsUI(Group group) {
        startActivity(GroupPaymentsActivity.instance(getContext(), group));
    }

    @Override
    public void showError(String error) {
        Snackbar.make(root, error, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The authority string must match a FileProvider declared in the app manifest, and the path
     * must lie under one of its configured roots; otherwise getUriForFile throws
     * IllegalArgumentException. The read-grant flag lets the viewing app open the content URI
     * without file access of its own.
     */
    @Override
    public void openPdfFile(String filePath) {
        if (getContext() != null) {
            Uri outputFileUri = FileProvider.getUriForFile(
                    getContext(),
                    "lt.callelor.app.fileprovider",
                    new File(filePath));
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(outputFileUri);
            // As with mail, the viewer is started only if some app can handle the intent.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Snackbar.make(root, "No PDF application found.", Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
