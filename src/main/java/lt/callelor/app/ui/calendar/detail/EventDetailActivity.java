/*
 * Hosts the event detail screen. It sets the layout and a toolbar with an up arrow and an empty
 * title, then places the injected EventDetailFragment into the content frame. openEvent builds the
 * launching intent, and only the event's id travels in it, under EXTRA_EVENT_ID.
 */
package lt.callelor.app.ui.calendar.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.ActivityUtils;

/**
 * Event detail screen
 */
public class EventDetailActivity extends BaseActivity {

    public static final String EXTRA_EVENT_ID = "EVENT_ID";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    EventDetailFragment fragment;

    /**
     * Only the id is put in the intent, not the event object itself.
     */
    public static Intent openEvent(@NonNull Context context,
                                   @NonNull Event event) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, event.getId());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setStatusBarColor exists only from Lollipop onward, so the transparent status bar is set
        // only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Set up the toolbar.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_back);
        ab.setTitle("");

        // This local variable shadows the injected field. It checks whether the frame already
        // holds a fragment, such as one the fragment manager restored after recreation, so the
        // injected fragment is added only when the frame is empty.
        EventDetailFragment fragment = (EventDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), this.fragment, R.id.contentFrame);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow does the same as the back button.
        onBackPressed();
        return true;
    }
}
