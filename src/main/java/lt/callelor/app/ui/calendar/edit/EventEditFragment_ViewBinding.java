/*
 * Connects the event-edit fragment's view fields to views found under a root view, and sets click
 * handlers that forward taps to the fragment's date, time, group and member selector methods. The
 * constructor does all the lookups and must run on the UI thread once the layout exists. It keeps
 * each clickable view in its own field so that unbind can later remove the listeners. unbind
 * reverses the work by nulling the fragment's view fields and detaching every listener, and it may
 * succeed only once.
 */
package lt.callelor.app.ui.calendar.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class EventEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared and a second
   * unbind must fail.
   */
  private EventEditFragment target;

  /**
   * Views that hold a click listener, kept so unbind can detach them; the two list-root views
   * exist only here, not as fragment fields.
   */
  private View eventStartClick;
  private View eventStartTimeClick;
  private View eventEndClick;
  private View eventEndTimeClick;
  private View groupListRootClick;
  private View memberListRootClick;

  @UiThread
  public EventEditFragment_ViewBinding(final EventEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'title'", TextInputLayout.class);
    target.allDay = Utils.findRequiredViewAsType(source, R.id.event_all_day, "field 'allDay'", SwitchCompat.class);
    target.colorPicker = Utils.findRequiredViewAsType(source, R.id.event_color, "field 'colorPicker'", Spinner.class);
    target.repeatPicker = Utils.findRequiredViewAsType(source, R.id.event_repeat, "field 'repeatPicker'", Spinner.class);
    // One lookup serves as both the fragment field and the click source, and the shared view
    // variable is reused for each clickable row that follows.
    view = Utils.findRequiredView(source, R.id.event_start, "field 'eventStart' and method 'onStartDateSelector'");
    target.eventStart = Utils.castView(view, R.id.event_start, "field 'eventStart'", LinearLayout.class);
    eventStartClick = view;
    // Butter Knife's debouncing listener ignores taps that come in quick succession, so a fast
    // double tap calls the selector once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateSelector();
      }
    });
    target.eventStartValue = Utils.findRequiredViewAsType(source, R.id.event_start_value, "field 'eventStartValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.event_start_time, "field 'eventStartTime' and method 'onStartTimeSelector'");
    target.eventStartTime = Utils.castView(view, R.id.event_start_time, "field 'eventStartTime'", LinearLayout.class);
    eventStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeSelector();
      }
    });
    target.eventStartTimeValue = Utils.findRequiredViewAsType(source, R.id.event_start_time_value, "field 'eventStartTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.event_end, "field 'eventEnd' and method 'onEndDateSelector'");
    target.eventEnd = Utils.castView(view, R.id.event_end, "field 'eventEnd'", LinearLayout.class);
    eventEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateSelector();
      }
    });
    target.eventEndValue = Utils.findRequiredViewAsType(source, R.id.event_end_value, "field 'eventEndValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.event_end_time, "field 'eventEndTime' and method 'onEndTimeSelector'");
    target.eventEndTime = Utils.castView(view, R.id.event_end_time, "field 'eventEndTime'", LinearLayout.class);
    eventEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeSelector();
      }
    });
    target.eventEndTimeValue = Utils.findRequiredViewAsType(source, R.id.event_end_time_value, "field 'eventEndTimeValue'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.event_location, "field 'location'", TextInputLayout.class);
    target.locationAutocomplete = Utils.findRequiredViewAsType(source, R.id.event_location_autocomplete, "field 'locationAutocomplete'", AppCompatAutoCompleteTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'description'", TextInputLayout.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", TextView.class);
    target.memberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'memberList'", TextView.class);
    // Only the group row's root gets the listener and it has no fragment field, so the whole row,
    // not just the groupList text, responds to taps.
    view = Utils.findRequiredView(source, R.id.group_list_root, "method 'onGroupListClick'");
    groupListRootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.member_list_root, "method 'onMemberListClick'");
    memberListRootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberListClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventEditFragment target = this.target;
    // Clearing target before the other work means an exception partway through still leaves the
    // binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding references
    // to destroyed views.
    target.title = null;
    target.allDay = null;
    target.colorPicker = null;
    target.repeatPicker = null;
    target.eventStart = null;
    target.eventStartValue = null;
    target.eventStartTime = null;
    target.eventStartTimeValue = null;
    target.eventEnd = null;
    target.eventEndValue = null;
    target.eventEndTime = null;
    target.eventEndTimeValue = null;
    target.location = null;
    target.locationAutocomplete = null;
    target.description = null;
    target.groupList = null;
    target.memberList = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views.
    eventStartClick.setOnClickListener(null);
    eventStartClick = null;
    eventStartTimeClick.setOnClickListener(null);
    eventStartTimeClick = null;
    eventEndClick.setOnClickListener(null);
    eventEndClick = null;
    eventEndTimeClick.setOnClickListener(null);
    eventEndTimeClick = null;
    groupListRootClick.setOnClickListener(null);
    groupListRootClick = null;
    memberListRootClick.setOnClickListener(null);
    memberListRootClick = null;
  }
}
