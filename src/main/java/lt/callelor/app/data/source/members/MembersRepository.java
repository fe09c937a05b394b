/*
 * Puts a local and a remote MembersDataSource behind one interface and keeps an in-memory map of
 * members keyed by local id. A full getMembers pass zips local rows with the remote list fetched
 * from the last download time, lets a DataListZipper save or upload them, drops soft-deleted rows
 * and rebuilds the map. Writes go to the sources and then patch the map if it exists.
 * refreshMembers only marks the map dirty, so cached reads fall through to the sources until the
 * next getMembers rebuilds it.
 */
package lt.callelor.app.data.source.members;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.DataListZipper;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.ErrorLoggerSubscriber;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;

import org.reactivestreams.Publisher;

@Singleton
public class MembersRepository implements MembersDataSource {

    private MembersDataSource localDataSource;
    private MembersDataSource remoteDataSource;

    /**
     * Null until refreshCache first runs; other writers only patch it when it already exists.
     * LinkedHashMap keeps the order of the last refresh, with puts of new ids appended at the end.
     */
    private Map<Long, Member> cachedMembers;

    private final KeyValueStorage keyValueStorage;

    /**
     * Set only by refreshMembers and cleared only by refreshCache; while true, every cached read
     * path is skipped even though the map may still hold entries.
     */
    private boolean cacheIsDirty = false;

    @Inject
    public MembersRepository(@Local MembersDataSource localDataSource, @Remote MembersDataSource remoteDataSource, KeyValueStorage keyValueStorage) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public Flowable<List<Member>> getMembers() {
        if (cachedMembers != null && !cacheIsDirty) {
            return Flowable.fromIterable(cachedMembers.values()).toList().toFlowable();
        }

        // Both timestamps are read from storage on every call under the "members" key; the
        // download time goes to the remote query and the upload time goes to the zipper.
        SqlDateTime downloadedAt = new SqlDateTime(keyValueStorage.getDownloadedAt("members"));
        SqlDateTime uploadedAt = new SqlDateTime(keyValueStorage.getUploadedAt("members"));

        // A remote failure becomes an empty list so local rows still reach the zipper; the
        // trailing true delays a local error until both sources terminate.
        return localDataSource.getMembers().zipWith(remoteDataSource.getMembersFromDate(downloadedAt).onErrorReturnItem(Collections.emptyList()), new DataListZipper<Member>(uploadedAt) {

            @Override
            public List<Member> save(List<Member> downloaded) {
                // blockingFirst holds this thread until the local store answers and throws if it
                // fails, so the download time is recorded only after a successful save.
                List<Member> localStored = localDataSource.createMembers(downloaded).blockingFirst();
                saveTimestamp();
                return localStored;
            }

            @Override
            public void upload(final List<Member> local) {
                List<Member> members = new ArrayList<>(local);
                // Runs detached on a new thread and getMembers does not wait for it. The response
                // is matched to local by index, so it must come back in the same order and be no
                // longer than local.
                remoteDataSource.createMembers(members).flatMap(
                        response -> {
                            for (int i = 0; i < response.size(); i++) {
                                response.get(i).setId(local.get(i).getId());
                            }
                            return localDataSource.createMembers(response);
                        }
                ).observeOn(AndroidSchedulers.mainThread()).doOnNext(response -> {
                    // Soft-deleted rows stay out of the map, matching the filter applied to the
                    // list below.
                    if(cachedMembers != null) {
                        for (Member item : response) {
                            if (item.getDeletedAt() != null) {
                                continue;
                            }
                            cachedMembers.put(item.getId(), item);
                        }
                    }
                }).subscribeOn(Schedulers.newThread())
                  .subscribe(new ErrorLoggerSubscriber<List<Member>>() {
                      @Override
                      public void onNext(List<Member> members) {
                          // The upload time is stamped only after the local store has re-saved the
                          // remote response.
                          setUploadTimestamp();
                      }
                  });
            }
        }, true).map(membersList -> {
            List<Member> filtered = new ArrayList<>();
            for (Member item : membersList) {
                if (item.getDeletedAt() == null) {
                    filtered.add(item);
                }
            }
            return filtered;
        }).doOnNext(this::refreshCache);
    }

    private void setUploadTimestamp() {
        keyValueStorage.setUploadedAt("members", Calendar.getInstance().getTimeInMillis());
    }

    private void saveTimestamp() {
        keyValueStorage.setDownloadedAt("members", Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Replaces the whole map with the given list, so members missing from it vanish from memory,
     * and marks the cache clean.
     */
    private void refreshCache(List<Member> members) {
        if (cachedMembers == null) {
            cachedMembers = new LinkedHashMap<>();
        }
        cachedMembers.clear();
        for (Member item : members) {
            cachedMembers.put(item.getId(), item);
        }
        cacheIsDirty = false;
    }

    @Override
    public Flowable<Member> getMemberById(long id) {
        // A clean map that lacks the id falls through to the local store rather than answering
        // empty.
        if (cachedMembers != null && !cacheIsDirty && cachedMembers.containsKey(id)) {
            return Flowable.just(cachedMembers.get(id));
        }
        return localDataSource.getMemberById(id);
    }

    @Override
    public Flowable<Member> getMemberByRemoteId(long remoteId) {
        return localDataSource.getMemberByRemoteId(remoteId);
    }

    @Override
    public Flowable<Member> createMember(@NonNull final Member member) {
        // An existing creation time is kept, but the update time is always reset. The same object
        // is then sent to both sources.
        Date now = Calendar.getInstance().getTime();
        if (member.getCreatedAt() == null) {
            member.setCreatedAt(now);
        }
        member.setUpdatedAt(now);

        // A remote error is logged and replaced by a blank Member so the zip still emits the local
        // result.
        return localDataSource.createMember(member).zipWith(remoteDataSource.createMember(member).doOnError(throwable -> {
            Log.e("MemberRepo", "createMember: ", throwable);
        }).onErrorReturnItem(new Member()), (local, remote) -> {
            // Without a remote id the local result wins. Otherwise the remote copy takes the local
            // id and is written back locally: local id 7 and remote id 120 yield one member
            // carrying both.
            if (remote.getRemoteId() == null) {
                return local;
            }
            remote.setId(local.getId());
            localDataSource.updateMember(remote);
            return remote;
        }, true).doOnNext(result -> {
            if (cachedMembers != null) {
                cachedMembers.put(result.getId(), result);
            }
        });
    }

    @Override
    public Flowable<List<Member>> createMembers(@NonNull final List<Member> members) {

        Date now = Calendar.getInstance().getTime();
        for (Member item : members) {
            if (item.getCreatedAt() == null) {
                item.setCreatedAt(now);
            }
            item.setUpdatedAt(now);
        }

        // Remote goes first, and each returned member takes the id of the input at the same index
        // before being stored locally.
        return remoteDataSource.createMembers(members).flatMap(new Function<List<Member>, Publisher<List<Member>>>() {
            @Override
            public Publisher<List<Member>> apply(List<Member> response) throws Exception {
                for (int i = 0; i < response.size(); i++) {
                    response.get(i).setId(members.get(i).getId());
                }
                return localDataSource.createMembers(response);
            }
        }).onErrorResumeNext(localDataSource.createMembers(members)).doOnNext(membersList -> {
            if (cachedMembers != null) {
                for (Member member : membersList) {
                    cachedMembers.put(member.getId(), member);
                }
            }
        });
    }

    @Override
    public void updateMember(@NonNull final Member member) {
        member.setUpdatedAt(Calendar.getInstance().getTime());

        localDataSource.updateMember(member);

        // Members with a remote id are updated remotely. Others are created remotely in the
        // background, and the reply, given the local id, is stored locally and put in the map.
        if (member.getRemoteId() != null) {
            remoteDataSource.updateMember(member);
        } else {
            remoteDataSource.createMember(member)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorLoggerSubscriber<Member>() {
                        @Override
                        public void onNext(Member item) {
                            item.setId(member.getId());
                            localDataSource.updateMember(item);
                            if (cachedMembers != null) {
                                cachedMembers.put(member.getId(), item);
                            }
                        }
                    });
        }

        // The map gets this version at once; the background reply, if any, puts its own version
        // under the same id when it arrives.
        if (cachedMembers != null) {
            cachedMembers.put(member.getId(), member);
        }
    }

    @Override
    public void deleteMember(@NonNull Member member) {

        localDataSource.deleteMember(member);

        // Only members that already have a remote id are deleted remotely; the map entry is
        // removed either way.
        if (member.getRemoteId() != null) {
            remoteDataSource.deleteMember(member);
        }

        if (cachedMembers != null) {
            cachedMembers.remove(member.getId());
        }

    }

    @Override
    public void deleteMembers(@NonNull List<Member> members) {
        localDataSource.deleteMembers(members);

        // Unlike deleteMember, the whole list goes to the remote source with no remote-id check.
        remoteDataSource.deleteMembers(members);

        if (cachedMembers != null) {
            for (Member member: members) {
                cachedMembers.remove(member.getId());
            }
        }

    }

    @Override
    public void refreshMembers() {
        // Nothing is reloaded here; the next getMembers does that.
        cacheIsDirty = true;
    }

    @Override
    public Flowable<List<Member>> searchMembers(String key) {
        if (cachedMembers != null && !cacheIsDirty) {
            // Names match without regard to case, while phones need an exact substring and are
            // skipped when empty. Key "jo" matches "John Smith", and key "555" matches phone
            // "+1555010". Key must not be null here.
            return Flowable.fromIterable(cachedMembers.values()).filter(member -> {
                return member.getFullName().toLowerCase().contains(key.toLowerCase()) || !TextUtils.isEmpty(member.getPhone()) && member.getPhone().contains(key);
            }).toList().toFlowable();
        }
        return localDataSource.searchMembers(key);
    }

    @Override
    public Flowable<List<Member>> getMembersFromDate(SqlDateTime date) {
        return remoteDataSource.getMembersFromDate(date);
    }

    @Override
    public Flowable<Cursor> getAutoCompleteCursor(final String key) {
        if (cachedMembers != null && !cacheIsDirty) {
            return Flowable.fromIterable(cachedMembers.values()).filter(member -> {
                return member.getFullName().toLowerCase().contains(key.toLowerCase());
            }).toList().map(items -> {
                // Android cursor adapters require the _id column. Each row holds local id, remote
                // id, full name and the fixed type "member".
                final String[] columns = new String[] { "_id", "remote_id", "title", "type" };
                MatrixCursor cursor = new MatrixCursor(columns);
                for (Member item : items) {
                    cursor.addRow(new Object[] { item.getId(), item.getRemoteId(), item.getFullName(), "member" });
                }
                return (Cursor) cursor;
            }).toFlowable();
        }
        return localDataSource.getAutoCompleteCursor(key);
    }
}
