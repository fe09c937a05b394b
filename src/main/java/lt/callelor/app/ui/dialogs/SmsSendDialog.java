/*
 * Form dialog that collects an SMS text and a comma-separated list of recipients, prefilled with
 * every suggested number, and hands both to an SmsListener. The Send button is rerouted when the
 * dialog is shown, so send() validates first. The dialog closes only after a successful hand-off.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import lt.callelor.app.R;

public class SmsSendDialog extends AlertDialog {

    private final SmsListener listener;

    @BindView(R.id.dialog_sms_content)
    TextInputLayout smsContent;

    @BindView(R.id.dialog_sms_receivers)
    MultiAutoCompleteTextView numberList;
    private Unbinder unbinder;

    public SmsSendDialog(@NonNull Context context, SmsListener listener, List<String> suggestions) {
        super(context);

        this.listener = listener;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sms_form, null,
                false);
        unbinder = ButterKnife.bind(this, view);
        setView(view);
        setTitle(context.getString(R.string.sms_form));
        setButton(AlertDialog.BUTTON_NEGATIVE, getContext().getString(R.string.cancel),
                (di, which) -> {
                    cancel();
                });
        setButton(AlertDialog.BUTTON_POSITIVE, getContext().getString(R.string.send),
                (di, which) -> {
                    send();
                });
        // AlertDialog dismisses itself after its own button handler runs. Replacing the positive
        // button's click listener once the dialog is shown keeps it open when isValid fails. The
        // error is cleared so that a dialog shown again starts without an old message.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface di) {
                smsContent.requestFocus();
                smsContent.setError(null);

                getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
                    send();
                });
            }
        });
        numberList.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());

        // Suggestions are joined with commas, so ["111", "222"] becomes "111,222", the same
        // separator send() splits on. An empty list leaves the field empty.
        StringBuilder numbers = new StringBuilder();
        List<String> adapterItems = new ArrayList<>();
        for (int i = 0; i < suggestions.size(); i++) {
            adapterItems.add(suggestions.get(i));
            numbers.append(suggestions.get(i));
            if (i < suggestions.size() - 1) {
                numbers.append(",");
            }
        }
        numberList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line,
                adapterItems));
        numberList.setText(numbers.toString());

        setCancelable(true);
    }

    private void send() {
        if (isValid()) {
            // Splitting on commas and trimming turns "111, 222" into ["111", "222"]. This removes
            // the space that the CommaTokenizer adds after a picked suggestion.
            String[] numbers = numberList.getText().toString().split(",");
            for (int i = 0; i < numbers.length; i++) {
                numbers[i] = numbers[i].trim();
            }
            listener.sendSms(smsContent.getEditText().getText().toString(), numbers);
            dismiss();
        }
    }

    private boolean isValid() {
        // The message is checked first and the method returns at the first failure, so an empty
        // recipient field is flagged only once the text is filled in. A field that passes has its
        // earlier error cleared.
        if (TextUtils.isEmpty(smsContent.getEditText().getText())) {
            smsContent.setError(getContext().getString(R.string.error_field_required));
            return false;
        } else {
            smsContent.setError(null);
        }

        if (TextUtils.isEmpty(numberList.getText())) {
            numberList.setError(getContext().getString(R.string.error_field_required));
            return false;
        } else {
            numberList.setError(null);
        }

        return true;
    }

}
