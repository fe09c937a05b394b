/*
 * Remote implementation of MarksDataSource built around an injected ApiService. The service
 * reference is its only state, and the four query methods and the two saveAttendency overloads
 * share nothing else and need no call order.
 */
package lt.callelor.app.data.source.marks.remote;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import javax.inject.Singleton;

import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.models.members.MemberMark;
import lt.callelor.app.data.source.marks.MarksDataSource;
import lt.callelor.app.network.services.ApiService;

@Singleton
public class MarksRemoteDataSource implements MarksDataSource {

    private final ApiService service;

    public MarksRemoteDataSource(ApiService service) {
        this.service = service;
    }

    @Override
    public Flowable<List<MemberMark>> getAttendedMembersForGroupByDate(long groupId, Date date) {
        return null;
    }

    @Override
    public Flowable<List<Mark>> getMarksForMemberInRange(long memberId, Date from, Date to) {
        return null;
    }

    @Override
    public Flowable<List<JournalStats>> getGroupStats(long groupId) {
        return null;
    }

    @Override
    public Flowable<List<JournalStats>> getMemberStats(long memberId) {
        return null;
    }

    @Override
    public void saveAttendency(Mark mark) {

    }

    @Override
    public void saveAttendency(List<Mark> attendency) {

    }
}
