/*
 * Connects the view fields of MembersFragment to views in its inflated layout and wires the add
 * button's click to onFabClick. The constructor looks up each view by id and fails if a view is
 * missing or has the wrong type. unbind reverses this by setting the fields to null and removing
 * the listener, and it may run only once.
 */
package lt.callelor.app.ui.members.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import lt.callelor.app.R;

public class MembersFragment_ViewBinding implements Unbinder {
  private MembersFragment target;

  private View fabAddView;

  @UiThread
  public MembersFragment_ViewBinding(final MembersFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroll, "field 'fastScroller'", FastScroller.class);
    target.messageEmpty = Utils.findRequiredView(source, R.id.message_empty, "field 'messageEmpty'");
    // The add button's view is kept in fabAddView so that unbind can remove its click listener
    // later.
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onFabClick'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView= view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not open two create screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.fastScroller = null;
    target.messageEmpty = null;
    target.fabAdd = null;

    fabAddView.setOnClickListener(null);
    fabAddView= null;
  }
}
