/*
 * Shows one member's notes in a sorted list, with a loading bar and an empty message. It forwards
 * taps, popup-menu choices and the host activity's add button to the injected presenter. The
 * presenter is attached in onResume and detached in onPause. While attached, it calls back into
 * the render and navigation methods here. Views are bound in onCreateView and released in
 * onDestroyView. Edits, deletions and completions change single adapter entries rather than
 * reloading the list.
 */
package lt.callelor.app.ui.members.detail.notes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;
import lt.callelor.app.ui.notes.list.NoteAdapterCallback;
import lt.callelor.app.ui.notes.list.NoteRecyclerViewAdapter;

@ActivityScoped
public class MemberNotesFragment extends BaseFragment implements MemberNotesContract.View, NoteAdapterCallback, View.OnClickListener{

    public static final int REQUEST_CREATE_NOTE = 50;
    private static final int REQUEST_UPDATE_NOTE = 51;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound view fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.notes_empty)
    TextView empty;

    @Inject
    MemberNotesContract.Presenter presenter;

    private NoteRecyclerViewAdapter adapter;
    /**
     * Root of the inflated layout, kept as the anchor for deletion snackbars.
     */
    private View root;

    @Inject
    public MemberNotesFragment() {

    }

    public static MemberNotesFragment newInstance() {
        MemberNotesFragment fragment = new MemberNotesFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The add button lives in the activity's layout, so it can only be found once the activity
        // exists. Without an activity, the button stays unwired.
        if (getActivity() != null) {
            View fab = getActivity().findViewById(R.id.fab_add_note);
            fab.setOnClickListener(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        root = inflater.inflate(R.layout.fragment_member_notes, container, false);
        // Must run before recyclerView is used below; until then the bound fields are null.
        unbinder = ButterKnife.bind(this, root);


        Context context = root.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Sorts by status descending, then by creation time, newest first. For example, a note
        // with status 1 against one with status 0 gives 0 - 1 = -1, so the status-1 note comes
        // first and completed notes (status 0) sink to the bottom.
        adapter = new NoteRecyclerViewAdapter(context, Note.class, new Comparator<Note>() {
            @Override
            public int compare(Note o1, Note o2) {
                int status = o2.getStatus() - o1.getStatus();
                if (status != 0) {
                    return status;
                }
                // Arguments are reversed so later createdAt values sort earlier.
                return o2.getCreatedAt().compareTo(o1.getCreatedAt());
            }
        }, this);
        recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. onPause has already detached the presenter, so it can no longer
        // call into them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // takeView also calls loadNotes, so the list is fetched again on every resume.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detaching also clears the presenter's pending subscriptions, so no result arrives while
        // paused.
        presenter.dropView();
    }

    @Override
    public void showNotes(List<Note> notes) {
        // Hides a stale empty message first. For an empty list, the presenter calls
        // showEmptyMessage right after this.
        empty.setVisibility(View.GONE);
        if (adapter != null) {
            // replaceAll swaps the whole list in one commit; the sorted adapter works out the row
            // changes.
            adapter.edit().replaceAll(notes).commit();
        }
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        progressBar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void openNote(Note note) {
        startActivity(NoteDetailActivity.openNote(getContext(), note));
    }

    @Override
    public void openNoteEdit(Note note) {
        startActivity(NoteEditActivity.editNote(getContext(), note));
    }

    @Override
    public void removeNote(Note note) {
        if (adapter != null) {
            adapter.edit().remove(note).commit();
        }
        // Shown after the adapter update, anchored to this fragment's root view.
        Snackbar.make(root, "Note " + note.getTitle() + " has been deleted.", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void createNote(Long memberId) {
        startActivity(NoteEditActivity.createNoteForMember(getContext(), memberId));
    }

    @Override
    public void updateNote(Note oldNote, Note newNote) {
        if (adapter != null) {
            // Removing and re-adding lets the sorted list place the changed note by the
            // comparator. After a completion, that is among the status-0 notes.
            adapter.edit().remove(oldNote).add(newNote).commit();
        }
    }

    @Override
    public void onItemClick(Note note) {
        presenter.openNote(note);
    }

    @Override
    public void onMenuItemClick(View view, final Note note) {
        // The popup is anchored to the tapped menu view.
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(R.menu.edit_delete);
        // Status 0 marks a completed note; only unfinished notes get the "complete" entry (item id 0)
        if (note.getStatus() != 0) {
            menu.getMenu().add(0, 0, 0, getString(R.string.note_complete));
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Edit and delete come from the inflated menu resource. Id 0 is only present when
                // the item was added above.
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        presenter.openNoteEdit(note);
                        return true;
                    case R.id.menu_delete:
                        presenter.deleteNote(note);
                        return true;
                    case 0:
                        presenter.completeNote(note);
                        return true;
                    default:
                        // Returning false reports any other item as unhandled.
                        return false;
                }
            }
        });
        menu.show();
    }

    @Override
    public void onClick(View v) {
        // The fragment registers itself only on the add button, so any click here starts note
        // creation for this member.
        presenter.createNote();
    }
}
