/*
 * Serves marks from the local database. Each read is handed straight to MarksDao and its Flowable
 * is returned unchanged. Writes are pushed onto the RxJava io scheduler, so the insert runs off
 * the caller's thread. The single instance wraps one injected DAO.
 */
package lt.callelor.app.data.source.marks.local;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.models.members.MemberMark;
import lt.callelor.app.data.source.marks.MarksDataSource;

@Singleton
public class MarksLocalDataSource implements MarksDataSource {

    private final MarksDao dao;

    @Inject
    public MarksLocalDataSource(MarksDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<List<MemberMark>> getAttendedMembersForGroupByDate(long groupId, Date date) {
        return dao.getAttendedMembersForGroupByDate(groupId, date);
    }

    @Override
    public Flowable<List<Mark>> getMarksForMemberInRange(long memberId, Date startDate, Date endDate) {
        return dao.getMarksForMemberInRange(memberId, startDate, endDate);
    }

    @Override
    public void saveAttendency(Mark mark) {
        // Returns before the insert runs, and the caller gets no completion or error back, so a
        // read made right afterwards may not yet see the mark.
        Schedulers.io().scheduleDirect(() -> dao.saveAttended(mark));
    }

    @Override
    public void saveAttendency(List<Mark> marks) {
        // The list is saved in a single DAO transaction on an io thread, again without reporting
        // when it finishes.
        Schedulers.io().scheduleDirect(() -> dao.saveAttended(marks));
    }

    @Override
    public Flowable<List<JournalStats>> getMemberStats(long memberId) {
        return dao.getMemberStats(memberId);
    }

    @Override
    public Flowable<List<JournalStats>> getGroupStats(long groupId) {
        return dao.getGroupStats(groupId);
    }
}
