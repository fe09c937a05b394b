/*
 * Looks up the four views of one contact-import row inside the inflated item view and assigns them
 * to the row holder's fields. unbind() reverses this once by nulling each field. A second unbind()
 * throws.
 */
package lt.callelor.app.ui.members.contactimport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MembersImportRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MembersImportRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MembersImportRecyclerViewAdapter$ViewHolder_ViewBinding(MembersImportRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.initials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'initials'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'fullName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.member_import, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersImportRecyclerViewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view references so they are not kept after unbinding.
    target.initials = null;
    target.image = null;
    target.fullName = null;
    target.checkBox = null;
  }
}
