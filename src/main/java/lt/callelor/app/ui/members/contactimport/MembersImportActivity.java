/*
 * Hosts the contact import screen: it inflates its layout, binds the toolbar with ButterKnife,
 * makes it the action bar with a back arrow, and places the injected MembersImportFragment into
 * the content frame. Up navigation is routed to the back press, and the view bindings are released
 * in onDestroy.
 */
package lt.callelor.app.ui.members.contactimport;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.ActivityUtils;

public class MembersImportActivity extends BaseActivity {
    private Unbinder unbiner;
    @Inject MembersImportFragment fragment;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members_import);

        unbiner = ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // Set up the toolbar.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_back);

        // The fragment manager keeps fragments across recreation, so the injected instance is
        // added only when the content frame is empty; adding it again after a configuration change
        // would put a second fragment in the frame.
        MembersImportFragment fragment = (MembersImportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            // Create the fragment
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    this.fragment, R.id.contentFrame);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbiner.unbind();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
