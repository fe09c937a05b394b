/*
 * Connects a MembersImportFragment to its inflated layout. The constructor finds each view by id,
 * casts it and stores it in the matching field of the fragment, and it wires the fab's click to
 * onFabClick. unbind reverses this by nulling every field and removing the click listener, and it
 * may run only once per binding.
 */
package lt.callelor.app.ui.members.contactimport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import lt.callelor.app.R;

public class MembersImportFragment_ViewBinding implements Unbinder {
  private MembersImportFragment target;

  private View fabImportView;

  @UiThread
  public MembersImportFragment_ViewBinding(final MembersImportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that names the field when the id is missing from the layout
    // or has the wrong view type, so a layout mismatch shows up at bind time instead of as a later
    // null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroll, "field 'fastScroller'", FastScroller.class);
    // The fab view is also kept in fabImportView so that unbind can remove its listener even after
    // the fragment's field has been cleared.
    view = Utils.findRequiredView(source, R.id.fab_import, "field 'fabImport' and method 'onFabClick'");
    target.fabImport = Utils.castView(view, R.id.fab_import, "field 'fabImport'", FloatingActionButton.class);
    fabImportView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a quick double tap calls onFabClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFabClick();
      }
    });
    target.slideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", LinearLayout.class);
    target.memberInitials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'memberInitials'", TextView.class);
    target.memberImage = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'memberImage'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'memberPhone'", TextView.class);
    target.memberEmailRoot = Utils.findRequiredViewAsType(source, R.id.email_root, "field 'memberEmailRoot'", LinearLayout.class);
    target.memberEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'memberEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersImportFragment target = this.target;
    // A second unbind throws because the first one nulled target; the fragment's onDestroyView
    // calls it once for each view it created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding counts as spent even if a later step
    // fails.
    this.target = null;

    // Nulling the fields releases the views, so the fragment does not hold on to the destroyed
    // layout between onDestroyView and the next onCreateView.
    target.progressBar = null;
    target.recyclerView = null;
    target.fastScroller = null;
    target.fabImport = null;
    target.slideView = null;
    target.memberInitials = null;
    target.memberImage = null;
    target.memberName = null;
    target.memberPhone = null;
    target.memberEmailRoot = null;
    target.memberEmail = null;

    // The click listener holds the fragment through the captured target, so it is removed from the
    // view as well.
    fabImportView.setOnClickListener(null);
    fabImportView = null;
  }
}
