/*
 * Renders one note's details and passes user actions to the injected NoteDetailPresenter. Views in
 * the fragment's own layout are bound in onCreateView. The title, the status and the edit button
 * belong to the host activity's layout and are looked up in onActivityCreated. The fragment is
 * registered with the presenter only between onResume and onPause. Editing opens the edit screen
 * for a result, and a result code of 202 shows a snackbar.
 */
package lt.callelor.app.ui.notes.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Date;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;
import lt.callelor.app.utils.DateUtils;

/**
 * Main UI for the note detail screen.
 *
 */
@ActivityScoped
public class NoteDetailFragment extends BaseFragment
    implements NoteDetailContract.View, View.OnClickListener {

  @BindView(R.id.note_owner) TextView assignedTo;
  @BindView(R.id.note_owner_root) View assignedRoot;
  @BindView(R.id.note_owner_icon) ImageView assignedToIcon;
  @BindView(R.id.note_created_date) TextView createdAtDate;
  @BindView(R.id.note_content) TextView noteContent;

  private TextView title;
  private TextView status;

  public static final int REQUEST_EDIT_NOTE = 50;

  /**
   * Kept so that onDestroyView can release the bound views.
   */
  private Unbinder unbinder;

  @Inject NoteDetailPresenter presenter;

  @Inject public NoteDetailFragment() {
    // Requires empty public constructor
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The activity layout must contain fab_edit, or setOnClickListener fails because that lookup
    // is not null-checked.
    if (getActivity() != null) {
      title = (TextView) getActivity().findViewById(R.id.note_title);
      status = (TextView) getActivity().findViewById(R.id.note_status);

      View fabEdit = getActivity().findViewById(R.id.fab_edit);
      fabEdit.setOnClickListener(this);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_note_detail, container, false);

    // Unbinder is ButterKnife philosophy. It has the same lifecycle as the Fragment.
    // Call unbinder.unbind in Fragment#onDestoryView for clear references to the views automatically.
    unbinder = ButterKnife.bind(this, root);
    // Without this call, onCreateOptionsMenu would not run and the edit and delete items would not
    // appear.
    setHasOptionsMenu(true);
    return root;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Releases the view references. The fragment may outlive its view, and a later onCreateView
    // binds again.
    unbinder.unbind();
  }

  @Override public void onResume() {
    super.onResume();
    // takeView here pairs with dropView in onPause, so the presenter holds the view only while it
    // is on screen.
    presenter.takeView(this);
  }

  @Override public void onPause() {
    super.onPause();
    presenter.dropView();
  }

  /*
   * SHOW SOMETHING
   */

  @Override public void showTitle(String text) {
    // No null check here, so this call needs onActivityCreated to have found note_title.
    title.setText(text);
  }

  @Override public void showNote(String note) {
    noteContent.setText(note);
  }

  @Override public void showStatus(int noteStatus) {
    if (status != null) {
      // note_status_values and note_status are parallel arrays: a status equal to the value at
      // index i shows the name at index i. A status not in the array leaves the text unchanged.
      int[] statusArray = getResources().getIntArray(R.array.note_status_values);
      for (int i = 0; i < statusArray.length; i++) {
        if (statusArray[i] == noteStatus) {
          String statusDisplayName = getResources().getStringArray(R.array.note_status)[i];
          status.setText(statusDisplayName);
          break;
        }
      }

      if (title != null) {
        // Status 0 sets the strike-through flag, and any other status clears just that bit: with
        // flags 0x11 and strike 0x10, OR keeps 0x11 and AND NOT gives 0x01. This runs only when
        // the status view exists.
        if (noteStatus == 0) {
          title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
          title.setPaintFlags(title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
      }
    }
  }

  @Override public void showCreatedDate(Date date) {
    // Uses the 24-hour HH pattern with minutes, and no seconds.
    createdAtDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
  }

  @Override public void showAssignedTo(String user) {
    // hideAssignedTo sets GONE, so showing an owner must restore visibility before setting the
    // text.
    if (assignedRoot.getVisibility() != View.VISIBLE) {
      assignedRoot.setVisibility(View.VISIBLE);
    }
    assignedTo.setText(user);
  }

  @Override public void hideAssignedTo() {
    assignedRoot.setVisibility(View.GONE);
  }

  /*
   * ACTIONS FROM UI
   */
  @OnClick(R.id.note_owner) void onAssignedToClicked() {
     // goToAssignedTo is declared on NoteDetailPresenter, not on the contract, which is why the
     // field has the concrete presenter type.
     presenter.goToAssignedTo();
  }

  /**
   * Left empty, so loading state has no visible effect on this screen.
   */
  @Override public void showLoadingIndicator(boolean active) {
  }

  @Override public void showEditUi(Note note) {
    // REQUEST_EDIT_NOTE lets onActivityResult recognise this screen's result.
    startActivityForResult(NoteEditActivity.editNote(getContext(), note), REQUEST_EDIT_NOTE);
  }

  @Override public boolean isActive() {
    // isAdded is true only while the fragment is attached to an activity.
    return isAdded();
  }

  @Override public void noteDeleted() {
    if (getActivity() != null) {
      // Finishing the host closes the whole detail screen once the note is deleted.
      getActivity().finish();
    }
  }

  @Override public void goToGroup(Group assignedTo) {
    if (getContext() != null) {
      startActivity(GroupDetailActivity.instance(getContext(), assignedTo));
    }
  }

  @Override public void goToMember(Member assignedTo) {
    if (getContext() != null) {
      startActivity(MemberDetailActivity.instance(getContext(), assignedTo));
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.edit_delete, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case R.id.menu_edit:
        presenter.editNote();
        return true;
      case R.id.menu_delete:
        presenter.deleteNote();
        return true;
      default:
        return false;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 202 for this request is acted on; any other code or request is ignored. The
    // snackbar also needs the view to still exist.
    if (requestCode == REQUEST_EDIT_NOTE && resultCode == 202) {
      if(getView() != null) {
        Snackbar.make(getView(), "Note updated", Snackbar.LENGTH_SHORT).show();
      }
    }
  }

  @Override public void onClick(View view) {
    // fab_edit is the only view given this listener, so every click here means edit.
    presenter.editNote();
  }
}
