/*
 * Shows an editable contact form with name, phone and email fields in an AlertDialog, and passes
 * the edited Contact to an OnContactSavedListener. The caller calls setContact to fill the fields
 * and then shows the dialog. Save runs save(), which validates the form, copies the field text
 * into the held Contact, notifies the listener and dismisses. Only the name is required, and a
 * failed check leaves the dialog open with an error on the name field.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Contact;

public class ContactFormDialog extends AlertDialog {

    /**
     * Set only by setContact, so setContact must run before Save is pressed, because save() writes
     * into this object.
     */
    private Contact contact;

    @BindView(R.id.dialog_contact_name)
    TextInputLayout contactName;

    @BindView(R.id.dialog_contact_phone)
    TextInputLayout contactPhone;

    @BindView(R.id.dialog_contact_email)
    TextInputLayout contactEmail;

    private final OnContactSavedListener listener;
    private Unbinder unbinder;

    public ContactFormDialog(@NonNull Context context, OnContactSavedListener listener) {
        super(context);
        this.listener = listener;

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contact_form,null,false);
        // Binding against the inflated layout rather than the window lets the fields be used here
        // in the constructor, before the dialog is shown.
        unbinder = ButterKnife.bind(this, layout);
        setView(layout);

        setTitle(context.getString(R.string.contact_form));
        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.cancel),
                (dialog, which) -> cancel());

        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.save),
                (dialog, which) -> save());

        // getButton returns the positive button only once the dialog is shown, so its click
        // handler is replaced here rather than in the constructor.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                contactName.requestFocus();
                // Clears errors left from an earlier showing when the same dialog is reused.
                contactName.setError(null);
                contactPhone.setError(null);
                contactEmail.setError(null);

                // Handle the positive button directly so failed validation keeps the dialog open
                getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> save());

            }
        });
        // Formats the phone number as it is typed, so save() stores the formatted text, separators
        // included.
        contactPhone.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        setCancelable(true);
    }

    /**
     * A null argument starts a blank Contact. Otherwise the form edits a new Contact built from
     * the given one, and the listener receives that new object.
     */
    public void setContact(Contact contact) {
        if (contact == null) {
            this.contact = new Contact();
        } else {
            this.contact = new Contact(contact);
        }
        contactName.getEditText().setText(this.contact.getName());
        contactPhone.getEditText().setText(this.contact.getPhone());
        contactEmail.getEditText().setText(this.contact.getEmail());
    }

    /**
     * Runs from both the button lambda and the onShow override. On success it fills the held
     * Contact, notifies the listener and then dismisses. On failure it does nothing more, so the
     * typed text stays in place.
     */
    private void save() {
        if (isValid()) {
            contact.setName(contactName.getEditText().getText().toString());
            contact.setPhone(contactPhone.getEditText().getText().toString());
            contact.setEmail(contactEmail.getEditText().getText().toString());

            if (listener != null) {
                listener.onContactSaved(contact);
            }

            dismiss();
        }

    }

    /**
     * Only the name is checked, so phone and email may be empty. TextUtils.isEmpty treats only
     * null or zero length as empty, so a name of "  " passes, while "" sets the required-field
     * error and returns false.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(contactName.getEditText().getText())) {
            contactName.setError(getContext().getString(R.string.error_field_required));
            return false;
        }
        contactName.setError(null);
        return true;
    }
}
