/*
 * Shows members in a sorted, scrollable list with sticky headers and a fast scroller, and passes
 * user actions to the injected presenter. onCreateView binds the layout views and builds the
 * adapter. onResume attaches this fragment to the presenter, which starts a load, and onPause
 * detaches it. Search text changes, pull-to-refresh and member taps go to the presenter, while the
 * options menu and the floating button open the add or import screens directly. The presenter
 * answers through the MembersContract.View methods, which replace the adapter's contents, toggle
 * the refresh spinner and show or hide the empty message.
 */
package lt.callelor.app.ui.members.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.edit.MemberEditActivity;

@ActivityScoped
public class MembersFragment extends BaseFragment implements
    MembersContract.View,
    MembersAdapterCallback,
    SearchView.OnQueryTextListener,
    SwipeRefreshLayout.OnRefreshListener {

  public static final String TAG = MembersFragment.class.getSimpleName();
  private MembersRecyclerViewAdapter adapter;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.fastscroll) FastScroller fastScroller;
  @BindView(R.id.message_empty) View messageEmpty;
  @Inject
  MembersContract.Presenter presenter;
  @BindView(R.id.fab_add) FloatingActionButton fabAdd;
  @Inject ImageLoader imageLoader;
  private Unbinder unbinder;

  public static MembersFragment newInstance() {
    return new MembersFragment();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_members, container, false);
    // Binding has to come before any use of the @BindView fields below; the returned Unbinder is
    // kept so onDestroyView can release those views.
    unbinder = ButterKnife.bind(this, rootView);

    Context context = rootView.getContext();

    // Set up members view
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.addItemDecoration(
        new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    // Sorts by full name ignoring case, then by id, so members with the same name still keep a
    // fixed order; for example "anna b" and "Anna B" compare equal by name and are then ordered by
    // id.
    adapter = new MembersRecyclerViewAdapter(context, Member.class,
        new Comparator<Member>() {
          @Override
          public int compare(Member m1, Member m2) {
            int ret = m1.getFullName().toLowerCase().compareTo(m2.getFullName().toLowerCase());
            if (ret != 0)
              return ret;
            return m1.getId().compareTo(m2.getId());
          }
        }, this, imageLoader);

    // Header
    StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter, true);

    recyclerView.setAdapter(adapter);
    fastScroller.setRecyclerView(recyclerView);
    recyclerView.addItemDecoration(decoration);
    // Hides the add button while the list scrolls down (dy > 0) and shows it again on any upward
    // scroll; the visibility checks stop hide or show from being called again when the button is
    // already in that state.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // fabAdd is set to null when the views are unbound, so the listener checks it before use.
        if (fabAdd != null) {
          if (dy > 0 && fabAdd.getVisibility() == View.VISIBLE) {
            fabAdd.hide();
          } else if (dy < 0 && fabAdd.getVisibility() != View.VISIBLE) {
            fabAdd.show();
          }
        }
      }
    });

    // Search
    setHasOptionsMenu(true);

    // getContext() can return null while the fragment is not attached, so the spinner colors are
    // only set when a context is present.
    if (getContext() != null) {
      swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryLight), ContextCompat.getColor(getContext(), R.color.colorAccent), ContextCompat.getColor(getContext(), R.color.colorSecondary));
    }

    // Set up progress indicator
    swipeRefreshLayout.setOnRefreshListener(this);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields and the add button's click listener, so none of them stay
    // referenced after the view is destroyed.
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Because the view is attached in onResume and detached in onPause, the presenter only pushes
    // results while the fragment is in the foreground.
    presenter.takeView(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.dropView();
  }

  @Override
  public void onMemberClicked(Member member) {
    Log.d(TAG, "onMemberClicked: " + member.toString());
    presenter.openMember(member);
  }

  @Override
  public void showMembers(List<Member> members) {
    // adapter is null until onCreateView has run; replaceAll swaps in the whole new list in a
    // single commit.
    if (adapter != null)
      adapter.edit().replaceAll(members).commit();
  }

  @Override
  public void showLoadingIndicator(boolean active) {
    swipeRefreshLayout.setRefreshing(active);
  }

  @Override
  public void showEmpty(boolean empty) {
    messageEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean isActive() {
    // isAdded() is true while the fragment is attached to its activity.
    return isAdded();
  }

  @Override
  public void showMemberDetailUi(Member member) {
    startActivity(MemberDetailActivity.instance(getContext(), member));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.member_list, menu);

    MenuItem searchItem = menu.findItem(R.id.search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    // Every text change reaches onQueryTextChange, which passes it on to the presenter's search.
    searchView.setOnQueryTextListener(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {

      case R.id.add_member:
        startActivity(MemberEditActivity.createMember(getContext()));
        return true;

      case R.id.action_import:
        startActivity(new Intent(getContext(), MembersImportActivity.class));
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Returning false leaves submit handling to the SearchView, since the search has already run
    // on each text change.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    presenter.search(query);
    // Returning true marks the text change as handled here.
    return true;
  }

  /**
   * Opens the same create screen as the add_member menu item, and does nothing when the fragment
   * has no context.
   */
  @OnClick(R.id.fab_add) void onFabClick() {
    if (getContext() != null) {
      startActivity(MemberEditActivity.createMember(getContext()));
    }
  }

  @Override public void onRefresh() {
    // refresh() comes first so that the repository is told to refresh before the new load is
    // requested.
    presenter.refresh();
    presenter.loadMembers();
  }
}
