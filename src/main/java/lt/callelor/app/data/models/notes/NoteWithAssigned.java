package lt.callelor.app.data.models.notes;

import android.arch.persistence.room.Embedded;

import com.google.gson.annotations.SerializedName;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;

/**
 * A note with the member or group it is assigned to, read from columns prefixed "member__" and
 * "group__". Either is null when the note has none.
 */
public class NoteWithAssigned extends Note {

    @Embedded(prefix = "member__")
    @SerializedName("member")
    private Member member;

    @Embedded(prefix = "group__")
    @SerializedName("group")
    private Group group;

    public NoteWithAssigned() {
    }

    public NoteWithAssigned(Note note) {
        super(note);
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
