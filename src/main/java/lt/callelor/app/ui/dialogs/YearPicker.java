/*
 * Single-spinner dialog for choosing one of the current and five previous years, which reports the
 * choice to an OnYearSelected listener. Unlike YearMonthPicker, it binds no views and uses the
 * inflated spinner itself as the dialog content.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lt.callelor.app.R;

public class YearPicker extends AlertDialog {

    private final Spinner root;
    private final OnYearSelected listener;

    private int baseYear;

    public YearPicker(@NonNull Context context, OnYearSelected listener) {
        super(context);
        this.listener = listener;
        // The layout's root view must be the Spinner itself, or this cast throws
        // ClassCastException.
        root = (Spinner) LayoutInflater.from(getContext()).inflate(R.layout.dialog_year_picker, null,
                false);

        baseYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            years.add(String.valueOf(baseYear - i));
        }
        root.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_dropdown_item_1line, years));
        setView(root);
        setTitle(context.getString(R.string.select_year));
        setButton(AlertDialog.BUTTON_NEGATIVE, getContext().getString(R.string.cancel),
                (di, which) -> {
                    cancel();
                });
        setButton(AlertDialog.BUTTON_POSITIVE, getContext().getString(R.string.select),
                (di, which) -> {
                    save();
                });
        // Replacing the positive button's listener after the dialog is shown sends clicks straight
        // to save(), which dismisses the dialog on its own.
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
        if (listener != null) {
            // Position 0 is baseYear, so picking the third item yields baseYear - 2. A null
            // listener only skips the report.
            listener.onYearSelected(baseYear-root.getSelectedItemPosition());
        }
        dismiss();
    }

}
