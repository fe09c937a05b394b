/*
 * Shows a group's member payments for one month. The presenter is attached in onResume and
 * detached in onPause. The month lives in the date field, and each load hands that Calendar to the
 * presenter and writes it as yyyy-MM on the month label. Resuming or picking a new year and month
 * reloads; payments set or deleted in list rows arrive through the listener methods and go
 * straight to the presenter. Results come back through the View methods, which fill the adapter,
 * the title, and the loading and empty states.
 */
package lt.callelor.app.ui.groups.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.payment.MemberPayment;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.ui.dialogs.YearMonthPicker;
import lt.callelor.app.utils.DateUtils;

/**
 * Screen that lists a group's members with their payment for one month, chosen with a year and
 * month picker.
 */
public class GroupPaymentsActivity extends BaseActivity implements GroupPaymentsContract.View, OnPaymentSet {

    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";

    @Inject
    GroupPaymentsContract.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    /**
     * Found in onCreate, so the View methods need onCreate to have run; the presenter is attached
     * only later, in onResume.
     */
    private RecyclerView list;
    private ProgressBar progressBar;
    private View messageEmpty;
    private TextView month;

    private GroupPaymentsListAdapter adapter;

    /**
     * The month shown; the presenter moves it to the first of the month on each load.
     */
    private final Calendar date = Calendar.getInstance();

    /**
     * Only the group's id travels in the intent, not the Group object.
     */
    public static Intent instance(Context context, Group group) {
        Intent intent = new Intent(context, GroupPaymentsActivity.class);
        // GroupPaymentsModule reads the group id back with -1 as the default.
        intent.putExtra(EXTRA_GROUP_ID, group.getId());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_payments);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

        list = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progress_bar);
        messageEmpty = findViewById(R.id.message_empty);
        month = findViewById(R.id.payment_month);
        // A new picker is built per tap. monthOfYear goes straight into Calendar.set, which counts
        // months from 0; the day becomes 1 and the time of day is left as it was.
        month.setOnClickListener(v -> new YearMonthPicker(this, (year, monthOfYear) -> {
            date.set(year, monthOfYear, 1);
            loadPayments();
        }).show());
        // Done only closes the screen; each payment was already passed to the presenter when it
        // was set.
        findViewById(R.id.fab_done).setOnClickListener(v -> finish());

        list.setLayoutManager(new LinearLayoutManager(this));
        // Rows sort by full name ignoring case; two names that differ only in case compare equal.
        adapter = new GroupPaymentsListAdapter(this, MemberPayment.class, new Comparator<MemberPayment>() {
            @Override
            public int compare(MemberPayment o1, MemberPayment o2) {
                return o1.getFullName().toLowerCase().compareTo(o2.getFullName().toLowerCase());
            }
        }, this, imageLoader);
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view must be attached before loading, because the presenter only updates a view it
        // currently holds. Every resume rereads the month shown.
        presenter.takeView(this);
        loadPayments();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.dropView();
    }

    private void loadPayments() {
        // The same Calendar goes to the presenter, not a copy, so changes the presenter makes to
        // it carry into later loads and labels.
        presenter.loadPaymentsForDate(date);
        month.setText(DateUtils.formatDate(date.getTime(), "yyyy-MM"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onPaymentSet(Date date, Member member, float amount, int multiplier) {
        presenter.savePayment(date, member, amount, multiplier);
    }

    @Override
    public void delete(Date date, MemberPayment payment) {
        presenter.deletePayment(date, payment);
    }

    @Override
    public void showMembersData(List<MemberPayment> data) {
        if (adapter != null) {
            adapter.edit().replaceAll(data).commit();
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // A load disables the list and shows the progress bar; the end of a load reverses both.
        list.setEnabled(!show);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTitle(String title) {
        // The title comes from the presenter and is set only if an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showEmpty(boolean empty) {
        messageEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
