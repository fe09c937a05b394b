/*
 * Coordinates notes between a local source, a remote source and an in-memory map of notes keyed by
 * local id. getNotes zips the local list with the server's notes since the last download and
 * supplies a DataListZipper whose save hook stores notes locally and whose upload hook sends notes
 * to the server. It then caches the non-deleted result. Later reads are served from that map until
 * refreshNotes marks it dirty. Writes go to the local source first and then to the server with
 * member and group ids swapped for server ids, and the server's reply is written back under the
 * local ids.
 */
package lt.callelor.app.data.source.notes;

import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.members.MembersRepository;

@Singleton
public class NotesRepository implements NotesDataSource {

    /**
     * Holds download and upload times in milliseconds; this class uses only the "notes" key.
     */
    private final KeyValueStorage keyValueStorage;
    private NotesDataSource localDataSource;
    private NotesDataSource remoteDataSource;
    private final MembersRepository membersRepository;
    private final GroupsRepository groupsRepository;
    /**
     * Local id to note, in insertion order. It stays null until the first getNotes result arrives,
     * so every use of it checks for null first.
     */
    private Map<Long, NoteWithAssigned> cachedNotes;
    /**
     * Set by refreshNotes and cleared by refreshCache. While it is true, reads skip the map, but
     * writes still update a map that exists.
     */
    private boolean cacheIsDirty = false;

    @Inject
    public NotesRepository(@Local NotesDataSource localDataSource,
                           @Remote NotesDataSource remoteDataSource,
                           KeyValueStorage keyValueStorage,
                           MembersRepository membersRepository,
                           GroupsRepository groupsRepository) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.keyValueStorage = keyValueStorage;

        this.membersRepository = membersRepository;
        this.groupsRepository = groupsRepository;
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotes() {
        // Emits the map's values once as a single list, in insertion order, without touching
        // either source.
        if (cachedNotes != null && !cacheIsDirty) {
            return Flowable.fromIterable(cachedNotes.values())
                    .toList()
                    .toFlowable();
        }
        // Both times are stored milliseconds. With a stored download time of 0, from is the epoch.
        // The last upload time goes to the zipper unchanged.
        Date from = new Date(keyValueStorage.getDownloadedAt("notes"));
        Date to = new Date(keyValueStorage.getUploadedAt("notes"));
        // A failing remote call becomes an empty list, so zipWith still has a pair and callers
        // still get local notes.
        return localDataSource.getNotes()
                .zipWith(remoteDataSource.getNotesFromDate(from).onErrorReturnItem(Collections.emptyList()),
                        new DataListZipper<NoteWithAssigned>(to) {
                            @Override
                            public List<NoteWithAssigned> save(List<NoteWithAssigned> notes) {
                                // The member and group are stored through their repositories
                                // first, and the returned ids are set on the note before it is
                                // inserted. The batch calls upsert by server id, so the server
                                // keeps one record. blockingFirst blocks this thread.
                                for(NoteWithAssigned note : notes) {
                                    if (note.getMember() != null) {
                                        // get(0) relies on createMembers emitting back a
                                        // one-element list for the one-element list it was given.
                                        Member m = membersRepository.createMembers(Collections.singletonList(note.getMember())).blockingFirst().get(0);
                                        note.setMemberId(m.getId());
                                    }
                                    if (note.getGroup() != null) {
                                        Group g = groupsRepository.createGroups(Collections.singletonList(note.getGroup())).blockingFirst().get(0);
                                        note.setGroupId(g.getId());
                                    }
                                }
                                // createNotes gets a copy of the list, and each stored Note is
                                // wrapped in a new NoteWithAssigned. blockingGet waits for the
                                // insert, so if any step above throws, saveTimestamp is skipped
                                // and the next getNotes asks for the same range again.
                                List<NoteWithAssigned> created = localDataSource.createNotes(new ArrayList<>(notes))
                                        .flatMapIterable(n -> n)
                                        .map(NoteWithAssigned::new)
                                        .toList()
                                        .blockingGet();
                                saveTimestamp();
                                return created;
                            }

                            @Override
                            public void upload(List<NoteWithAssigned> notes) {
                                // Collects the assigned members and groups that have no server id
                                // yet. Each kind is created in one batch call before the notes go
                                // out, because the notes must point at server ids.
                                List<Member> members = new ArrayList<>();
                                List<Group> groups = new ArrayList<>();

                                for (NoteWithAssigned note : notes) {
                                    if (note.getMember() != null && note.getMember().getRemoteId() == null) {
                                        members.add(note.getMember());
                                    }
                                    if (note.getGroup() != null && note.getGroup().getRemoteId() == null) {
                                        groups.add(note.getGroup());
                                    }
                                }
                                if (!members.isEmpty()) {
                                    // The emitted list replaces the collected one. The matching
                                    // loop below relies on the returned members keeping the local
                                    // ids they were sent with.
                                    members = membersRepository.createMembers(members).blockingFirst();
                                }
                                if (!groups.isEmpty()) {
                                    groups = groupsRepository.createGroups(groups).blockingFirst();
                                }
                                // Copies go out, so the listed and cached notes keep local ids.
                                List<Note> uploads = new ArrayList<>();
                                for (NoteWithAssigned note : notes) {
                                    Note upload = new Note(note);
                                    uploads.add(upload);
                                    if (note.getMember() != null) {
                                        if (note.getMember().getRemoteId() != null) {
                                            // Already on the server: the copy points at the
                                            // member's server id instead of its local row id.
                                            upload.setMemberId(note.getMember().getRemoteId());
                                        } else {
                                            // Matched back by local id; if nothing matches, the
                                            // copy keeps the local memberId.
                                            for (Member member : members) {
                                                if (note.getMember().getId().equals(member.getId())) {
                                                    // The note itself also takes the returned member, so
                                                    // its member now carries the server id.
                                                    note.setMember(member);
                                                    upload.setMemberId(member.getRemoteId());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (note.getGroup() != null) {
                                        // Same rule for the group: use the server id when known,
                                        // otherwise match it back by local id from the batch
                                        // result.
                                        if (note.getGroup().getRemoteId() != null) {
                                            upload.setGroupId(note.getGroup().getRemoteId());
                                        } else {
                                            for (Group group : groups) {
                                                if (note.getGroup().getId().equals(group.getId())) {
                                                    note.setGroup(group);
                                                    upload.setGroupId(group.getRemoteId());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // If the call errors or emits nothing, blockingFirst throws and
                                // the upload time is not moved.
                                remoteDataSource.createNotes(uploads).blockingFirst();
                                setUploadTimestamp();
                            }
                        })
                .map(notes -> {
                    // Soft-deleted notes, those with deletedAt set, are dropped after the zip, so
                    // they reach neither the cache nor the caller.
                    List<NoteWithAssigned> notDeleted = new ArrayList<>();
                    for(NoteWithAssigned n : notes) {
                        if (n.getDeletedAt() == null) notDeleted.add(n);
                    }
                    return notDeleted;
                })
                .doOnNext(this::refreshCache);
    }

    /**
     * Records now as the last download time, which becomes the from date of the next full
     * getNotes.
     */
    private void saveTimestamp() {
        keyValueStorage.setDownloadedAt("notes", Calendar.getInstance().getTimeInMillis());
    }

    private void setUploadTimestamp() {
        keyValueStorage.setUploadedAt("notes", Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Rebuilds the map from the latest list and clears the dirty flag, so notes absent from the
     * list leave the cache. Example: two entries with id 5 leave one key 5 holding the later note,
     * in the earlier one's position.
     */
    private void refreshCache(List<NoteWithAssigned> notes) {
        if (cachedNotes == null) cachedNotes = new LinkedHashMap<>();
        cachedNotes.clear();
        for (NoteWithAssigned note : notes) {
            cachedNotes.put(note.getId(), note);
        }
        cacheIsDirty = false;
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteById(long noteId) {
        // On a miss or a dirty cache, the local source answers. A soft-deleted note is filtered
        // out, so nothing is emitted for it.
        if (cachedNotes != null && !cacheIsDirty && cachedNotes.containsKey(noteId)) {
            return Flowable.just(cachedNotes.get(noteId));
        }
        return localDataSource.getNoteById(noteId).filter(n -> n.getDeletedAt() == null);
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteByRemoteId(long remoteId) {
        // Always answered by the local source; a soft-deleted note yields no item.
        return localDataSource.getNoteByRemoteId(remoteId).filter(n -> n.getDeletedAt() == null);
    }

    @Override
    public Flowable<NoteWithAssigned> getNoteWithAssigned(long noteId) {
        return localDataSource.getNoteWithAssigned(noteId).filter(n -> n.getDeletedAt() == null);
    }

    @Override
    public Flowable<Note> createNote(@NonNull Note note) {
        // One timestamp serves both fields. A createdAt the caller already set is kept, and
        // updatedAt is always overwritten.
        Date date = Calendar.getInstance().getTime();
        if (note.getCreatedAt() == null) note.setCreatedAt(date);
        note.setUpdatedAt(date);

        Flowable<Note> localCaller = localDataSource.createNote(note);
        // The remote leg never errors: a failure is logged and replaced by a new empty Note. The
        // zip below treats a null remote id as "no server result".
        Flowable<Note> remoteCaller = withRemoteIds(note).flatMap(remoteDataSource::createNote)
                .doOnError(error -> Log.e("NotesRepo", "createNote: ", error))
                .onErrorReturnItem(new Note());

        // The true argument delays errors until both sides finish, so a local insert failure still
        // fails the result, after the remote leg.
        return localCaller.zipWith(remoteCaller, (localNote, remoteNote) -> {
            if (remoteNote.getRemoteId() == null) return localNote;
            // The local ids are copied onto the server result so the local row is updated with the
            // server's fields.
            remoteNote.setId(localNote.getId());
            remoteNote.setMemberId(localNote.getMemberId());
            remoteNote.setGroupId(localNote.getGroupId());
            // Writes the server's fields into the local row without waiting. The caller receives
            // the server copy carrying the local ids.
            localDataSource.updateNote(remoteNote);
            return remoteNote;
        }, true).doOnNext(saved -> {
            // The map learns about new notes only once it exists; before the first getNotes, that
            // call picks them up instead.
            if (cachedNotes != null) cachedNotes.put(saved.getId(), new NoteWithAssigned(saved));
        });
    }

    @Override
    public Flowable<List<Note>> createNotes(List<Note> notes) {
        // Same stamping as createNote, with one shared time for the whole batch.
        Date date = Calendar.getInstance().getTime();
        for (Note note : notes) {
            if (note.getCreatedAt() == null) note.setCreatedAt(date);
            note.setUpdatedAt(date);
        }
        // Inserts locally first. Then each stored note goes through withRemoteIds in order, since
        // concatMap preserves order, and the whole batch is sent to the server in one call. Any
        // failure in that remote chain emits the local list unchanged.
        return localDataSource.createNotes(notes)
                .flatMap(list -> Flowable.fromIterable(list)
                        .concatMap(this::withRemoteIds)
                        .toList()
                        .toFlowable()
                        .flatMap(remoteDataSource::createNotes)
                        .map(remoteList -> {
                            // Matches by position: reply item i takes the local id, member id and
                            // group id of local item i, so the server must keep the request's
                            // order and size. Example: local ids [5, 6] and reply [A, B] update
                            // row 5 with A and row 6 with B.
                            for (int i = 0; i < remoteList.size(); i++) {
                                remoteList.get(i).setId(list.get(i).getId());
                                remoteList.get(i).setMemberId(list.get(i).getMemberId());
                                remoteList.get(i).setGroupId(list.get(i).getGroupId());
                                localDataSource.updateNote(remoteList.get(i));
                            }
                            return remoteList;
                        }).onErrorReturnItem(list))
                .doOnNext(list -> {
                    if (cachedNotes != null) {
                        for (Note note : list) cachedNotes.put(note.getId(), new NoteWithAssigned(note));
                    }
                });
    }

    @Override
    public void updateNote(@NonNull Note note) {
        // updatedAt is stamped before the local write, so both the row and the server copy carry
        // it.
        note.setUpdatedAt(Calendar.getInstance().getTime());
        localDataSource.updateNote(note);

        // A note that never reached the server is created there instead. The callback copies the
        // local ids onto the result and stores it locally.
        if (note.getRemoteId() != null) {
            // Ids are swapped and the update is sent on the io scheduler. Errors are only logged.
            withRemoteIds(note).subscribeOn(Schedulers.io()).subscribe(remoteDataSource::updateNote,
                    error -> Log.e("NoteRepo", "updateNote: ", error));
        } else {
            withRemoteIds(note).flatMap(remoteDataSource::createNote)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<Note>() {
                        @Override
                        public void onNext(Note remote) {
                            remote.setId(note.getId());
                            remote.setMemberId(note.getMemberId());
                            remote.setGroupId(note.getGroupId());
                            localDataSource.updateNote(remote);
                            if (cachedNotes != null)
                                cachedNotes.put(note.getId(), new NoteWithAssigned(remote));
                        }

                        @Override
                        public void onError(Throwable t) {
                            Log.e("NoteRepo", "updateNote: ", t);
                        }

                        @Override
                        public void onComplete() {}
                    });
        }

        // The cache takes the local state at once. For a note created on the server, the callback
        // later replaces this entry under the same key with the server's fields.
        if (cachedNotes != null) cachedNotes.put(note.getId(), new NoteWithAssigned(note));
    }

    /**
     * The copy that goes to the server carries the member's and group's server ids, as upload
     * sends them: one with no server id yet is created there first, else the local id stays.
     */
    private Flowable<Note> withRemoteIds(Note note) {
        // Runs on subscription and blocks the subscribing thread on the member and group lookups
        // and creates. Example: local memberId 3, whose member has remote id 40, gives an upload
        // copy with memberId 40, while the passed note keeps 3.
        return Flowable.fromCallable(() -> {
            Note upload = new Note(note);
            if (note.getMemberId() != null) {
                Member member = membersRepository.getMemberById(note.getMemberId()).blockingFirst();
                if (member.getRemoteId() == null) {
                    member = membersRepository.createMembers(Collections.singletonList(member)).blockingFirst().get(0);
                }
                if (member.getRemoteId() != null) upload.setMemberId(member.getRemoteId());
            }
            if (note.getGroupId() != null) {
                Group group = groupsRepository.getGroupById(note.getGroupId()).blockingFirst();
                if (group.getRemoteId() == null) {
                    group = groupsRepository.createGroups(Collections.singletonList(group)).blockingFirst().get(0);
                }
                if (group.getRemoteId() != null) upload.setGroupId(group.getRemoteId());
            }
            return upload;
        });
    }

    @Override
    public void deleteNote(@NonNull Note note) {
        // Always deletes locally. The server is told only when the note has a server id, since a
        // note that never reached it has nothing to delete there.
        localDataSource.deleteNote(note);

        if (note.getRemoteId() != null)
            remoteDataSource.deleteNote(note);

        if (cachedNotes != null) cachedNotes.remove(note.getId());
    }

    @Override
    public void deleteNotes(@NonNull List<Note> notes) {
        localDataSource.deleteNotes(notes);
        // Unlike deleteNote, every note in the batch is handed to the remote source, whether or
        // not it has a server id.
        remoteDataSource.deleteNotes(notes);
        if (cachedNotes != null) {
            for(Note note : notes) cachedNotes.remove(note.getId());
        }
    }

    @Override
    public void refreshNotes() {
        // Only flags the cache. Reads until the next getNotes go to the local source, and that
        // getNotes syncs again and rebuilds the map.
        cacheIsDirty = true;
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesForMember(long memberId) {
        if (cachedNotes != null && !cacheIsDirty) {
            return Flowable.fromIterable(cachedNotes.values())
                    .filter(n -> n.getMemberId() != null && n.getMemberId() == memberId)
                    .toList()
                    .toFlowable();
        }
        // The same deletedAt filter as getNotes, so both paths hide soft-deleted notes.
        return localDataSource.getNotesForMember(memberId)
                .map(notes -> {
                    List<NoteWithAssigned> notDeleted = new ArrayList<>();
                    for(NoteWithAssigned n : notes) {
                        if (n.getDeletedAt() == null) notDeleted.add(n);
                    }
                    return notDeleted;
                });
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesForGroup(long groupId) {
        if (cachedNotes != null && !cacheIsDirty) {
            return Flowable.fromIterable(cachedNotes.values())
                    .filter(n -> n.getGroupId() != null && n.getGroupId() == groupId)
                    .toList()
                    .toFlowable();
        }
        return localDataSource.getNotesForGroup(groupId)
                .map(notes -> {
                    List<NoteWithAssigned> notDeleted = new ArrayList<>();
                    for(NoteWithAssigned n : notes) {
                        if (n.getDeletedAt() == null) notDeleted.add(n);
                    }
                    return notDeleted;
                });
    }

    @Override
    public Flowable<List<NoteWithAssigned>> searchNotes(String searchQuery) {
        if (cachedNotes != null && !cacheIsDirty) {
            return Flowable.fromIterable(cachedNotes.values())
                    .filter(n -> n.getTitle().toLowerCase().contains(searchQuery.toLowerCase()))
                    .toList()
                    .toFlowable();
        }
        return localDataSource.searchNotes(searchQuery)
                .map(notes -> {
                    List<NoteWithAssigned> notDeleted = new ArrayList<>();
                    for(NoteWithAssigned n : notes) {
                        if (n.getDeletedAt() == null) notDeleted.add(n);
                    }
                    return notDeleted;
                });
    }

    @Override
    public Flowable<List<NoteWithAssigned>> getNotesFromDate(Date from) {
        // Goes straight to the server, with no caching or local write.
        return remoteDataSource.getNotesFromDate(from);
    }

}
