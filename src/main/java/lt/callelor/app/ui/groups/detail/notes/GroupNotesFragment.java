/*
 * Shows one group's notes in a list and sends every user action to the presenter, which calls back
 * into this fragment to change what is on screen. The presenter is attached in onResume and
 * detached in onPause, so notes reload each time the fragment comes back and no results reach it
 * while paused. Views are bound in onCreateView and released in onDestroyView. The add button
 * lives in the hosting activity's layout, so it is wired only once the activity exists.
 */
package lt.callelor.app.ui.groups.detail.notes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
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
public class GroupNotesFragment extends BaseFragment
        implements GroupNotesContract.View, NoteAdapterCallback, View.OnClickListener {

	public static final int REQUEST_CREATE_NOTE = 50;
	private static final int REQUEST_UPDATE_NOTE = 51;

	@Inject
	GroupNotesContract.Presenter presenter;

	@BindView(R.id.progress_bar)
	ProgressBar progressBar;
	@BindView(R.id.notes_empty)
	TextView empty;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	private NoteRecyclerViewAdapter adapter;
	private View root;
	private Unbinder unbinder;

	@Inject
	public GroupNotesFragment() {
	}

	@SuppressWarnings("unused")
	public static GroupNotesFragment newInstance() {
		return new GroupNotesFragment();
	}

	/**
	 * The add button belongs to the activity's layout, not this fragment's, so it can only be
	 * looked up once the activity is created.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() != null) {
			getActivity().findViewById(R.id.fab_add_note).setOnClickListener(this);
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated root is kept so removeNote can anchor its Snackbar to it.
		root = inflater.inflate(R.layout.fragment_group_notes, container, false);
		unbinder = ButterKnife.bind(this, root);

		Context context = root.getContext();

		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// Orders notes by higher status first, then newest first. For a note with status 1 and one
		// with status 0, compare gives 0 - 1 = -1, so the status 1 note comes first and completed
		// notes end up at the bottom.
		adapter = new NoteRecyclerViewAdapter(context, Note.class, new Comparator<Note>() {
			@Override
			public int compare(Note o1, Note o2) {
				int status = o2.getStatus() - o1.getStatus();
				if (status != 0)
					return status;

				// Arguments are swapped so a later creation time sorts ahead of an earlier one.
				return o2.getCreatedAt().compareTo(o1.getCreatedAt());
			}
		}, this);
		recyclerView.setAdapter(adapter);

		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields; a second unbind on the same binding throws.
		unbinder.unbind();
	}


	@Override
	public void onResume() {
		super.onResume();
		// Attaching the view also triggers loadNotes in the presenter, so the list is refreshed on
		// every resume.
		presenter.takeView(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The presenter clears its subscriptions here, so a load still running when the fragment
		// pauses never reaches the view.
		presenter.dropView();
	}

	@Override
	public void showNotes(List<Note> notes) {
		// Hides the empty message before each refresh; the presenter calls showEmptyMessage after
		// this when the list is empty, so that order keeps the message correct.
		empty.setVisibility(View.GONE);
		// The adapter is created in onCreateView, so results arriving before the view exists are
		// ignored.
		if (adapter != null) {
			// Replaces the whole adapter content with the loaded list in one committed edit.
			adapter.edit().replaceAll(notes).commit();
		}
	}

	@Override
	public void showLoadingIndicator(boolean active) {
		progressBar.setVisibility((active) ? View.VISIBLE : View.GONE);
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
		// The title is joined into the message as is, so a null title shows as "null".
		Snackbar.make(root, "Note " + note.getTitle() + " has been deleted.", Snackbar.LENGTH_SHORT).show();
	}

	@Override
	public void createNote(Long groupId) {
		startActivity(NoteEditActivity.createNoteForGroup(getContext(), groupId));
	}

	@Override
	public void updateNote(Note oldNote, Note newNote) {
		if (adapter != null) {
			// Removes the displayed instance and adds the changed copy in one edit, because the
			// presenter passes a new Note rather than changing the shown one.
			adapter.edit().remove(oldNote).add(newNote).commit();
		}
	}

	@Override
	public void onItemClick(Note note) {
		presenter.openNote(note);
	}

	/**
	 * Builds the per-note menu each time it is opened: edit and delete always, and a complete
	 * entry with item id 0 only for notes not yet completed.
	 */
	@Override
	public void onMenuItemClick(View v, final Note note) {
		PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
		popupMenu.inflate(R.menu.edit_delete);
		// Status 0 means the note is already completed
		if (note.getStatus() != 0) {
			popupMenu.getMenu().add(Menu.NONE, 0, Menu.NONE, getString(R.string.note_complete));
		}
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
				switch (menuItem.getItemId()) {
					case R.id.menu_edit:
						presenter.openNoteEdit(note);
						return true;
					case R.id.menu_delete:
						presenter.deleteNote(note);
						return true;
					// Matches the id 0 given to the complete entry above; that id must stay
					// distinct from the ids in the inflated edit and delete menu.
					case 0:
						presenter.completeNote(note);
						return true;
					default:
						return false;
				}
			}
		});
		popupMenu.show();
	}

	@Override
	public void onClick(View v) {
		presenter.createNote();
	}
}
