/*
 * Serves members from the on-device store by passing reads, searches and writes to the injected
 * MembersDao. Reads and search return the DAO's Flowables as they are. Inserts and the
 * autocomplete cursor are wrapped in Flowable.create, so the DAO call runs only on subscription
 * and on the subscriber's thread. Updates and soft deletes are queued on the RxJava io scheduler
 * and return nothing, so callers get no completion or error signal.
 */
package lt.callelor.app.data.source.members.local;

import android.database.Cursor;
import android.support.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.members.MembersDataSource;

@Singleton
public class MembersLocalDataSource implements MembersDataSource {

    /**
     * Set once by the injected constructor and used by each data method below.
     */
    private MembersDao dao;

    @Inject
    public MembersLocalDataSource(MembersDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<List<Member>> getMembers() {
        return dao.get();
    }

    @Override
    public Flowable<Member> getMemberById(long memberId) {
        return dao.getById(memberId);
    }

    @Override
    public Flowable<Member> getMemberByRemoteId(long remoteId) {
        return dao.getByRemoteId(remoteId);
    }

    @Override
    public Flowable<Member> createMember(@NonNull final Member member) {
        // The value dao.insert returns becomes the member's id, so the item emitted is the
        // caller's own object with its id filled in. An exception thrown inside create reaches the
        // subscriber as onError.
        return Flowable.create((FlowableEmitter<Member> emitter) -> {
            member.setId(dao.insert(member));
            emitter.onNext(member);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<List<Member>> createMembers(@NonNull List<Member> members) {
        return Flowable.create((FlowableEmitter<List<Member>> emitter) -> {
            // A member with a local id, or already stored under its server id, is updated in its
            // row: REPLACE would delete the row first, and the rows that refer to it with it. The
            // caller's list is mutated and emitted as is.
            for (Member member : members) {
                // Example: a member with no local id and remote id 7 takes the id of the row
                // already stored under 7. If the lookup returns null, the member keeps no id and
                // is inserted below.
                if (member.getId() == null && member.getRemoteId() != null)
                    member.setId(dao.getIdByRemoteId(member.getRemoteId()));
                if (member.getId() != null) dao.update(member); else member.setId(dao.insert(member));
            }
            emitter.onNext(members);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public void updateMember(@NonNull Member member) {
        // Returns before the write happens, so a read issued right after may still see the old
        // row.
        Schedulers.io().scheduleDirect(() -> dao.update(member));
    }

    @Override
    public void deleteMember(@NonNull Member member) {
        // Marks the row deleted by its local id instead of removing it.
        Schedulers.io().scheduleDirect(() -> dao.softDelete(member.getId()));
    }

    @Override
    public void deleteMembers(@NonNull List<Member> members) {
        Schedulers.io().scheduleDirect(() -> {
            // getId() is unboxed into a primitive array, so each member must already have a local
            // id before the batch is scheduled.
            long ids[] = new long[members.size()];
            for (int i = 0; i < members.size(); i++) ids[i] = members.get(i).getId();
            dao.softDelete(ids);
        });
    }

    @Override
    public void refreshMembers() {
    }

    @Override
    public Flowable<List<Member>> searchMembers(String searchQuery) {
        return dao.search(searchQuery);
    }

    @Override
    public Flowable<Cursor> getAutoCompleteCursor(String searchQuery) {
        // The query runs on subscription and the open Cursor is emitted once. Nothing here closes
        // it, so the subscriber owns it.
        return Flowable.create((FlowableEmitter<Cursor> emitter) -> {
            emitter.onNext(dao.getCursorForAutocomplete(searchQuery));
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<List<Member>> getMembersFromDate(SqlDateTime from) {
        return null;
    }

}
