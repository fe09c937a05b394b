/*
 * Extends Member with a mark, its id and its date, read from the mark_id, mark and mark_date
 * columns, and adds the mark to equality. Adapter items are still matched by the local member id,
 * as in Member.
 */
package lt.callelor.app.data.models.members;

import android.arch.persistence.room.ColumnInfo;
import android.support.annotation.NonNull;

import java.util.Date;

import lt.callelor.app.data.models.SqlDate;

public class MemberMark extends Member {

    @ColumnInfo(name = "mark_id")
    private Long markId;

    @ColumnInfo(name = "mark")
    private int mark;

    @ColumnInfo(name = "mark_date")
    private SqlDate markDate;

    public MemberMark() {
        super();
    }

    /**
     * Copies the member fields through Member's copy constructor, then the three mark fields; the
     * markDate object is shared, not cloned.
     */
    public MemberMark(MemberMark other) {
        super(other);
        markId = other.markId;
        mark = other.mark;
        markDate = other.markDate;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public SqlDate getMarkDate() {
        return markDate;
    }

    public void setMarkDate(Date markDate) {
        this.markDate = new SqlDate(markDate);
    }

    public void setMarkDate(SqlDate markDate) {
        this.markDate = markDate;
    }

    public Long getMarkId() {
        return markId;
    }

    public void setMarkId(Long markId) {
        this.markId = markId;
    }

    /**
     * Equal only when both objects are MemberMark with the same local member id and the same mark;
     * markId and markDate are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MemberMark that = (MemberMark) o;

        if (mark != that.mark) return false;

        return true;
    }

    @Override
    public <T> boolean isSameModelAs(@NonNull T model) {
        return super.isSameModelAs(model);
    }

    /**
     * Adds mark to Member's fields but leaves out markId and markDate.
     */
    @Override
    public String toString() {
        return "MemberPayment{" +
                "id=" + getId() +
                ", remoteId=" + getRemoteId() +
                ", firstname='" + getFirstname() + '\'' +
                ", lastname='" + getLastname() + '\'' +
                ", email='" + getEmail() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", birthday=" + getBirthday() +
                ", address='" + getAddress() + '\'' +
                ", picture='" + getPicture() + '\'' +
                ", deletedAt=" + getDeletedAt() +
                ", updatedAt=" + getUpdatedAt() +
                ", createdAt=" + getCreatedAt() +
                ", mark=" + mark +
                '}';
    }

    /**
     * Always reports changed content, so the adapter rebinds every MemberMark item whenever its
     * list is replaced, even when nothing changed.
     */
    @Override
    public <T> boolean isContentTheSameAs(@NonNull T content) {
        return false;
    }
}
