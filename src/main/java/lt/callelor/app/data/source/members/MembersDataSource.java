/*
 * Contract for member data that the local store, the remote service and the caching repository all
 * implement, so the repository can hold one of each and delegate to either. Reads and creates
 * return Flowables. Updates, deletes and refreshMembers return nothing, so callers get no
 * completion signal from them.
 */
package lt.callelor.app.data.source.members;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.AutoCompleteDataSource;

public interface MembersDataSource extends AutoCompleteDataSource {

    Flowable<List<Member>> getMembers();

    Flowable<Member> getMemberById(long id);

    Flowable<Member> getMemberByRemoteId(long remoteId);

    Flowable<Member> createMember(@NonNull Member member);

    Flowable<List<Member>> createMembers(@NonNull List<Member> members);

    void updateMember(@NonNull Member member);

    void deleteMember(@NonNull Member member);

    void deleteMembers(@NonNull List<Member> members);

    void refreshMembers();

    Flowable<List<Member>> searchMembers(String key);

    Flowable<List<Member>> getMembersFromDate(SqlDateTime date);
}
