/*
 * Defines the two-way contract between the event editing view and its presenter. The view receives
 * ready-formatted strings for dates, times, repeat and colour, plus lists and loading or empty
 * flags for the member and group pickers. The presenter receives date parts, form values and
 * selection positions, and answers whether the event is new or repeating.
 */
package lt.callelor.app.ui.calendar.edit;

import java.util.Date;
import java.util.List;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface EventEditContract {
    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showLocation(String location);

        void showAddressAutocomplete(List<String> suggestions);

        void showTitle(String title);

        void showDescription(String description);

        void showStartDate(String date);

        void showStartTime(String time);

        void showEndDate(String date);

        void showEndTime(String time);

        void showAllDay(boolean allDay);

        void showRepeat(String repeat);

        /**
         * The colour arrives as a hex-code string rather than an int.
         */
        void showColor(String hexCode);

        void eventCreated(Event event);

        void eventUpdated(Event event);

        void eventsCreated(List<Event> events);

        void showMembers(List<Member> members);

        void showEventMembersDialog();

        void showEventMembersData(List<MemberInEvent> data);

        void showEventMembersEmpty(boolean empty);

        void showEventMembersLoading(boolean loading);

        void showGroups(List<Group> groups);

        void showEventGroupsDialog();

        void showEventGroupsData(List<GroupInEvent> data);

        void showEventGroupsEmpty(boolean empty);

        void showEventGroupsLoading(boolean loading);
    }

    interface Presenter extends BasePresenter<View> {

        /*
        * New or Edit
        */
        boolean isNewEvent();

        boolean isRepeat();

        /**
         * Date and time are set as separate integer parts, so the view never builds Date objects
         * itself.
         */
        void setStartDate(int year, int month, int day);

        void setStartTime(int hour, int minute);

        void setEndDate(int year, int month, int day);

        void setEndTime(int hour, int minute);

        Date getStartDate();

        Date getStartTime();

        Date getEndDate();

        Date getEndTime();

        /**
         * This returns nothing, so suggestions can reach the view only through a view method such
         * as showAddressAutocomplete.
         */
        void getAddressSuggestions(String location);

        /**
         * Takes a position in the suggestion list rather than the suggestion text.
         */
        void onAdressSuggestionSelected(int position);

        /**
         * save, updateThis and updateNext take the same form values, so the view gathers them once
         * whichever it calls. The repeat choice is passed as an int position.
         */
        void save(String title, boolean allDay, String location, String description, int repeatPosition, String color);

        void updateThis(String title, boolean allDay, String location, String description, int repeatPosition, String color);

        void updateNext(String title, boolean allDay, String location, String description, int repeatPosition, String color);

        /*
        * Relations
        */
        void updateMembers();

        void openMemberDialog();

        void updateGroups();

        void openGroupsDialog();
    }
}
