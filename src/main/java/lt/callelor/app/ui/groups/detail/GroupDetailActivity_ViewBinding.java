/*
 * Looks up the seven views of GroupDetailActivity by id, writes them into its fields, and clears
 * those fields again in unbind. The one-argument constructor searches the whole window through its
 * decor view, and the two-argument one searches any given root. Every lookup is required, so a
 * missing id or a view of the wrong type stops construction with an exception that names the
 * field.
 */
package lt.callelor.app.ui.groups.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // The decor view holds the layout only after setContentView, so this constructor must run
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the view is absent or of the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.fabEdit = Utils.findRequiredViewAsType(source, R.id.fab_edit, "field 'fabEdit'", FloatingActionButton.class);
    target.fabAddMember = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAddMember'", FloatingActionButton.class);
    target.fabAddNote = Utils.findRequiredViewAsType(source, R.id.fab_add_note, "field 'fabAddNote'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.tabLayout = null;
    target.pager = null;
    target.fabEdit = null;
    target.fabAddMember = null;
    target.fabAddNote = null;
  }
}
