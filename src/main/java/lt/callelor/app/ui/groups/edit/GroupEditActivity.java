/*
 * Hosts the add-or-edit screen for a group. Its injected fields supply the fragment, the presenter
 * and a group id, and onCreate sets up the toolbar, picks the title from that id and attaches the
 * fragment once. The fragment reports a finished save back through the two callback methods here,
 * which set a result code and close the screen, while back and up navigation set the cancelled
 * code instead. A negative group id means a new group, which matches the -1 default the module
 * reads from the launch intent.
 */
package lt.callelor.app.ui.groups.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.utils.ActivityUtils;

public class GroupEditActivity extends BaseActivity implements GroupEditFragment.OnGroupEditResultCallback {

    public static final String RESULT_EXTRA_GROUP_ID = "GROUP_ID";
    /**
     * Result codes handed back to the caller through setResult; they are custom values, separate
     * from the platform's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_CANCELLED = 199;
    public static final int RESULT_MEMBER_CREATED = 201;
    public static final int RESULT_MEMBER_UPDATED = 202;

    @Inject
    GroupEditFragment fragment;
    @Inject
    GroupEditPresenter presenter;
    @Inject
    long groupId;

    private ActionBar actionBar;

    /**
     * Puts no group id extra on the intent, so the module's provider falls back to -1 and the
     * screen opens in add mode.
     */
    public static Intent createGroup(Context context) {
        return new Intent(context, GroupEditActivity.class);
    }

    /**
     * Stores the group's id under the fragment's argument key, the same key GroupEditModule reads
     * back to supply the injected groupId.
     */
    public static Intent editGroup(Context context, Group group) {
        final Intent i = new Intent(context, GroupEditActivity.class);
        i.putExtra(GroupEditFragment.ARG_GROUP_ID, group.getId());
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        ButterKnife.bind(this);

        // Set up the toolbar.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

        setToolbarTitle(groupId);

        // Add the edit fragment unless it is already attached
        final GroupEditFragment groupEditFragment =
                (GroupEditFragment) getSupportFragmentManager().findFragmentById(
                        R.id.contentFrame);
        // After a configuration change the fragment manager restores the earlier fragment in
        // contentFrame, so adding the injected one again would stack a second copy.
        if (groupEditFragment == null) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
    }

    /**
     * A negative id, such as the -1 default, selects the add title; zero or any positive id
     * selects the edit title.
     */
    private void setToolbarTitle(long memberId) {
        if (memberId < 0) {
            actionBar.setTitle(R.string.add_group);
        } else {
            actionBar.setTitle(R.string.edit_group);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so it is in place when the activity finishes; up
        // navigation also ends here through onSupportNavigateUp.
        setResult(RESULT_CANCELLED);
        super.onBackPressed();
    }

    @Override
    public void onGroupCreated(Group group) {
        // finish only marks the activity to close, so starting the detail screen afterwards still
        // works: the caller receives the created code while the user lands on the new group's
        // details.
        setResult(RESULT_MEMBER_CREATED);
        finish();
        startActivity(GroupDetailActivity.instance(this, group));
    }

    @Override
    public void onGroupUpdated(Group group) {
        setResult(RESULT_MEMBER_UPDATED);
        finish();
    }
}
