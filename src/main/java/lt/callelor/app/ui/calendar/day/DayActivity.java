package lt.callelor.app.ui.calendar.day;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import java.text.DateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.utils.ActivityUtils;

/**
 * Shows one day's events. DayFragment does the work; this screen only hosts it under a toolbar
 * titled with the day.
 */
public class DayActivity extends BaseActivity {

    @Inject
    DayFragment fragment;

    @Inject
    Calendar start;

    /**
     * month is 0-based, as in Calendar. DayModule reads the three extras back.
     */
    public static Intent open(Context context, int year, int month, int day) {
        Intent intent = new Intent(context, DayActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_back);

        // start is midnight in its own time zone, so the title is formatted in that zone too, or
        // a zone behind it would show the day before.
        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
        format.setTimeZone(start.getTimeZone());
        ab.setTitle(format.format(start.getTime()));

        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
