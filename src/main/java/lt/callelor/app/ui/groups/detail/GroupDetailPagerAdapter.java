/*
 * Supplies the four pages of the group detail pager: info, members, notes and stats. getItem
 * builds each page's fragment on demand, and getPageTitle labels it with the matching string
 * resource. getCount fixes the total at 4, so the pager only asks for positions 0 to 3.
 */
package lt.callelor.app.ui.groups.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lt.callelor.app.R;
import lt.callelor.app.ui.groups.detail.members.GroupMembersFragment;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesFragment;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsFragment;

public class GroupDetailPagerAdapter extends FragmentPagerAdapter {

    private final Context context;


    public GroupDetailPagerAdapter(Context applicationContext, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        context = applicationContext;
    }

    @Override
    public Fragment getItem(int position) {
        // The default branch serves position 0 and any position outside 1 to 3, so the info page
        // is also the fallback. getPageTitle uses the same order, so adding a page means changing
        // both switches and getCount.
        switch (position) {
            default:
                return GroupDetailFragment.newInstance();
            case 1:
                return GroupMembersFragment.newInstance();
            case 2:
                return GroupNotesFragment.newInstance();
            case 3:
                return GroupStatsFragment.newInstance();
        }
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            default:
                return context.getString(R.string.tab_info);
            case 1:
                return context.getString(R.string.tab_members);
            case 2:
                return context.getString(R.string.tab_notes);
            case 3:
                return context.getString(R.string.tab_stats);
        }
    }


    @Override
    public int getCount() {
        return 4;
    }
}
