/*
 * Hosts the note detail screen, with a collapsing app bar showing the note title above a content
 * frame that holds the injected detail fragment. openNote builds the launching intent, which
 * carries only the note id. onCreate binds views first, because the toolbar setup and the offset
 * listener both use them. As the app bar scrolls, the title drops to one line when it is nearly
 * collapsed and returns to two lines otherwise.
 */
package lt.callelor.app.ui.notes.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.ActivityUtils;

public class NoteDetailActivity extends BaseActivity {

  public static final String EXTRA_NOTE_ID = "NOTE_ID";
  @Inject NoteDetailFragment fragment;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.appbar) AppBarLayout appbar;
  @BindView(R.id.note_title) TextView title;

  /**
   * Created with the activity, so its posts run on the main thread where the title view lives.
   */
  private Handler handler = new Handler();

  public static Intent openNote(Context context, Note note) {
    Intent intent = new Intent(context, NoteDetailActivity.class);
    intent.putExtra(EXTRA_NOTE_ID, note.getId());
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_note_detail);

    ButterKnife.bind(this);
    setSupportActionBar(toolbar);

    // Show the Up button in the action bar.
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowHomeEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
    actionBar.setTitle("");

    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
        // The fraction of the bar scrolled away: an offset of -190 with a range of 200 gives 0.95,
        // which switches to one line. A range of 0 gives NaN or infinity; NaN fails the >= test
        // and keeps two lines.
        final float offset = ((float) Math.abs(verticalOffset)) / appbar.getTotalScrollRange();
        Log.d("TEST","run: verticalOffset=" + offset);
        // Posting moves the maxLines change out of the offset callback into a later message. The
        // != checks avoid calling setMaxLines when the value would not change.
        handler.post(new Runnable() {
          @Override public void run() {
            if (offset >= 0.95f) {
              if(title.getMaxLines() != 1) {
                title.setMaxLines(1);
              }
            } else {
              if(title.getMaxLines() != 2) {
                title.setMaxLines(2);
              }
            }
          }
        });
      }
    });

    // On recreation the fragment manager restores the fragment already in contentFrame, so the
    // injected instance is added only when none is found, which avoids a second copy.
    NoteDetailFragment detailFragment =
        (NoteDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (detailFragment == null) {
      ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }
  }

  /**
   * Up behaves like Back, returning to whatever opened this screen. Returning true marks the event
   * as handled.
   */
  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }
}
