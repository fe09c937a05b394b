/*
 * Sets up a toolbar with a back arrow and the settings title, and adds the preference fragment to
 * contentFrame unless it is already there. Back asks the fragment to pop first. Up is routed
 * through the same Back handling.
 */
package lt.callelor.app.ui.settings;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import lt.callelor.app.R;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.ActivityUtils;

/**
 * Settings screen: hosts PreferenceFragment under a toolbar. Back and Up first leave a nested
 * preference screen, then close.
 */
public class PreferenceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar has just been called.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_back);
        ab.setTitle(R.string.title_settings);

        // After a recreation the fragment manager restores the fragment, and this check keeps a
        // second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), new PreferenceFragment(), R.id.contentFrame);
        }
    }

    @Override
    public void onBackPressed() {
        PreferenceFragment fragment = (PreferenceFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // A true result means the fragment left a nested screen, so the activity stays open.
        if (fragment != null && fragment.popBackStack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up and Back act alike, and returning true marks Up as handled.
        onBackPressed();
        return true;
    }
}
