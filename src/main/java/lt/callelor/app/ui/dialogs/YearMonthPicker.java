/*
 * Dialog with two spinners, one for a year among the current and five previous years and one for a
 * month, that reports the choice to an OnYearMonthSelected listener. The Select button is rebound
 * when the dialog is shown, so save() both reports the choice and dismisses.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lt.callelor.app.R;

public class YearMonthPicker extends AlertDialog {

    @BindView(R.id.year_picker)
    Spinner yearPicker;

    @BindView(R.id.month_picker)
    Spinner monthPicker;

    private final OnYearMonthSelected listener;

    private int baseYear;

    public YearMonthPicker(@NonNull Context context, OnYearMonthSelected listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_year_month_picker, null,
                false);
        ButterKnife.bind(this, view);
        setView(view);

        Calendar now = Calendar.getInstance();
        baseYear = now.get(Calendar.YEAR);
        int selectedMonth = now.get(Calendar.MONTH);

        List<String> years = new ArrayList<>();
        // Position 0 is the current year and position 5 is the year five back, so save() can
        // recover the year as baseYear minus the position.
        for (int i = 0; i < 6; i++) {
            years.add(String.valueOf(baseYear - i));
        }

        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.format(Locale.getDefault(), "%02d", i));
        }

        yearPicker.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_dropdown_item_1line, years));
        monthPicker.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_dropdown_item_1line, months));
        // Calendar.MONTH is zero-based and the items run from "01" to "12", so position 0 is
        // January and the current month lines up directly.
        monthPicker.setSelection(selectedMonth);

        setTitle(context.getString(R.string.select_date));
        setButton(AlertDialog.BUTTON_NEGATIVE, getContext().getString(R.string.cancel),
                (di, which) -> {
                    cancel();
                });
        setButton(AlertDialog.BUTTON_POSITIVE, getContext().getString(R.string.select),
                (di, which) -> {
                    save();
                });
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface di) {
                getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
                    save();
                });
            }
        });
        setCancelable(true);
    }

    private void save() {
        // A null listener is tolerated and the dialog still closes. With baseYear Y, year position
        // 2 and month item "03", the listener receives Y - 2 and the zero-based month 2.
        if (listener != null) {
            listener.onYearMonthSelected(baseYear-yearPicker.getSelectedItemPosition(),
                    monthPicker.getSelectedItemPosition());
        }
        dismiss();
    }

}
