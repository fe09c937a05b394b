/*
 * Binds the views of an inflated event-detail layout to an EventDetailFragment's fields and later
 * clears them. The constructor looks up five views by id in source and stores them on the target.
 * unbind nulls those same fields and drops the target, so each binding can be unbound only once.
 */
package lt.callelor.app.ui.calendar.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class EventDetailFragment_ViewBinding implements Unbinder {
  private EventDetailFragment target;

  @UiThread
  public EventDetailFragment_ViewBinding(EventDetailFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from source. The AsType
    // variants also check that the view is a TextView, while the two root views stay plain View.
    target.date = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'date'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.event_location, "field 'location'", TextView.class);
    target.locationRoot = Utils.findRequiredView(source, R.id.event_location_root, "field 'locationRoot'");
    target.description = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'description'", TextView.class);
    target.descriptionRoot = Utils.findRequiredView(source, R.id.event_description_root, "field 'descriptionRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailFragment target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.location = null;
    target.locationRoot = null;
    target.description = null;
    target.descriptionRoot = null;
  }
}
