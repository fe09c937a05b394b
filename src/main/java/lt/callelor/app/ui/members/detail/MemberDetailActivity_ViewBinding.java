/*
 * Looks up the detail activity's ten views and assigns them to its fields. unbind() nulls them all
 * once. The one-argument constructor searches from the window's decor view, while the two-argument
 * form accepts any root view.
 */
package lt.callelor.app.ui.members.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  private MemberDetailActivity target;

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.memberInitials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'memberInitials'", TextView.class);
    target.memberImage = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'memberImage'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.fabEdit = Utils.findRequiredViewAsType(source, R.id.fab_edit, "field 'fabEdit'", FloatingActionButton.class);
    target.fabAddGroup = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAddGroup'", FloatingActionButton.class);
    target.fabAddNote = Utils.findRequiredViewAsType(source, R.id.fab_add_note, "field 'fabAddNote'", FloatingActionButton.class);
    target.fabAddContact = Utils.findRequiredViewAsType(source, R.id.fab_add_contact, "field 'fabAddContact'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the activity no longer holds views after unbinding.
    target.toolbar = null;
    target.appbar = null;
    target.tabLayout = null;
    target.memberInitials = null;
    target.memberImage = null;
    target.pager = null;
    target.fabEdit = null;
    target.fabAddGroup = null;
    target.fabAddNote = null;
    target.fabAddContact = null;
  }
}
