/*
 * Hosts the member form screen: createMember opens it with no id for a new member, and editMember
 * puts the member's id under the fragment's argument key. On creation it sets up the toolbar with
 * a back arrow and titles it add or edit from the injected id. It attaches the injected form
 * fragment only when the content frame has none yet. The fragment reports results through its
 * callback interface, and the activity turns each into a result code; back and up navigation
 * report cancellation.
 */
package lt.callelor.app.ui.members.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.utils.ActivityUtils;

public class MemberEditActivity extends BaseActivity implements MemberEditFragment.OnMemberEditResultCallback {

    public static final String RESULT_EXTRA_MEMBER_ID = "Member_ID";
    /**
     * Custom result codes set before finishing, so the caller can tell a cancel, a create and an
     * update apart in its result handling.
     */
    public static final int RESULT_CANCELLED = 199;
    public static final int RESULT_MEMBER_CREATED = 201;
    public static final int RESULT_MEMBER_UPDATED = 202;

    @Inject
    MemberEditFragment fragment;
    @Inject
    MemberEditPresenter presenter;
    /**
     * Read from the launch intent by the module, and -1 when the intent has no id extra, as with
     * createMember.
     */
    @Inject
    long memberId;

    private ActionBar actionBar;

    public static final Intent createMember(Context con) {
        Intent i = new Intent(con, MemberEditActivity.class);
        return i;
    }

    public static final Intent editMember(Context con, Member member) {
        Intent i = new Intent(con, MemberEditActivity.class);
        i.putExtra(MemberEditFragment.ARG_MEMBER_ID, member.getId());
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_edit);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

        // A negative id means no member was passed in, so the screen is in add mode.
        setToolbarTitle(memberId);

        MemberEditFragment memberEditFragment =
                (MemberEditFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After a configuration change the fragment manager restores the existing fragment, and
        // adding the injected one again would stack two forms in the frame.
        if (memberEditFragment == null) {
            memberEditFragment = fragment;
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), memberEditFragment, R.id.contentFrame);
        }
    }

    private void setToolbarTitle(long memberId) {
        if (memberId < 0) actionBar.setTitle(R.string.add_member);
        else actionBar.setTitle(R.string.edit_member);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routing up through onBackPressed makes the toolbar arrow also report RESULT_CANCELLED.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELLED);
        super.onBackPressed();
    }

    @Override
    public void onMemberCreated(Member member) {
        setResult(RESULT_MEMBER_CREATED);
        // Finishing before starting the detail screen keeps this form out of the back stack, so
        // back from the details skips it.
        finish();
        startActivity(MemberDetailActivity.instance(this, member));
    }

    @Override
    public void onMemberUpdated(Member member) {
        setResult(RESULT_MEMBER_UPDATED);
        finish();
    }
}
