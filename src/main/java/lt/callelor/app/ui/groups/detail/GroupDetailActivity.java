/*
 * Hosts the group detail screen. instance() builds the launching Intent, which carries only the
 * group's id. onCreate inflates the layout, binds its views, makes the toolbar the action bar with
 * a back arrow, and links a tab strip to a ViewPager filled by GroupDetailPagerAdapter. A
 * ShowViewForPage listener is registered on the pager with the three floating buttons, a null slot
 * and a matching array of four flags. The up arrow is routed to the normal back handling.
 */
package lt.callelor.app.ui.groups.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.ShowViewForPage;

public class GroupDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which instance() stores the group id; any reader must use this same
     * key.
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";

    /**
     * Only group.getId() goes into the Intent, so group must be non-null, and no other Group data
     * travels with it.
     */
    public static Intent instance(Context context, Group group) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, group.getId());
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager pager;

    @BindView(R.id.fab_edit)
    FloatingActionButton fabEdit;

    @BindView(R.id.fab_add)
    FloatingActionButton fabAddMember;

    @BindView(R.id.fab_add_note)
    FloatingActionButton fabAddNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        // Binding must follow setContentView, because the required view lookups search the
        // inflated layout and throw if a view is missing.
        ButterKnife.bind(this);
        // setSupportActionBar has to run before getSupportActionBar so that the returned bar is
        // backed by this toolbar and is not null.
        setSupportActionBar(toolbar);
        //set actionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        //setupTabs
        tabLayout.setupWithViewPager(pager);
        tabLayout.setFadingEdgeLength(50);
        tabLayout.setHorizontalFadingEdgeEnabled(true);
        pager.setAdapter(new GroupDetailPagerAdapter(this, getSupportFragmentManager()));
        // The view list and the flag array pair up by index, with four entries each, and the
        // fourth view is null. The three buttons are already filled by ButterKnife.bind above, so
        // the list holds real views.
        pager.addOnPageChangeListener(new ShowViewForPage(Arrays.asList(new View[]{fabEdit, fabAddMember, fabAddNote, null}), new boolean[]{true, true, false, true}));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to back navigation, then returns true to tell the framework the up press was
        // handled.
        onBackPressed();
        return true;
    }
}
