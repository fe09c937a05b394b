/*
 * Serves groups from an in-memory cache keyed by local id while that cache exists and is not
 * marked dirty, and otherwise rebuilds it. A rebuild zips the local list with remote changes since
 * the last download time, storing remote groups locally and pushing local ones to the server.
 * Create calls go to the remote source first and save its result locally, falling back to a
 * local-only save on any error. Updates and deletes write locally, then remotely, then patch the
 * cache. refreshGroups only marks the cache dirty, and the next full read clears the flag again.
 */
package lt.callelor.app.data.source.groups;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DefaultSubscriber;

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
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.data.source.ErrorLoggerSubscriber;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;

@Singleton
public class GroupsRepository implements GroupsDataSource {

    /**
     * Key under which KeyValueStorage keeps this repository's download and upload times.
     */
    private static final String GROUP_TAG = "groups";

    private GroupsDataSource localDataSource;
    private GroupsDataSource remoteDataSource;
    private final KeyValueStorage keyValueStorage;

    /**
     * Stays null until the first full load through refreshCache; every write path skips cache
     * patching while it is null. LinkedHashMap keeps the order of the last refresh, with ids added
     * later appended at the end.
     */
    private Map<Long, Group> cachedGroups;
    /**
     * Filled only by refreshCache, so groups added to cachedGroups later by create or update have
     * no entry and are reported with a count of 0.
     */
    private Map<Long, Integer> cachedCount;
    /**
     * Set by refreshGroups and cleared by refreshCache; while it is true, every read bypasses the
     * cache.
     */
    private boolean cacheIsDirty = false;


    @Inject
    public GroupsRepository(@Local GroupsDataSource localDataSource,
                            @Remote GroupsDataSource remoteDataSource,
                            KeyValueStorage keyValueStorage) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.keyValueStorage = keyValueStorage;
    }

    private void setDownloadTimestamp() {
        keyValueStorage.setDownloadedAt(GROUP_TAG, Calendar.getInstance().getTimeInMillis());
    }

    private void setUploadTimestamp() {
        keyValueStorage.setUploadedAt(GROUP_TAG, Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Replaces the contents of both maps wholesale, so groups missing from the new list drop out
     * of the cache.
     */
    private void refreshCache(List<GroupWithMemberCount> groups) {
        if (cachedGroups == null) {
            cachedGroups = new LinkedHashMap<>();
        }
        if (cachedCount == null) {
            cachedCount = new LinkedHashMap<>();
        }
        cachedGroups.clear();
        cachedCount.clear();
        for (GroupWithMemberCount item : groups) {
            cachedGroups.put(item.getId(), item);
            cachedCount.put(item.getId(), item.getMemberCount());
        }
        // Only a completed full load makes the cache usable again after refreshGroups.
        cacheIsDirty = false;
    }

    @Override
    public Flowable<Group> getGroupById(long id) {
        // A miss falls through to the local store only, never to the remote, and does not add the
        // result to the cache.
        if (cachedGroups != null && !cacheIsDirty && cachedGroups.containsKey(id)) {
            return Flowable.just(cachedGroups.get(id));
        } else {
            return localDataSource.getGroupById(id);
        }
    }

    @Override
    public Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCount() {
        if (cachedGroups != null && cachedCount != null && !cacheIsDirty) {
            return Flowable
                    .fromIterable(cachedGroups.values())
                    .map(group -> {
                        // For example, a group created after the last refresh has no count entry
                        // and comes back with 0 members.
                        Integer integer = cachedCount.get(group.getId());
                        return new GroupWithMemberCount(group, integer != null ? integer : 0);
                    })
                    .toList().toFlowable();
        } else {
            // Both times are read when this method is called, not when the stream is subscribed.
            // The download time limits the remote query to groups changed since then.
            SqlDateTime downloadTime = new SqlDateTime(keyValueStorage.getDownloadedAt(GROUP_TAG));
            SqlDateTime uploadTime = new SqlDateTime(keyValueStorage.getUploadedAt(GROUP_TAG));
            // zipWith pairs the local list with the remote list. A remote error becomes an empty
            // list, so loading still yields the local groups when the server is unreachable.
            return localDataSource.getGroupsWithMemberCount()
                    .zipWith(remoteDataSource
                            .getGroupsWithMemberCountFromDate(downloadTime)
                            .onErrorReturnItem(Collections.<GroupWithMemberCount>emptyList()),
                            new DataListZipper<GroupWithMemberCount>(uploadTime) {

                                @Override
                                public List<GroupWithMemberCount> save(List<GroupWithMemberCount> remoteGroups) {
                                    // I gather member count into separate list for backup
                                    List<Integer> memberCount = new ArrayList<>();
                                    // Counts are kept by position because createGroups returns
                                    // plain Group objects. The rebuild below relies on localGroups
                                    // coming back in the same order and size: remote [A(3), B(5)]
                                    // gives counts [3, 5], and local results [A', B'] become
                                    // [A'(3), B'(5)].
                                    for (GroupWithMemberCount item : remoteGroups) {
                                        memberCount.add(item.getMemberCount());
                                    }

                                    // I am creating new list, as otherwise list with GroupWithMemberCounts will be returned
                                    List<Group> newGroups = new ArrayList<>(remoteGroups);
                                    // blockingFirst holds the thread running the zip until the
                                    // local insert emits its first list.
                                    List<Group> localGroups = localDataSource.createGroups(newGroups).blockingFirst();

                                    // I transform localGroups back into GroupWithMemberCount with original member counts
                                    remoteGroups.clear();
                                    for (int i = 0; i < localGroups.size(); i++) {
                                        remoteGroups.add(
                                                new GroupWithMemberCount(localGroups.get(i), memberCount.get(i)));
                                    }

                                    // The download time advances only after the local save has
                                    // returned.
                                    setDownloadTimestamp();
                                    return remoteGroups;
                                }

                                @Override
                                public void upload(List<GroupWithMemberCount> items) {
                                    List<Group> newGroups = new ArrayList<>(items);
                                    remoteDataSource
                                            .createGroups(newGroups)
                                            .flatMap((Function<List<Group>, Flowable<List<Group>>>) uploadedGroups -> {
                                                // We need to preserve original local id
                                                for (int i = 0; i < uploadedGroups.size(); i++) {
                                                    // Each server result takes the local id of the item
                                                    // at the same index, so the local store receives the
                                                    // server version under the existing local id.
                                                    uploadedGroups.get(i).setId(items.get(i).getId());
                                                }
                                                return localDataSource.createGroups(uploadedGroups);
                                            })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnNext(localUploadedGroups -> {
                                                if (cachedGroups != null) {
                                                    for (Group group : localUploadedGroups) {
                                                        if (group.getDeletedAt() != null) continue;
                                                        cachedGroups.put(group.getId(), group);
                                                    }
                                                }
                                            })
                                            .subscribeOn(Schedulers.newThread())
                                            .subscribe(new ErrorLoggerSubscriber<List<Group>>() {
                                                @Override
                                                public void onNext(List<Group> uploadedLocalGroups) {
                                                    // The upload time is set only after the local save
                                                    // of the uploaded groups emits.
                                                    setUploadTimestamp();
                                                }
                                            });
                                }
                            }, true)
                    .map(groups -> {
                        // Deleted groups are filtered out before caching
                        List<GroupWithMemberCount> cache = new ArrayList<>();
                        // The emitted list and the cache built from it by refreshCache both
                        // exclude deleted groups.
                        for (GroupWithMemberCount item : groups) {
                            if (item.getDeletedAt() == null) {
                                cache.add(item);
                            }
                        }
                        return cache;
                    })
                    .doOnNext(this::refreshCache);
        }
    }

    @Override
    public Flowable<List<GroupWithMemberCount>> getGroupsWithMemberCountFromDate(SqlDateTime from) {
        // Goes straight to the remote source, with no cache or local merge.
        return remoteDataSource.getGroupsWithMemberCountFromDate(from);
    }

    @Override
    public Flowable<Group> getGroupByRemoteId(long remoteId) {
        // Remote ids are resolved only against the local store.
        return localDataSource.getGroupByRemoteId(remoteId);
    }

    @Override
    public Flowable<Group> createGroup(@NonNull Group newGroup) {
        Date now = Calendar.getInstance().getTime();

        // An existing creation time is kept, while the update time is always reset to now.
        if (newGroup.getCreatedAt() == null) {
            newGroup.setCreatedAt(now);
        }
        // The fallback stream is obtained from localDataSource as soon as this method runs, but it
        // is used only if the chain fails, including when the local save after a remote success
        // fails.
        newGroup.setUpdatedAt(now);

        // Falls back to a local-only record if the remote call fails
        return remoteDataSource
                .createGroup(newGroup)
                .flatMap((Function<Group, Flowable<Group>>) remoteGroup -> localDataSource.createGroup(remoteGroup))
                .onErrorResumeNext(localDataSource.createGroup(newGroup))
                .doOnNext(group -> {
                    // The cache gets the emitted group under its id but no member count, so cached
                    // reads show it with 0 members.
                    if (cachedGroups != null) {
                        cachedGroups.put(group.getId(), group);
                    }
                });
    }

    @Override
    public Flowable<List<Group>> createGroups(@NonNull List<Group> groups) {
        // One shared timestamp is used for the whole batch, with the same creation-time rule as
        // createGroup.
        Date now = Calendar.getInstance().getTime();

        for (Group group : groups) {
            if (group.getCreatedAt() == null) {
                group.setCreatedAt(now);
            }
            group.setUpdatedAt(now);
        }

        return remoteDataSource
                .createGroups(groups)
                .flatMap((Function<List<Group>, Flowable<List<Group>>>) remoteGroups -> localDataSource.createGroups(remoteGroups))
                .onErrorResumeNext(localDataSource.createGroups(groups))
                .doOnNext(result -> {
                    // On the fallback path these are the local-only records, so the cache holds
                    // whichever version was actually stored.
                    if (cachedGroups != null) {
                        for (Group group : result) {
                            cachedGroups.put(group.getId(), group);
                        }
                    }
                });
    }

    @Override
    public void updateGroup(@NonNull final Group group) {
        // The update time is stamped before either store is written, so both receive the same
        // value.
        group.setUpdatedAt(Calendar.getInstance().getTime());
        localDataSource.updateGroup(group);
        // Only groups that already have a remote id are updated remotely; the others are created
        // on the server instead.
        if (group.getRemoteId() != null) {
            remoteDataSource.updateGroup(group);
        } else {
            remoteDataSource.createGroup(group)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<Group>() {
                        @Override
                        public void onNext(Group remoteGroup) {
                            // The server result carries no local id, so the local id is copied
                            // onto it first to make the local update hit the existing row.
                            remoteGroup.setId(group.getId());
                            localDataSource.updateGroup(remoteGroup);
                            if (cachedGroups != null) {
                                cachedGroups.put(group.getId(), remoteGroup);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("GroupRepo", "updateGroup: ", e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // The cache is patched at once with the caller's object; if the remote create succeeds
        // later, onNext replaces it with the server version.
        if (cachedGroups != null) {
            cachedGroups.put(group.getId(), group);
        }
    }

    @Override
    public void deleteGroup(@NonNull Group group) {
        localDataSource.deleteGroup(group);
        // The remote delete is skipped for groups that were never given a remote id.
        if (group.getRemoteId() != null) {
            remoteDataSource.deleteGroup(group);
        }
        if (cachedGroups != null) {
            cachedGroups.remove(group.getId());
        }
    }

    @Override
    public void deleteGroups(@NonNull List<Group> groups) {
        localDataSource.deleteGroups(groups);
        // The whole list is passed to the remote source, with no per-group remote id check as in
        // deleteGroup.
        remoteDataSource.deleteGroups(groups);
        if (cachedGroups != null) {
            for (Group group : groups) {
                cachedGroups.remove(group.getId());
            }
        }
    }

    @Override
    public void refreshGroups() {
        // Nothing is fetched here. All cached reads are bypassed until getGroupsWithMemberCount
        // completes and refreshCache clears the flag.
        cacheIsDirty = true;
    }

    @Override
    public Flowable<List<Group>> searchGroups(String query) {
        // Matching is a case-insensitive substring test on the title, so an empty query returns
        // every cached group.
        if (cachedGroups != null && !cacheIsDirty) {
            return Flowable
                    .fromIterable(cachedGroups.values())
                    .filter(group -> group.getTitle().toLowerCase().contains(query.toLowerCase()))
                    .toList().toFlowable();
        } else {
            return localDataSource.searchGroups(query);
        }
    }

    @Override
    public Flowable<Cursor> getAutoCompleteCursor(String query) {
        if (cachedGroups != null && !cacheIsDirty) {
            return Flowable
                    .fromIterable(cachedGroups.values())
                    .filter(group -> group.getTitle().toLowerCase().contains(query.toLowerCase()))
                    .toList()
                    .map(groups -> {
                        // Android cursor adapters expect an _id column. Each row's type column
                        // holds the literal "group".
                        String[] columns = new String[]{"_id", "remote_id", "title", "type"};
                        MatrixCursor cursor = new MatrixCursor(columns);
                        for (Group group : groups) {
                            Object[] values = new Object[]{
                                    group.getId(),
                                    group.getRemoteId(),
                                    group.getTitle(),
                                    "group"
                            };
                            cursor.addRow(values);
                        }
                        return (Cursor) cursor;
                    })
                    .toFlowable();
        } else {
            // When the cache is missing or dirty, the local store builds the cursor itself.
            return localDataSource.getAutoCompleteCursor(query);
        }
    }
}
