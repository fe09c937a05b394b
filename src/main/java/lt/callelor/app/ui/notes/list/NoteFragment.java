/*
 * Lists notes in a RecyclerView with sticky headers, ordered by status and then by creation time,
 * with a search box, swipe-to-refresh, an add button and a popup menu on each row. It attaches to
 * the injected presenter in onResume and detaches in onPause, so presenter results reach it only
 * while it is resumed. User actions go to the presenter, which calls back into the view methods to
 * change the adapter, show messages, or start the edit and detail screens. Results from the edit
 * screen come back through onActivityResult and show a snackbar.
 */
package lt.callelor.app.ui.notes.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;

@ActivityScoped
public class NoteFragment extends BaseFragment implements NoteContract.View, SearchView.OnQueryTextListener, NoteAdapterCallback, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    NoteContract.Presenter presenter;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.fab_add)
    FloatingActionButton buttonAdd;

    @BindView(R.id.message_empty)
    View messageEmpty;

    /**
     * Null until onCreateView runs, which is why the list-editing methods check it.
     */
    private NoteRecyclerViewAdapter adapter;
    /**
     * Inflated layout; also the anchor view for every snackbar.
     */
    private View root;
    private Unbinder unbinder;

    public NoteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle bundle) {
        root = inflater.inflate(R.layout.fragment_note_list, container, false);
        // Fills the @BindView fields and the add-button click; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, root);

        Context context = root.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Orders notes by status, highest first, then by creation time, newest first.
        adapter = new NoteRecyclerViewAdapter(context, Note.class, new Comparator<Note>() {
            @Override
            public int compare(Note noteFirst, Note noteSecond) {
                // Example: first status 2, second status 1 gives 1 - 2 = -1, so the status-2 note
                // sorts first; equal statuses give 0 and fall through to the date comparison.
                int statusDiff = noteSecond.getStatus() - noteFirst.getStatus();
                if (statusDiff != 0) {
                    return statusDiff;
                }

                return noteSecond.getCreatedAt().compareTo(noteFirst.getCreatedAt());
            }
        }, this);
        // Header views come from the adapter handed to the decoration.
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter, false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        // Without this, onCreateOptionsMenu is never called and the search box does not appear.
        setHasOptionsMenu(true);

        // Set up Refresh Layout
        refreshLayout.setOnRefreshListener(this);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment does not hold them after its view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.note_list, menu);

        // The search item's action view is a SearchView; each text change is routed to
        // onQueryTextChange.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_note) {
            showAddNoteUi();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling, since each
        // keystroke already searches.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Searches on every change, including the empty string when the box is cleared.
        presenter.searchNote(query);
        return true;
    }

    @Override
    public void showNotes(List<Note> notes) {
        messageEmpty.setVisibility(View.GONE);
        if (adapter != null) {
            // Hides the empty message, then replaces the whole list in one committed batch edit.
            adapter.edit().replaceAll(notes).commit();
        }
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        refreshLayout.setRefreshing(active);
    }

    @Override
    public void showItemDeletedMessage(Note note) {
        Snackbar.make(root, note.getTitle() + " has been deleted.", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void removeNote(Note note) {
        if (adapter != null)
            adapter.edit().remove(note).commit();
    }

    @Override
    public void addNote(Note note) {
        if (adapter != null)
            adapter.edit().add(note).commit();
    }

    @Override
    public void showAddNoteUi() {
        // The request code lets onActivityResult tell a finished creation from an update.
        Intent i = NoteEditActivity.createNote(getActivity());
        startActivityForResult(i, REQUEST_CREATE_NOTE);
    }

    @Override
    public void showEditNoteUi(Note note) {
        Intent i = NoteEditActivity.editNote(getActivity(), note);
        startActivityForResult(i, REQUEST_UPDATE_NOTE);
    }

    @Override
    public void showNoteDetailsUi(Note note) {
        Intent i = NoteDetailActivity.openNote(getActivity(), note);
        startActivity(i);
    }

    @Override
    public void showEmpty() {
        messageEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isActive() {
        // True while the fragment is attached to its activity.
        return isAdded();
    }

    @Override
    public void updateNote(Note oldNote, Note newNote) {
        if (adapter != null) {
            // Removes oldNote and adds newNote in a single committed edit.
            adapter.edit().remove(oldNote).add(newNote).commit();
        }
    }

    @Override
    public void onItemClick(Note note) {
        presenter.openNoteDetails(note);
    }

    @Override
    public void onMenuItemClick(View view, final Note note) {
        // The popup starts with the edit and delete items from R.menu.edit_delete; the extra
        // "complete" item gets id 0, which case 0 below routes to closeNote.
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.inflate(R.menu.edit_delete);

        // add a 'complete' action when the note's status is above zero
        if (note.getStatus() > 0) {
            popup.getMenu().add(0, 0, 0, getString(R.string.note_complete));
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        presenter.openNoteEdit(note);
                        return true;

                    case R.id.menu_delete:
                        presenter.deleteNote(note);
                        return true;

                    case 0:
                        presenter.closeNote(note);
                        return true;

                    default:
                        break;
                }

                // Items not matched above are reported as not handled.
                return false;
            }

        });

        popup.show();
    }

    @OnClick(R.id.fab_add)
    void onAddNoteClick() {
        showAddNoteUi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 201 and 202 are the result codes this fragment expects from the edit screen after a
        // create and an update; any other code, such as a cancel, shows nothing.
        if (requestCode == REQUEST_CREATE_NOTE && resultCode == 201) {
            Snackbar.make(root, "Note created.", Snackbar.LENGTH_SHORT).show();
            recyclerView.smoothScrollToPosition(0);
        }
        if (requestCode == REQUEST_UPDATE_NOTE && resultCode == 202) {
            Snackbar.make(root, "Note updated.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // refreshCache runs before loadAllNotes; the swipe spinner stays on until
        // showLoadingIndicator(false) is called.
        presenter.refreshCache();
        presenter.loadAllNotes();
    }

    /**
     * Request codes for the edit screen, matched in onActivityResult.
     */
    public static final int REQUEST_CREATE_NOTE = 50;
    private static final int REQUEST_UPDATE_NOTE = 51;
}
