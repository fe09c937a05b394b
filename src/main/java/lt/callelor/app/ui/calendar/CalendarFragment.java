/*
 * Hosts a swipeable pager of month pages spanning one year back to two years ahead, and opens on
 * the current month. The toolbar is looked up on the host activity after creation. It shows the
 * selected page's title whenever a page is selected or the fragment resumes. A menu item jumps
 * back to the current month, and a floating button opens event creation.
 */
package lt.callelor.app.ui.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Calendar;

import lt.callelor.app.R;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;

@ActivityScoped
public class CalendarFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Fetched from the activity in onActivityCreated, which runs after onCreateView, so any code
     * that reads it must allow null.
     */
    private Toolbar toolbar;
    private CalendarPagerAdapter adapter;
    private Unbinder unbinder;

    public static CalendarFragment newInstance() {
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);

        unbinder = ButterKnife.bind(this, view);

        // If now is month M of year Y, from is M of Y-1 and to is M of Y+2, which gives 36 pages.
        // Page 12 is then M of Y, which is why 12 serves as the "today" position.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.YEAR, -1);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.YEAR, 2);
        adapter = new CalendarPagerAdapter(getChildFragmentManager(), from, to);

        viewPager.setAdapter(adapter);
        // The listener is added only after this jump, so it sets no title here; onResume sets the
        // first one.
        viewPager.setCurrentItem(12, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (toolbar != null) {
                    toolbar.setTitle(adapter.getPageTitle(viewPager.getCurrentItem()));
                }
            }
        });

        // enable options menu to be shown.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.calendar, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.today:
            // The same page 12 that the pager first opens on, reached with a smooth scroll.
            viewPager.setCurrentItem(12, true);
            return true;
        default:
            break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (toolbar != null) {
            toolbar.setTitle(adapter.getPageTitle(viewPager.getCurrentItem()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls viewPager and the button's listener; a second unbind throws.
        unbinder.unbind();
    }

    @OnClick(R.id.fab_add)
    void onAddClick() {
        startActivity(EventEditActivity.createEvent(getContext()));
    }
}
