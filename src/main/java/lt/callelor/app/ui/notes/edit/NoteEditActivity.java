/*
 * Screen that hosts NoteEditFragment for adding or editing a note and reports the outcome to its
 * caller through result codes. Static helpers build the starting intents: a blank note, a note
 * pre-assigned to a member or group, or an edit by id. onCreate sets up the toolbar, picks the
 * title from the injected id, and adds the injected fragment only when the content frame is empty.
 * The fragment reports back through OnNoteEditResultCallback, which sets the result and closes the
 * screen.
 */
package lt.callelor.app.ui.notes.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.utils.ActivityUtils;

/**
 * Displays an add or edit note screen.
 */
public class NoteEditActivity extends BaseActivity implements
        NoteEditFragment.OnNoteEditResultCallback {

    public static final String RESULT_EXTRA_NOTE_ID = "NOTE_ID";
    static final String EXTRA_ASSIGNED_TO = "assigned_to";
    /**
     * Custom codes, distinct from the platform's RESULT_OK and RESULT_CANCELED values.
     */
    public static final int RESULT_NOTE_CREATED = 201;
    public static final int RESULT_NOTE_UPDATED = 202;
    public static final int RESULT_CANCELLED = 199;
    static final String EXTRA_ASSIGNED_TYPE = "assigned_type";

    @Inject
    NoteEditFragment fragment;

    @Inject
    NoteEditPresenter presenter;

    @Inject
    long noteId;

    private ActionBar actionBar;

    public static final Intent createNote(Context context) {
        return new Intent(context, NoteEditActivity.class);
    }

    public static final Intent createNoteForMember(Context context, Long memberId) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        intent.putExtra(EXTRA_ASSIGNED_TO, memberId);
        // The type string tells the receiver whether the id in EXTRA_ASSIGNED_TO names a member or
        // a group.
        intent.putExtra(EXTRA_ASSIGNED_TYPE, "member");
        return intent;
    }

    public static final Intent createNoteForGroup(Context context, Long groupId) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        intent.putExtra(EXTRA_ASSIGNED_TO, groupId);
        intent.putExtra(EXTRA_ASSIGNED_TYPE, "group");
        return intent;
    }

    public static final Intent editNote(Context context, Note n) {
        Intent intent = new Intent(context, NoteEditActivity.class);
        intent.putExtra("EDIT_NOTE_ID", n.getId());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_note_edit);
        ButterKnife.bind(this);

        // Set up the toolbar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar installed just above; without that call it could
        // be null here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

        setToolbarTitle(noteId);

        NoteEditFragment strayFragment = (NoteEditFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // After recreation the fragment manager restores the earlier fragment into the frame, so
        // adding the injected one again would stack a second copy.
        if (strayFragment == null) {
            // Create the fragment
            NoteEditFragment f = fragment;
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    f, R.id.contentFrame);
        }

    }

    private void setToolbarTitle(long noteId) {
        // Example: -1 shows the add title, while 0 or any positive id shows the edit title.
        if (noteId < 0) {
            actionBar.setTitle(R.string.add_note);
        } else {
            actionBar.setTitle(R.string.edit_note);
        }
    }

    private boolean isDataMissing = true;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so it also reports RESULT_CANCELLED;
        // returning true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Set before super, which finishes the activity, so the caller receives the code.
        setResult(RESULT_CANCELLED);
        super.onBackPressed();
    }

    @Override
    public void onNoteCreated(Note n) {
        setResult(RESULT_NOTE_CREATED);
        // finish only schedules closing, so this context can still start the detail screen for the
        // new note.
        finish();
        startActivity(NoteDetailActivity.openNote(this, n));
    }

    @Override
    public void onNoteUpdated(Note n) {
        setResult(RESULT_NOTE_UPDATED);
        finish();
    }
}
