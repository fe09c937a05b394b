package lt.callelor.app.data.models.events;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

import lt.callelor.app.data.models.RemoteModel;
import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.SqlTime;
import lt.callelor.app.network.gson.Exclude;

@Entity(tableName = "events", indices = {
        @Index(value = "remote_id", unique = true),
        @Index("repeat_id")
})
public class Event implements SortedListAdapter.ViewModel, RemoteModel {

    // The server's id, null until the event exists there. The unique index allows one row per
    // server id; SQLite treats NULLs as distinct in a unique index, so any number of unsynced rows
    // can coexist.
    @SerializedName("id")
    @ColumnInfo(name = "remote_id")
    private Long remoteId = null;

    // Indexed without uniqueness, since many events may share one repeat id.
    @SerializedName("repeat_id")
    @ColumnInfo(name = "repeat_id")
    private Long repeatId = null;

    // Local row key. As a boxed Long it stays null on a new event, and Room generates a value on
    // insert; EventGroups and EventMembers point at this column, not at remote_id.
    @Exclude
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at")
    private SqlDateTime deletedAt;

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    private SqlDateTime updatedAt;

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    private SqlDateTime createdAt;

    @SerializedName("start_date")
    @ColumnInfo(name = "start_date")
    private SqlDate startDate;

    @SerializedName("end_date")
    @ColumnInfo(name = "end_date")
    private SqlDate endDate;

    @SerializedName("start_time")
    @ColumnInfo(name = "start_time")
    private SqlTime startTime;

    @SerializedName("end_time")
    @ColumnInfo(name = "end_time")
    private SqlTime endTime;

    @SerializedName("all_day")
    @ColumnInfo(name = "all_day")
    private boolean allDay;

    // The JSON key is "name", but the field and the column are title.
    @SerializedName("name")
    @ColumnInfo(name = "title")
    private String title;

    @SerializedName("description")
    @ColumnInfo(name = "description")
    private String description;

    @SerializedName("location")
    @ColumnInfo(name = "location")
    private String location;

    @SerializedName("color")
    @ColumnInfo(name = "color")
    private String color;

    @SerializedName("repeat")
    @ColumnInfo(name = "repeat")
    private String repeat;

    public Event() {

    }

    // Shallow copy of every persisted field, id included, so the copy isSameModelAs the original.
    // The Date objects are shared, not cloned: calling setTime on one event's date changes the
    // other's too, though the setters replace references and leave the original alone.
    public Event(Event event) {
        this.id = event.id;
        this.remoteId = event.remoteId;
        this.deletedAt = event.deletedAt;
        this.updatedAt = event.updatedAt;
        this.createdAt = event.createdAt;
        this.startDate = event.startDate;
        this.endDate = event.endDate;
        this.startTime = event.startTime;
        this.endTime = event.endTime;
        this.allDay = event.allDay;
        this.title = event.title;
        this.description = event.description;
        this.location = event.location;
        this.color = event.color;
        this.repeatId = event.repeatId;
        this.repeat = event.repeat;
    }

    // Stores the reference as given, null included; a null literal passed to setDeletedAt resolves
    // to this overload because SqlDateTime is more specific than Date.
    public void setDeletedAt(SqlDateTime deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setUpdatedAt(SqlDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(SqlDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setStartDate(SqlDate startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(SqlTime startTime) {
        this.startTime = startTime;
    }

    public void setEndDate(SqlDate endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(SqlTime endTime) {
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    // Wraps the Date in a new SqlDateTime built from its milliseconds, so later changes to the
    // caller's Date don't reach the event. A Date variable holding null selects this overload and
    // throws NullPointerException in the constructor; the other Date overloads below behave the
    // same way.
    public void setDeletedAt(Date date) {
        this.deletedAt = new SqlDateTime(date);
    }

    public void setUpdatedAt(Date date) {
        this.updatedAt = new SqlDateTime(date);
    }

    public void setCreatedAt(Date date) {
        this.createdAt = new SqlDateTime(date);
    }

    public void setStartDate(Date date) {
        this.startDate =  new SqlDate(date);
    }

    @Override
    public SqlDateTime getDeletedAt() {
        return deletedAt;
    }

    @Override
    public SqlDateTime getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public SqlDateTime getCreatedAt() {
        return createdAt;
    }

    public SqlDate getStartDate() {
        return startDate;
    }

    public SqlDate getEndDate() {
        return endDate;
    }

    public void setEndDate(Date date) {
        this.endDate =  new SqlDate(date);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Long getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(Long repeatId) {
        this.repeatId = repeatId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    // Joins the calendar day of startDate with the hour and minute of startTime, both read in the
    // default time zone. For a startTime of 14:37:22.500, the result is 14:37:00.000 on
    // startDate's day, so seconds and milliseconds are dropped. A null startDate or startTime
    // throws, because Calendar.setTime reads the instant; nothing here skips the time for all-day
    // events.
    public Calendar getStartCalendar() {
        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTime(getStartDate());
        Calendar startTimeCalendar = Calendar.getInstance();
        startTimeCalendar.setTime(getStartTime());
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(
                startDateCalendar.get(Calendar.YEAR),
                startDateCalendar.get(Calendar.MONTH),
                startDateCalendar.get(Calendar.DAY_OF_MONTH),
                startTimeCalendar.get(Calendar.HOUR_OF_DAY),
                startTimeCalendar.get(Calendar.MINUTE),
                0
        );
        // The six-argument set keeps the MILLISECOND that getInstance read from the clock; without
        // this line, two calls for the same event would give different instants.
        startCalendar.set(Calendar.MILLISECOND, 0);
        return startCalendar;
    }

    // Same merge for endDate and endTime, with the same null rule; nothing here checks that the
    // end falls after the start.
    public Calendar getEndCalendar() {
        Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.setTime(getEndDate());
        Calendar endTimeCalendar = Calendar.getInstance();
        endTimeCalendar.setTime(getEndTime());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(
                endDateCalendar.get(Calendar.YEAR),
                endDateCalendar.get(Calendar.MONTH),
                endDateCalendar.get(Calendar.DAY_OF_MONTH),
                endTimeCalendar.get(Calendar.HOUR_OF_DAY),
                endTimeCalendar.get(Calendar.MINUTE),
                0
        );
        endCalendar.set(Calendar.MILLISECOND, 0);
        return endCalendar;
    }

    public void setStartTime(Date date) {
        this.startTime = new SqlTime(date);
    }

    public SqlTime getStartTime() {
        return startTime;
    }

    public SqlTime getEndTime() {
        return endTime;
    }

    public void setEndTime(Date date) {
        this.endTime = new SqlTime(date);
    }

    // Only dates, times, allDay, title, description, location and color count. Ids, the repeat
    // fields and sync timestamps are ignored. startDate, endDate and title must be non-null on
    // this side, or this throws.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain Event
        // and equals stays symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        Event event = (Event) obj;

        // Date equality compares the full millisecond instant, so two dates on the same day with
        // different time parts are unequal.
        if (!startDate.equals(event.startDate)) return false;
        if (!endDate.equals(event.endDate)) return false;
        if (startTime != null ? !startTime.equals(event.startTime) : event.startTime != null) return false;
        if (endTime != null ? !endTime.equals(event.endTime) : event.endTime != null) return false;
        if (allDay != event.allDay) return false;
        if (!title.equals(event.title)) return false;
        if (description != null ? !description.equals(event.description) : event.description != null) return false;
        if (location != null ? !location.equals(event.location) : event.location != null) return false;
        return color != null ? color.equals(event.color) : event.color == null;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal events hash alike; unlike
        // equals, every field is null-checked here, with null counted as 0 before each
        // multiply-by-31 step.
        int result = startDate != null ? startDate.hashCode() : 0;
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (allDay ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return result;
    }

    @Override
    public <T> boolean isSameModelAs(@NonNull T model) {
        // List identity is the local id alone, so an edited copy made by the copy constructor
        // matches its original. A null id on this event throws NullPointerException; a null id on
        // the other event only yields false.
        if (model instanceof Event) {
            Event event = (Event) model;
            return this.id.equals(event.id);
        }
        return false;
    }

    @Override
    public <T> boolean isContentTheSameAs(@NonNull T model) {
        // Delegates to equals, so a change only in ids, repeat fields or sync timestamps reports
        // the same content; this side also needs non-null dates and title.
        return equals(model);
    }

    @Override
    public String toString() {
        // Prints every field except startTime and endTime.
        return "Event{" +
                "id=" + id +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", remoteId=" + remoteId +
                ", deletedAt=" + deletedAt +
                ", updatedAt=" + updatedAt +
                ", createdAt=" + createdAt +
                ", title='" + title + '\'' +
                ", allDay=" + allDay +
                ", description='" + description + '\'' +
                ", location='" + location + '\'' +
                ", color='" + color + '\'' +
                ", repeatId=" + repeatId +
                ", repeat='" + repeat + '\'' +
                '}';
    }
}
