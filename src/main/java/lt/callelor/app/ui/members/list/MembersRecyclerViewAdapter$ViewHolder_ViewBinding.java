/*
 * Binds one member row's initials, picture, name and phone views into the holder's fields by id,
 * and nulls those fields again in unbind. The constructor does all lookups at once, and unbind can
 * succeed only once per binding object.
 */
package lt.callelor.app.ui.members.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class MembersRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MembersRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MembersRecyclerViewAdapter$ViewHolder_ViewBinding(MembersRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names the field in its error text, so a row layout missing an id, or holding a
    // view of another class, fails here rather than later in performBind.
    target.initials = Utils.findRequiredViewAsType(source, R.id.member_initials, "field 'initials'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'image'", ImageView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'fullName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.member_phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersRecyclerViewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initials = null;
    target.image = null;
    target.fullName = null;
    target.phone = null;
  }
}
