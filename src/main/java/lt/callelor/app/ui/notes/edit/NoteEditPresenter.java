/*
 * Drives the note edit screen. It either loads an existing note by id or builds a new one,
 * optionally preassigned to a member or group, and keeps the note's member or group assignment in
 * step with the view. takeView starts the loading and dropView detaches the view and clears every
 * pending subscription in compositeDisposable. Repository calls run on the io scheduler and
 * deliver on the main thread, and they write to the view only while one is attached.
 * queryAutocomplete fills suggestionsCursor, which onAutoCompleteSelected later reads by position,
 * and save copies the view's fields into note before creating or updating it.
 */
package lt.callelor.app.ui.notes.edit;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.utils.CursorCombiner;

@ActivityScoped
public class NoteEditPresenter implements NoteEditContract.Presenter {

    /**
     * Latest combined member and group suggestions, read by onAutoCompleteSelected; null until the
     * first autocomplete result arrives.
     */
    private Cursor suggestionsCursor;

    /**
     * Null while no view is attached, so every callback checks it before touching the view.
     */
    @Nullable
    private NoteEditContract.View view;

    /**
     * A negative value marks a new note (see isNewNote); the -1 default is always replaced by the
     * constructor argument.
     */
    private long noteId = -1;
    /**
     * Working copy the presenter edits: built in takeView for a new note, or set from the
     * repository result in populateData. save, clearAssignedTo and onAutoCompleteSelected write to
     * it and expect one of these to have run first.
     */
    private Note note;

    /**
     * Id of a member or group to preassign to a new note; used only when it is zero or more and
     * assignedType is non-null.
     */
    private final long assignedTo;
    /**
     * "member" or "group" chooses which id field of the note receives assignedTo; any other value
     * leaves the new note unassigned.
     */
    private final String assignedType;

    @NonNull
    private final NotesRepository notesRepository;

    /**
     * Collects every repository subscription so dropView can cancel them together.
     */
    private final CompositeDisposable compositeDisposable;
    private final MembersRepository membersRepository;
    private final GroupsRepository groupsRepository;

    private Context context;

    @Inject
    public NoteEditPresenter(long noteId,
                      @NoteEditContract.AssignedTo long assignedTo,
                      @NoteEditContract.AssignedTo @Nullable String assignedType,
                      @NonNull NotesRepository notesRepository,
                      MembersRepository membersRepository,
                      GroupsRepository groupsRepository,
                      Context context) {
        this.noteId = noteId;
        this.assignedTo = assignedTo;
        this.assignedType = assignedType;
        this.notesRepository = notesRepository;
        this.compositeDisposable = new CompositeDisposable();
        this.membersRepository = membersRepository;
        this.groupsRepository = groupsRepository;
        this.context = context;
    }

    /**
     * Attaches the view. An existing note is fetched only while note is still null, so a later
     * takeView keeps the loaded copy and its edits; for a new note a fresh Note is built on each
     * call.
     */
    @Override
    public void takeView(NoteEditContract.View view) {
        this.view = view;
        if (!isNewNote() && note == null) {
            populateData();
        } else if (isNewNote()) {
            note = new Note();

            // Clears the assignment label first; the asynchronous lookup below fills it in once
            // the preselected member or group is loaded.
            view.setAssignedTo(null);
            if (assignedTo >= 0 && assignedType != null) {
                // Assign the new note to the preselected member or group
                switch (assignedType) {
                    case "member":
                        note.setMemberId(assignedTo);
                        note.setGroupId(null);
                        break;

                    case "group":
                        note.setGroupId(assignedTo);
                        note.setMemberId(null);
                        break;
                }

                // Second switch fetches the display text for the id just stored: a member shows
                // its full name, a group its title.
                switch (assignedType) {
                    case "member":
                        compositeDisposable.add(membersRepository.getMemberById(assignedTo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Member>() {
                            @Override
                            public void accept(Member member) {
                                // The view may have been dropped before the lookup finished.
                                if (NoteEditPresenter.this.view != null)
                                    NoteEditPresenter.this.view.setAssignedTo(member.getFullName());
                            }
                        }, throwable -> Log.e("NoteEditPresenter", "Failed to load member", throwable)));
                        break;
                    case "group":
                        compositeDisposable.add(groupsRepository.getGroupById(assignedTo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Group>() {
                            @Override
                            public void accept(Group group) {
                                if (view != null)
                                    view.setAssignedTo(group.getTitle());
                            }
                        }, throwable -> Log.e("NoteEditPresenter", "Failed to load group", throwable)));
                        break;
                }
            }
        }
    }

    /**
     * Loads the note together with its assigned member or group, keeps it as note, and fills the
     * view's title, text, status and assignment label. A group wins over a member when both are
     * present; with neither, the label is cleared.
     */
    private void populateData() {
        // A negative noteId has nothing to load.
        if (isNewNote()) {
            throw new RuntimeException("populateData() was called but note is new.");
        }
        compositeDisposable.add(notesRepository.getNoteWithAssigned(noteId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(note -> {
            // Stored even when no view is attached, so the next takeView sees a non-null note and
            // skips reloading.
            this.note = note;
            if (view != null) {
                view.setTitle(this.note.getTitle());
                view.setNote(this.note.getNote());
                view.setStatus(this.note.getStatus());

                if (note.getGroup() != null) {
                    view.setAssignedTo(note.getGroup().getTitle());
                } else if (note.getMember() != null) {
                    view.setAssignedTo(note.getMember().getFullName());
                } else {
                    view.setAssignedTo(null);
                }
            }
        }, throwable -> Log.e("NoteEditPresenter", "Failed to load note", throwable)));
    }

    /**
     * Example: the default -1 or any other negative id means new; 0 and above are stored notes.
     */
    private boolean isNewNote() {
        return noteId < 0;
    }

    @Override
    public void dropView() {
        view = null;
        // clear, unlike dispose, cancels pending work but leaves the container usable for the next
        // takeView.
        compositeDisposable.clear();
    }

    /**
     * Merges member and group autocomplete cursors for the query into one cursor with
     * CursorCombiner.combine; combineLatest emits once both sources have emitted, and again
     * whenever either emits later.
     */
    @Override
    public void queryAutocomplete(String query) {
        compositeDisposable.add(
            Flowable
                .combineLatest(
                    membersRepository.getAutoCompleteCursor(query),
                    groupsRepository.getAutoCompleteCursor(query),
                    CursorCombiner::combine
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestionsCursor -> {
                    // Stored before the view check so a later selection can still resolve
                    // positions against the newest result.
                    this.suggestionsCursor = suggestionsCursor;
                    if (view == null) {
                        return;
                    }

                    // The view receives the combined cursor wrapped in AutocompleteCursorWrapper
                    // built with the injected context.
                    view.setAutocompleteCursor(new AutocompleteCursorWrapper(
                        context, suggestionsCursor));
                }, throwable -> Log.e("NoteEditPresenter", "Failed to load suggestions", throwable)));
    }

    /**
     * Reads title, _id and type from the suggestion row at position and assigns the note to that
     * member or group. Nothing happens when no suggestions have arrived yet or the position is out
     * of range, because moveToPosition then returns false.
     */
    @Override
    public void onAutoCompleteSelected(int position) {
        if (suggestionsCursor == null || !suggestionsCursor.moveToPosition(position)) {
            return;
        }

        String title = suggestionsCursor.getString(suggestionsCursor.getColumnIndex("title"));
        long id = suggestionsCursor.getLong(suggestionsCursor.getColumnIndex("_id"));
        String type = suggestionsCursor.getString(suggestionsCursor.getColumnIndex("type"));

        Log.d("GroupEditPresenter", "onSuggestionSelect: id=" + id + " type=" + type + " title=" + title);

        // Member and group are exclusive: setting one id nulls the other. A type other than these
        // leaves the note unchanged, but the label below is still set.
        if (type.equals("member")) {
            note.setMemberId(id);
            note.setGroupId(null);
        }
        if (type.equals("group")) {
            note.setGroupId(id);
            note.setMemberId(null);
        }

        if (view != null) {
            view.setAssignedTo(title);
        }
    }

    /**
     * Removes both ids so the note belongs to neither a member nor a group, and blanks the label.
     */
    @Override
    public void clearAssignedTo() {
        note.setMemberId(null);
        note.setGroupId(null);
        if (view != null) {
            view.setAssignedTo(null);
        }
    }

    /**
     * Copies the view's values into note. A new note goes through createNote, and noteCreated
     * receives the repository's returned note only if the view is still attached and active; an
     * existing note goes to updateNote and noteUpdated is called at once with the local copy.
     */
    @Override
    public void save(String title, String newNote, int status) {
        note.setTitle(title);
        note.setNote(newNote);
        note.setStatus(status);

        if (isNewNote()) {
            compositeDisposable.add(notesRepository.createNote(note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(note -> {
                if (view != null && view.isActive()) {
                    view.noteCreated(note);
                }
            }, throwable -> Log.e("NoteEditPresenter", "Failed to create note", throwable)));
        } else {
            notesRepository.updateNote(note);
            if (view != null) {
                view.noteUpdated(note);
            }
        }
    }
}
