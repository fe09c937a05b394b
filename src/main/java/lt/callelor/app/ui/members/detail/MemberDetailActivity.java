/*
 * Hosts a member's detail screen: a toolbar with a back arrow, tabs bound to a view pager, and
 * four floating action buttons. A ShowViewForPage listener on the pager receives a list of views
 * and a list of flags, aligned by index, and switches the buttons as pages change. instance()
 * builds the intent that opens this screen, carrying only the member id.
 */
package lt.callelor.app.ui.members.detail;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.ShowViewForPage;

public class MemberDetailActivity extends BaseActivity {

    /**
     * Intent key for the member id; any reader of the extra must use this same key.
     */
    public static final String EXTRA_MEMBER_ID = "extra_member_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.member_initials)
    TextView memberInitials;

    @BindView(R.id.member_image)
    ImageView memberImage;

    @BindView(R.id.view_pager)
    ViewPager pager;

    @BindView(R.id.fab_edit)
    FloatingActionButton fabEdit;

    @BindView(R.id.fab_add)
    FloatingActionButton fabAddGroup;

    @BindView(R.id.fab_add_note)
    FloatingActionButton fabAddNote;

    @BindView(R.id.fab_add_contact)
    FloatingActionButton fabAddContact;

    /**
     * Only the id is passed, not the Member object itself.
     */
    public static Intent instance(Context context, Member member) {
        Intent intent = new Intent(context, MemberDetailActivity.class);
        intent.putExtra(EXTRA_MEMBER_ID, member.getId());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_detail);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because a toolbar was just installed as the action
        // bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

        tabLayout.setupWithViewPager(pager);
        tabLayout.setFadingEdgeLength(50);
        tabLayout.setHorizontalFadingEdgeEnabled(true);

        // Keeps two pages on each side of the current one alive, so swiping to a nearby page does
        // not rebuild it.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new MemberDetailPagerAdapter(this, getSupportFragmentManager()));
        // The view list and flag array are aligned by index, five entries each, with no view at
        // the fifth position.
        pager.addOnPageChangeListener(new ShowViewForPage(
                Arrays.asList(new View[]{fabEdit, fabAddContact, fabAddGroup, fabAddNote, null}),
                new boolean[]{true, true, false, true, true}));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
