/*
 * Shows one group's members for a single day and lets each be given a mark. The group id comes in
 * the launch intent. The injected presenter loads the rows for the date picked in a horizontal
 * calendar and sends them back through the view methods. A mark picked in a row goes from the
 * adapter to this activity, then on to the presenter to be saved. The presenter holds this view
 * only between onResume and onPause.
 */
package lt.callelor.app.ui.groups.marks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberMark;
import lt.callelor.app.ui.BaseActivity;

public class GroupMarksActivity extends BaseActivity implements GroupMarksContract.View, OnMemberMarkedListener {

    /**
     * Key for the group id, stored as a long; the module that supplies the presenter's group id
     * reads it back.
     */
    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";

    @Inject
    GroupMarksContract.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.recycler_view)
    RecyclerView list;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.message_empty)
    View messageEmpty;

    private GroupMarksListAdapter adapter;

    private Unbinder unbinder;
    private HorizontalCalendar horizontalCalendar;

    /**
     * Only the group's id is put in the intent, not the group itself.
     */
    public static Intent instance(Context context, Group group) {
        Intent intent = new Intent(context, GroupMarksActivity.class);


        intent.putExtra(EXTRA_GROUP_ID, group.getId());

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_marks);
        // Binding must come after setContentView so the views exist; the returned unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

        list.setLayoutManager(new LinearLayoutManager(this));

        // Rows are sorted by full name ignoring case, so "anna" comes before "Bob"; the activity
        // itself receives mark changes from the rows.
        adapter = new GroupMarksListAdapter(this, MemberMark.class, new Comparator<MemberMark>() {
            @Override
            public int compare(MemberMark o1, MemberMark o2) {
                return o1.getFullName().toLowerCase().compareTo(o2.getFullName().toLowerCase());
            }
        }, this, imageLoader);
        list.setAdapter(adapter);
    }

    /**
     * Builds a date strip from ten days before now to ten days after, 21 days in all, with five
     * visible and today selected. Picking a date asks the presenter to load that day's marks.
     */
    private void initializeCalendar() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -10);

        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 10);

        Calendar today = Calendar.getInstance();

        /* starting calendar */
        horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendar)
                .range(start, end)
                .defaultSelectedDate(today)
                .datesNumberOnScreen(5)
                .build();

        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
               presenter.loadAttendancyForDate(date);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.takeView(this);

        // The calendar is built once, on the first resume. Later resumes reload the date still
        // selected in it, so returning to the screen keeps the chosen day.
        if (horizontalCalendar == null){
            initializeCalendar();
            presenter.loadAttendancyForDate(Calendar.getInstance());
        } else {
            presenter.loadAttendancyForDate(horizontalCalendar.getSelectedDate());
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Detaching sets the presenter's view to null and clears its pending subscriptions, so
        // results are not delivered while paused.
        presenter.dropView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unbinder.unbind();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onMemberMarked(Member member, Date date, int mark) {
        // Passes a row's changed mark to the presenter to be saved.
        presenter.saveMark(member, date, mark);
    }

    @Override
    public void showMembersData(List<MemberMark> data) {
        if (adapter != null) {
            // Replaces the whole list content in one edit; the adapter's comparator orders the new
            // rows.
            adapter.edit().replaceAll(data).commit();
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The list is disabled while loading and enabled again when a result or an error arrives.
        list.setEnabled(!show);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.fab_done)
    void onDone(){
        finish();
    }

    @Override
    public void showTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showEmpty(boolean empty) {
        messageEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
