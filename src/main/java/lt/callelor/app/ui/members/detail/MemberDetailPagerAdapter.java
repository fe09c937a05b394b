/*
 * Feeds the member detail pager five pages, in order info, contacts, groups, notes and stats. The
 * fragment and the title for each page are chosen by position switches that follow the same order.
 */
package lt.callelor.app.ui.members.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lt.callelor.app.R;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsFragment;

public class MemberDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to resolve the tab title strings.
     */
    private final Context context;

    public MemberDetailPagerAdapter(final Context context, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(final int position) {
        // Position 0 and any out-of-range position both give the info fragment.
        // FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment for
        // that position yet.
        switch (position) {
            case 1:
                return MemberContactsFragment.newInstance();
            case 2:
                return MemberGroupsFragment.newInstance();
            case 3:
                return MemberNotesFragment.newInstance();
            case 4:
                return MemberStatsFragment.newInstance();
            case 0:
            default:
                return MemberDetailFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Mirrors the order in getItem, so the two switches must change together; for example,
        // position 3 gives the notes fragment and the tab_notes title.
        switch (position) {
            case 1:
                return context.getString(R.string.title_contacts);
            case 2:
                return context.getString(R.string.tab_groups);
            case 3:
                return context.getString(R.string.tab_notes);
            case 4:
                return context.getString(R.string.tab_stats);
            case 0:
            default:
                return context.getString(R.string.tab_info);
        }
    }

    @Override
    public int getCount() {
        // Must equal the highest case plus one: positions 0 to 4 cover the five pages.
        return 5;
    }
}
