/*
 * Binds the fragment's two input layouts to views in the inflated layout and clears them on
 * unbind. The constructor looks each view up by id and checks its type, and fails with the given
 * field name when a required view is missing or of another type.
 */
package lt.callelor.app.ui.groups.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupEditFragment_ViewBinding implements Unbinder {
  private GroupEditFragment target;

  @UiThread
  public GroupEditFragment_ViewBinding(GroupEditFragment target, View source) {
    this.target = target;

    target.title =
        Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'title'", TextInputLayout.class);
    target.description =
        Utils.findRequiredViewAsType(
            source, R.id.edit_description, "field 'description'", TextInputLayout.class);
  }

  /**
   * target is nulled first, so a second unbind call throws instead of quietly clearing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
  }
}
