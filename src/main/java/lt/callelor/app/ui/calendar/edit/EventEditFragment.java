/*
 * Shows the edit form for a calendar event and passes every field change and save request to the
 * injected EventEditPresenter, which sends values back through the show* methods while it holds
 * this view between onResume and onPause. onCreateView binds the views, builds the member, group
 * and "this or next" dialogs and the color table, and wires the color spinner, the repeat spinner
 * and the address autocomplete. The activity's save button runs onClick, which checks the title
 * and then saves or updates. Date and time pickers share the dateSelector field, so one callback
 * sends each pick to the start or end setter.
 */
package lt.callelor.app.ui.calendar.edit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.dialogs.EventGroupsListener;
import lt.callelor.app.ui.dialogs.EventGroupsSearchableListDialog;
import lt.callelor.app.ui.dialogs.EventMembersListener;
import lt.callelor.app.ui.dialogs.EventMembersSearchableListDialog;

/**
 * Event edit screen fragment
 */
@ActivityScoped
public class EventEditFragment extends BaseFragment implements EventEditContract.View, View.OnClickListener,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

  public static final String TAG = "EventEditFragment";
  public static final String ARG_EVENT_ID = "EDIT_EVENT_ID";

  @BindView(R.id.edit_title)
  TextInputLayout title;
  @BindView(R.id.event_location_autocomplete)
  AppCompatAutoCompleteTextView locationAutocomplete;
  @BindView(R.id.event_location)
  TextInputLayout location;
  @BindView(R.id.event_description)
  TextInputLayout description;
  @BindView(R.id.event_all_day)
  SwitchCompat allDay;
  @BindView(R.id.event_start)
  LinearLayout eventStart;
  @BindView(R.id.event_start_value)
  TextView eventStartValue;
  @BindView(R.id.event_start_time)
  LinearLayout eventStartTime;
  @BindView(R.id.event_start_time_value)
  TextView eventStartTimeValue;
  @BindView(R.id.event_end)
  LinearLayout eventEnd;
  @BindView(R.id.event_end_value)
  TextView eventEndValue;
  @BindView(R.id.event_end_time)
  LinearLayout eventEndTime;
  @BindView(R.id.event_end_time_value)
  TextView eventEndTimeValue;
  @BindView(R.id.event_repeat)
  Spinner repeatPicker;
  @BindView(R.id.event_color)
  Spinner colorPicker;
  @BindView(R.id.group_list)
  TextView groupList;
  @BindView(R.id.member_list)
  TextView memberList;

  @Inject
  ImageLoader imageLoader;
  @Inject
  EventEditPresenter presenter;

  /**
   * Created by initDialogs; the presenter-driven show* methods for members and groups call into
   * these dialogs directly.
   */
  private EventGroupsSearchableListDialog eventGroupsDialog;
  private EventMembersSearchableListDialog eventMembersDialog;

  /**
   * Set in onAttach only when the host context implements the callback, and cleared in onDetach;
   * the event result methods drop results while it is null.
   */
  private OnMemberEditResultCallback listener;

  /**
   * Runs parallel to the labels from R.array.event_repeat: spinner position i shows label i and
   * stands for value i. showRepeat and every save path index by that position, so both arrays must
   * keep the same order and length.
   */
  private String[] eventRepeatValues;
  private ArrayAdapter<String> repeatPickerAdapter;
  private ArrayAdapter<Integer> colorPickerAdapter;
  /**
   * Boxed copy of R.array.event_colors, so it can back an ArrayAdapter<Integer>; spinner position
   * i maps to colorArray[i], which is the value sent to the presenter.
   */
  private Integer[] colorArray;

  private Unbinder unbinder;

  private DatePickerDialog datePicker;
  private TimePickerDialog timePicker;
  /**
   * Either "start" or "end", set by the row click before a picker is shown; onDateSet and
   * onTimeSet read it to choose the presenter setter. Null until a row is first tapped.
   */
  private String dateSelector;

  /**
   * Shown only when an existing repeating event is saved; its buttons decide whether the change
   * covers this event only or also the ones after it.
   */
  private AlertDialog relatedDialog;

  @Inject
  public EventEditFragment() {
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // The save button belongs to the activity layout, not to this fragment's view, so it is looked
    // up through the activity once that exists; its clicks arrive in onClick(View).
    super.onActivityCreated(savedInstanceState);
    if (getActivity() != null) {
      FloatingActionButton fab = getActivity().findViewById(R.id.fab_save);
      fab.setOnClickListener(this);
    }
  }

  private void initDialogs() {
    // Without a context nothing is built, so colorArray, relatedDialog and both list dialogs stay
    // null.
    if (getContext() != null) {
      eventMembersDialog = new EventMembersSearchableListDialog(getContext(), new EventMembersListener() {
        @Override
        public void onSave() {
          // Saving the member dialog asks the presenter to refresh the member selection; the group
          // dialog below does the same for groups.
          presenter.updateMembers();
        }
      }, imageLoader);
      eventGroupsDialog = new EventGroupsSearchableListDialog(getContext(), new EventGroupsListener() {
        @Override
        public void onSave() {
          presenter.updateGroups();
        }
      });
      int[] intColorArray = getContext().getResources().getIntArray(R.array.event_colors);
      colorArray = new Integer[intColorArray.length];
      // Copies each int into the Integer array one by one, since an int[] cannot back a generic
      // adapter.
      for (int i = 0; i < intColorArray.length; i++) {
        colorArray[i] = intColorArray[i];
      }
      relatedDialog = new AlertDialog.Builder(getContext())
          .setTitle(R.string.select_event_edit)
          .setPositiveButton(R.string.select_event_edit_this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // The form is read when the button is tapped, not when the dialog is built, so edits
              // made after onCreateView are included. Both buttons send the same six values; only
              // the presenter method differs.
              presenter.updateThis(title.getEditText().getText().toString(), allDay.isChecked(),
                  description.getEditText().getText().toString(), location.getEditText().getText().toString(),
                  colorArray[colorPicker.getSelectedItemPosition()],
                  eventRepeatValues[repeatPicker.getSelectedItemPosition()]);
            }
          })
          .setNeutralButton(R.string.select_event_edit_next, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              presenter.updateNext(title.getEditText().getText().toString(), allDay.isChecked(),
                  description.getEditText().getText().toString(), location.getEditText().getText().toString(),
                  colorArray[colorPicker.getSelectedItemPosition()],
                  eventRepeatValues[repeatPicker.getSelectedItemPosition()]);
            }
          })
          .create();
    }
  }

  private void initDatePicker() {
    // A new dialog is built on each row tap, seeded with today; the selector then moves it to the
    // presenter's stored date.
    Calendar instance = Calendar.getInstance();
    if (getContext() != null) {
      datePicker = new DatePickerDialog(getContext(), this, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH),
          instance.get(Calendar.DAY_OF_MONTH));
      // From API 21 the first day of the week is set on the DatePicker itself; older versions set
      // it on its CalendarView, so both show Monday first.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        datePicker.getDatePicker()
            .setFirstDayOfWeek(Calendar.MONDAY);
      } else {
        //noinspection deprecation
        datePicker.getDatePicker()
            .getCalendarView()
            .setFirstDayOfWeek(Calendar.MONDAY);
      }
    }
  }

  private void initTimePicker() {
    if (getContext() != null) {
      // Uses a 24-hour clock and starts at 00:00; the selector methods replace that with the
      // stored time before showing it.
      timePicker = new TimePickerDialog(getContext(), this, 0, 0, true);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_event_edit, container, false);
    // The Unbinder is kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    // Must run before the color adapter is built, because it fills colorArray.
    initDialogs();

    // colorArray is filled by initDialogs above. Without a context, colorArray stays null here.
    colorPickerAdapter = new ArrayAdapter<Integer>(getContext(), R.layout.item_color_spinner, colorArray) {
      @Override
      @NonNull
      public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The closed spinner and its dropdown use the same layout, so both show one color swatch
        // per row.
        return createViewFromResource(LayoutInflater.from(parent.getContext()), position, convertView, parent,
            R.layout.item_color_spinner);
      }

      @Override
      public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createViewFromResource(LayoutInflater.from(parent.getContext()), position, convertView, parent,
            R.layout.item_color_spinner);
      }

      @NonNull
      private View createViewFromResource(@NonNull LayoutInflater inflater, int position, @Nullable View convertView,
          @NonNull ViewGroup parent, int resource) {
        View view;
        ImageView text;

        try {
          if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
          } else {
            view = convertView;
          }

          // The layout root must be an ImageView; any other type is turned into an
          // IllegalStateException.
          text = (ImageView) view;
        } catch (ClassCastException e) {
          Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
          throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
        }

        Integer item = getItem(position);
        if (item != null) {
          // The stored color tints the swatch image; a null item falls back to a white tint.
          text.setColorFilter(item);
        } else {
          text.setColorFilter(Color.WHITE);
        }

        return view;
      }
    };
    colorPicker.setAdapter(colorPickerAdapter);
    // Loads the values that back the repeat labels; see eventRepeatValues for how the two arrays
    // line up.
    eventRepeatValues = getResources().getStringArray(R.array.event_repeat_values);
    repeatPickerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,
        getResources().getStringArray(R.array.event_repeat));
    repeatPicker.setAdapter(repeatPickerAdapter);

    locationAutocomplete.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Suggestions are requested only from five characters up. Typing "Vilni" (5 chars) asks
        // the presenter; deleting back to four removes the adapter, so old suggestions no longer
        // drop down.
        if (s.length() >= 5) {
          presenter.getAddressSuggestions(s.toString());
        } else {
          locationAutocomplete.setAdapter(null);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    locationAutocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the index is passed; it points into the list last given to showAddressAutocomplete,
        // since that list backs the adapter.
        presenter.onAdressSuggestionSelected(position);
      }
    });

    // Keeps this instance across configuration changes so its fields persist, while the view is
    // still recreated and this method runs again to rebuild the adapters and dialogs.
    setRetainInstance(true);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    // takeView and dropView link the presenter to this view only while the fragment is resumed.
    presenter.takeView(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.dropView();
  }

  @Override
  public void showTitle(String text) {
    title.getEditText()
        .setText(text);
  }

  @Override
  public void showLocation(String text) {
    location.getEditText()
        .setText(text);
  }

  @Override
  public void showDescription(String text) {
    description.getEditText()
        .setText(text);
  }

  @Override
  public void showAllDay(boolean isAllDay) {
    allDay.setChecked(isAllDay);
  }

  @Override
  public void showRepeat(String text) {
    // Matches the stored repeat value, not the shown label. A value that is missing, or null,
    // matches nothing and selects position 0.
    for (int i = 0; i < eventRepeatValues.length; i++) {
      if (eventRepeatValues[i].equals(text)) {
        repeatPicker.setSelection(i);
        return;
      }
    }
    repeatPicker.setSelection(0);
  }

  @Override
  public void showStartDate(String text) {
    // A null or empty value shows the "not set" text instead of a blank row; the other three date
    // and time rows do the same.
    if (TextUtils.isEmpty(text)) {
      eventStartValue.setText(R.string.birthday_not_set);
    } else {
      eventStartValue.setText(text);
    }
  }

  @Override
  public void showEndDate(String text) {
    if (TextUtils.isEmpty(text)) {
      eventEndValue.setText(R.string.birthday_not_set);
    } else {
      eventEndValue.setText(text);
    }
  }

  @Override
  public void showStartTime(String text) {
    if (TextUtils.isEmpty(text)) {
      eventStartTimeValue.setText(R.string.birthday_not_set);
    } else {
      eventStartTimeValue.setText(text);
    }
  }

  @Override
  public void showEndTime(String text) {
    if (TextUtils.isEmpty(text)) {
      eventEndTimeValue.setText(R.string.birthday_not_set);
    } else {
      eventEndTimeValue.setText(text);
    }
  }

  @Override
  public void eventCreated(Event event) {
    if (listener != null) {
      listener.onEventCreated(event);
    }
  }

  @Override
  public void eventsCreated(List<Event> events) {
    if (listener != null) {
      listener.onEventsCreated(events);
    }
  }

  @Override
  public void eventUpdated(Event event) {
    if (listener != null) {
      listener.onEventUpdated(event);
    }
  }

  @Override
  public void showAddressAutocomplete(List<String> suggestions) {
    if (getContext() != null) {
      // A new adapter is built for each result list, and only while a context exists.
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line,
          suggestions);
      locationAutocomplete.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public boolean isActive() {
    // The presenter can use this to skip updates once the fragment is no longer added.
    return isAdded();
  }

  @Override
  public void showColor(String color) {
    try {
      // Color.parseColor accepts forms such as "#FF0000", which becomes 0xFFFF0000 and is compared
      // by value against each table entry. A parse failure or no match falls through to position
      // 0.
      int intColor = Color.parseColor(color);
      for (int i = 0; i < colorArray.length; i++) {
        if (colorArray[i] == intColor) {
          colorPicker.setSelection(i);
          return;
        }
      }
    } catch (Exception e) {
      // Ignore
    }
    colorPicker.setSelection(0);
  }

  @Override
  public void showGroups(List<Group> groups) {
    // An empty list shows a placeholder. Otherwise titles are joined with ", " and no separator
    // after the last one: ["A", "B", "C"] gives "A, B, C".
    if (groups.isEmpty()) {
      groupList.setText(R.string.empty_events_groups);
    } else {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < groups.size(); i++) {
        sb.append(groups.get(i)
            .getTitle());
        if (i < groups.size() - 1) {
          sb.append(", ");
        }
      }
      groupList.setText(sb.toString());
    }
  }

  @Override
  public void showMembers(List<Member> members) {
    if (members.isEmpty()) {
      memberList.setText(R.string.empty_events_members);
    } else {
      // Joins full names in the same way as the group titles above.
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < members.size(); i++) {
        sb.append(members.get(i)
            .getFullName());
        if (i < members.size() - 1) {
          sb.append(", ");
        }
      }
      memberList.setText(sb.toString());
    }
  }

  @Override
  public void showEventMembersDialog() {
    eventMembersDialog.show();
  }

  @Override
  public void showEventMembersLoading(boolean active) {
    // Loading state reaches the member dialog only while it is showing; the group dialog below
    // gets it either way.
    if (eventMembersDialog.isShowing()) {
      eventMembersDialog.setLoading(active);
    }
  }

  @Override
  public void showEventMembersData(List<MemberInEvent> members) {
    eventMembersDialog.setMembers(members);
  }

  @Override
  public void showEventMembersEmpty(boolean changesPossible) {
    eventMembersDialog.showEmpty(changesPossible);
  }

  @Override
  public void showEventGroupsDialog() {
    eventGroupsDialog.show();
  }

  @Override
  public void showEventGroupsLoading(boolean active) {
    eventGroupsDialog.setLoading(active);
  }

  @Override
  public void showEventGroupsData(List<GroupInEvent> groups) {
    eventGroupsDialog.setGroups(groups);
  }

  @Override
  public void showEventGroupsEmpty(boolean changesPossible) {
    eventGroupsDialog.showEmpty(changesPossible);
  }

  @OnClick(R.id.group_list)
  void onGroupListClick() {
    // Tapping the summary text goes through the presenter instead of opening the dialog here.
    presenter.openGroupsDialog();
  }

  @OnClick(R.id.member_list)
  void onMemberListClick() {
    presenter.openMemberDialog();
  }

  @Override
  public void onClick(View v) {
    // If the title is empty, nothing is sent. A new event goes to save. An existing event that
    // does not repeat goes straight to updateThis. A repeating one opens relatedDialog so the user
    // can choose the scope.
    if (inputValid()) {
      if (!presenter.isNewEvent()) {
        if (presenter.isRepeat()) {
          relatedDialog.show();
        } else {
          presenter.updateThis(title.getEditText().getText().toString(), allDay.isChecked(),
              description.getEditText().getText().toString(), location.getEditText().getText().toString(),
              colorArray[colorPicker.getSelectedItemPosition()],
              eventRepeatValues[repeatPicker.getSelectedItemPosition()]);
        }
      } else {
        presenter.save(title.getEditText().getText().toString(), allDay.isChecked(),
            description.getEditText().getText().toString(), location.getEditText().getText().toString(),
            colorArray[colorPicker.getSelectedItemPosition()],
            eventRepeatValues[repeatPicker.getSelectedItemPosition()]);
      }
    }
  }

  private boolean inputValid() {
    // Only the title is checked. On success the error is cleared, so an earlier message does not
    // stay shown.
    if (TextUtils.isEmpty(title.getEditText().getText())) {
      title.setError(getString(R.string.error_field_required));
      return false;
    }
    title.setError(null);
    return true;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnMemberEditResultCallback) {
      listener = (OnMemberEditResultCallback) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @OnClick(R.id.event_start)
  public void onStartDateSelector() {
    initDatePicker();
    // Set before the dialog opens so that onDateSet treats the pick as the start date.
    dateSelector = "start";
    Date startDate = presenter.getStartDate();
    Calendar instance = Calendar.getInstance();
    instance.setTime(startDate);
    // A minimum of 0 ms is the epoch, so any start date from 1970 on can be picked.
    int minDate = 0;
    datePicker.getDatePicker()
        .setMinDate(minDate);
    datePicker.updateDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
    datePicker.show();
  }

  @OnClick(R.id.event_start_time)
  public void onStartTimeSelector() {
    initTimePicker();
    dateSelector = "start";
    Date startTime = presenter.getStartTime();
    Calendar instance = Calendar.getInstance();
    instance.setTime(startTime);
    timePicker.updateTime(instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE));
    timePicker.show();
  }

  @OnClick(R.id.event_end)
  public void onEndDateSelector() {
    initDatePicker();
    dateSelector = "end";
    Date endDate = presenter.getEndDate();
    Calendar instance = Calendar.getInstance();
    instance.setTime(endDate);
    Date startDate = presenter.getStartDate();
    // The end date cannot fall before the stored start time. For example, a start on 10 March
    // disables earlier days; with no start date the limit falls back to the epoch.
    datePicker.getDatePicker()
        .setMinDate((startDate != null ? startDate.getTime() : 0l));
    datePicker.updateDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
    datePicker.show();
  }

  @OnClick(R.id.event_end_time)
  public void onEndTimeSelector() {
    initTimePicker();
    // Marks the pick as the end time for onTimeSet; the start selectors set "start" the same way.
    dateSelector = "end";
    Date endTime = presenter.getEndTime();
    Calendar instance = Calendar.getInstance();
    instance.setTime(endTime);
    timePicker.updateTime(instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE));
    timePicker.show();
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // Returns early if a picker fires before any row has set the selector.
    if (dateSelector == null) {
      return;
    }

    switch (dateSelector) {
      case "start":
        // DatePicker months run from 0 to 11, and the value is passed to the presenter unchanged.
        presenter.setStartDate(year, month, dayOfMonth);
        break;
      case "end":
        presenter.setEndDate(year, month, dayOfMonth);
        break;
      default:
        break;
    }
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    if (dateSelector == null) {
      return;
    }

    switch (dateSelector) {
      case "start":
        presenter.setStartTime(hourOfDay, minute);
        break;
      case "end":
        presenter.setEndTime(hourOfDay, minute);
        break;
      default:
        break;
    }
  }

  /**
   * Callback for event edit results.
   */
  interface OnMemberEditResultCallback {

    /**
     * Reached only through eventCreated, eventsCreated and eventUpdated, and only while the host
     * activity is attached and implements this interface.
     */
    void onEventCreated(Event event);

    void onEventsCreated(List<Event> events);

    void onEventUpdated(Event event);
  }
}
