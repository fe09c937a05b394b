/*
 * Shows a form for editing a note's title, body, status and assignee. User actions go to the
 * injected presenter, and the presenter updates the form through the view contract methods. The
 * presenter is attached in onResume and detached in onPause, so its calls reach a resumed
 * fragment. Typing in the assignee field asks the presenter for matches, which come back as a
 * Cursor through setAutocompleteCursor, and picking one sends its position back. The save button
 * belongs to the host activity; after the title is validated, save results go to the host only if
 * it implements OnNoteEditResultCallback.
 */
package lt.callelor.app.ui.notes.edit;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;

@ActivityScoped
public class NoteEditFragment extends BaseFragment
    implements NoteEditContract.View, View.OnClickListener {

  /**
   * Intent extra key that NoteEditModule reads to supply the note id.
   */
  public static final String ARG_NOTE_ID = "EDIT_NOTE_ID";

  public static final String TAG = "NoteEditFragment";

  @Inject
  NoteEditPresenter presenter;

  @BindView(R.id.assigned_to_root) View assignRoot;
  @BindView(R.id.assign_autocomplete_layout) TextInputLayout assingAutocompleteLayout;
  @BindView(R.id.assigned_to) TextView assignedTo;
  @BindView(R.id.tag_spinner) Spinner spinner;
  @BindView(R.id.edit_title) TextInputLayout editTitle;
  @BindView(R.id.edit_note) TextInputLayout editNote;
  @BindView(R.id.assign_autocomplete) AutoCompleteTextView assignAutoComplete;

  /**
   * Status values parallel to the note_status label array, so spinner position x stands for
   * statusArray[x]; setStatus and onClick both rely on this pairing.
   */
  private int[] statusArray;
  private Unbinder unbinder;
  private NoteEditFragment.OnNoteEditResultCallback listener;

  @Inject
  public NoteEditFragment() {
    // Required empty public constructor
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The save button is looked up in the activity's layout, not the fragment's, so this must wait
    // until the activity exists; the activity layout must contain fab_save.
    FloatingActionButton fab = ((FloatingActionButton) getActivity().findViewById(R.id.fab_save));
    fab.setOnClickListener(this);
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View root = inflater.inflate(R.layout.fragment_note_edit, container, false);
    unbinder = ButterKnife.bind(this, root);
    // Loaded before the spinner is filled so that setStatus and onClick can index it as soon as
    // the view exists.
    statusArray = getResources().getIntArray(R.array.note_status_values);
    ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(root.getContext(),
        R.array.note_status, android.R.layout.simple_spinner_item);
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(spinnerAdapter);

    assignAutoComplete.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any non-empty text starts a query; the results arrive later through
        // setAutocompleteCursor.
        if (charSequence.length() >= 1) {
          presenter.queryAutocomplete(charSequence.toString());
        } else {
          // With no text the adapter is removed, so no earlier matches stay in the dropdown.
          assignAutoComplete.setAdapter(null);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    assignAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the row position is passed on. Clearing the text then fires onTextChanged with
        // length 0, which removes the adapter.
        presenter.onAutoCompleteSelected(i);
        assignAutoComplete.setText("");
      }
    });

    // The fragment instance survives configuration changes, but its view does not, so onCreateView
    // binds views and sets listeners again each time.
    setRetainInstance(true);
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Sets every bound field to null; view-contract methods that touch them must not run after
    // this.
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

  @Override public void setAutocompleteCursor(Cursor cursor) {
    // Without a context (fragment detached) the cursor is not shown.
    if (getContext() != null) {
      // The cursor must have "title" and "type" columns, shown in text1 and text2, and, as
      // CursorAdapter requires, an "_id" column.
      SimpleCursorAdapter adapter = new SimpleCursorAdapter(
          getContext(), R.layout.dropdown_item,
          cursor, new String[] { "title", "type" },
          new int[] { R.id.text1, R.id.text2 },
          0);

      assignAutoComplete.setAdapter(adapter);
    }
  }

  @Override public void setAssignedTo(String assignedName) {
    // Null means no assignee: the search field is shown. Otherwise the name row with its clear
    // button replaces it.
    if (assignedName == null) {
      assingAutocompleteLayout.setVisibility(View.VISIBLE);
      assignRoot.setVisibility(View.GONE);
    } else {
      assignedTo.setText(assignedName);
      assingAutocompleteLayout.setVisibility(View.GONE);
      assignRoot.setVisibility(View.VISIBLE);
    }
  }

  @Override public void setTitle(String title) {
    editTitle.getEditText().setText(title);
  }

  @Override public void setNote(String note) {
    editNote.getEditText().setText(note);
  }

  @Override public void setStatus(int status) {
    // Linear search for the value's position. With statusArray {0, 5, 9}, status 5 selects
    // position 1, and status 7 matches nothing and falls back to position 0.
    for (int x = 0; x < statusArray.length; x++) {
      if (statusArray[x] == status) {
        spinner.setSelection(x);
        return;
      }
    }
    // Fall back to default
    spinner.setSelection(0);
  }

  @Override public void noteCreated(Note note) {
    if (listener != null) {
      listener.onNoteCreated(note);
    }
  }

  @Override public void noteUpdated(Note note) {
    if (listener != null) {
      listener.onNoteUpdated(note);
    }
  }

  /**
   * The presenter can check this before updating a view that is not attached.
   */
  @Override public boolean isActive() {
    return isAdded();
  }

  @Override public void onClick(View view) {
    if (inputValid()) {
      // The spinner position is turned back into a status value; with statusArray {0, 5, 9} and
      // position 2 selected, 9 is saved.
      presenter.save(editTitle.getEditText().getText().toString(), editNote.getEditText().getText().toString(),
          statusArray[spinner.getSelectedItemPosition()]);
    }
  }

  /**
   * Only the title is checked; an empty note body is accepted.
   */
  private boolean inputValid() {
    if (editTitle.getEditText().getText().toString().isEmpty()) {
      editTitle.setError("Title cannot be empty");
      return false;
    }
    return true;
  }

  @OnClick(R.id.clear_assigned_to)
  void clearAssignedTo() {
    presenter.clearAssignedTo();
    // Focus moves to the search field, which setAssignedTo(null) is expected to show again.
    assignAutoComplete.requestFocus(View.FOCUS_DOWN);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement the callback gets no save results, because noteCreated and
    // noteUpdated skip a null listener.
    if (context instanceof OnNoteEditResultCallback) {
      listener = (OnNoteEditResultCallback) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dropping the reference keeps a detached fragment from calling into the old activity.
    listener = null;
  }

  /**
   * Implemented by the host activity to receive the created or updated note.
   */
  interface OnNoteEditResultCallback {
    void onNoteCreated(Note note);
    void onNoteUpdated(Note note);
  }
}
