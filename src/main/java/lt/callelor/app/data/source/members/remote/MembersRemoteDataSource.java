/*
 * Serves members from the network service. Each read or create unwraps the service's BaseResponse:
 * successful responses pass on their data, and unsuccessful ones are filtered out, so the stream
 * emits nothing for them. Updates and deletes subscribe at once on the io scheduler, observe on
 * the main thread and hand the outcome to an ErrorLoggerSubscriber. They address the server by the
 * member's remote id.
 */
package lt.callelor.app.data.source.members.remote;

import android.database.Cursor;
import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.ErrorLoggerSubscriber;
import lt.callelor.app.data.source.members.MembersDataSource;
import lt.callelor.app.network.models.BaseResponse;
import lt.callelor.app.network.services.MembersService;

@Singleton
public class MembersRemoteDataSource implements MembersDataSource {

    private final MembersService service;

    @Inject
    public MembersRemoteDataSource(MembersService service) {
        this.service = service;
    }

    @Override
    public Flowable<List<Member>> getMembers() {
        // Example: a response whose isSuccess is false is dropped, so subscribers see no list at
        // all rather than an empty one.
        return service.getMembers()
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<Member> getMemberById(long memberId) {
        return null;
    }

    @Override
    public Flowable<Member> getMemberByRemoteId(long remoteId) {
        return service.getMemberById(remoteId)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<Member> createMember(@NonNull Member member) {
        // Emits the server's copy from the response data, not the object passed in. That copy is
        // where a caller finds the new remote id.
        return service.createMember(member)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public Flowable<List<Member>> createMembers(@NonNull List<Member> members) {
        return service.createMembers(members)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

    @Override
    public void updateMember(@NonNull Member member) {
        // The remote id is passed as the server-side key. The caller cannot observe the result,
        // which only reaches the logger.
        service.updateMember(member, member.getRemoteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggerSubscriber());
    }

    @Override
    public void deleteMember(@NonNull Member member) {
        // Deletes by remote id, on the same fire-and-forget path as updateMember.
        service.deleteMember(member.getRemoteId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggerSubscriber());
    }

    @Override
    public void deleteMembers(@NonNull List<Member> members) {
        //empty
    }

    @Override
    public void refreshMembers() {
        // Do nothing
    }

    @Override
    public Flowable<List<Member>> searchMembers(String searchQuery) {
        return null;
    }

    @Override
    public Flowable<Cursor> getAutoCompleteCursor(String searchQuery) {
        return null;
    }

    @Override
    public Flowable<List<Member>> getMembersFromDate(SqlDateTime from) {
        // Sends the time in milliseconds with a flag that is true only when it is positive. For
        // example, a time of 0 sends (0, false).
        return service.getMembersFromDate(from.getTime(), from.getTime() > 0)
                .filter(BaseResponse::isSuccess)
                .map(BaseResponse::getData);
    }

}
