/*
 * Runs the member form: it binds the input views, forwards user actions to the presenter and shows
 * what the presenter pushes back. The presenter is attached in onResume and detached in onPause,
 * so updates only reach the form while it is in the foreground. Typing five or more address
 * characters asks for suggestions, and choosing one reports its index in the stored list. The
 * activity's save button validates the fields and passes their text to save. Results go to the
 * host activity through the callback interface, which is held only between attach and detach.
 */
package lt.callelor.app.ui.members.edit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.utils.EmailUtils;
import lt.callelor.app.utils.PhoneUtils;

/**
 * Scoped to the activity, so each injection within one activity graph yields the same instance.
 */
@ActivityScoped
public class MemberEditFragment extends BaseFragment implements MemberEditContract.View,
        View.OnClickListener, DatePickerDialog.OnDateSetListener{

    public static final String TAG = "MemberEditFragment";

    /**
     * Intent extra key for the member id; the activity's editMember writes it and the module reads
     * it with -1 as the default.
     */
    public static final String ARG_MEMBER_ID = "EDIT_MEMBER_ID";

    @BindView(R.id.edit_firstname)
    TextInputLayout firstname;
    @BindView(R.id.edit_lastname)
    TextInputLayout lastname;
    @BindView(R.id.edit_email)
    TextInputLayout email;
    @BindView(R.id.edit_phone)
    TextInputLayout phone;
    @BindView(R.id.edit_address)
    TextInputLayout address;
    @BindView(R.id.edit_address_autocomplete)
    AppCompatAutoCompleteTextView addressAutocomplete;
    @BindView(R.id.edit_birthday)
    LinearLayout birthday;
    @BindView(R.id.birthday_value)
    TextView birthdayValue;

    @Inject
    MemberEditPresenter presenter;

    private Unbinder unbinder;
    private OnMemberEditResultCallback listener;
    private DatePickerDialog birthdayPicker;
    /**
     * Last list passed to showAddressAutocomplete; item clicks map the chosen text back to an
     * index in it.
     */
    private List<String> addressSuggestions;

    @Inject
    public MemberEditFragment() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The save button lives in the activity's layout, not the fragment's, so it is looked
            // up through the activity once the activity has been created.
            FloatingActionButton fab = (FloatingActionButton) getActivity().findViewById(R.id.fab_save);
            fab.setOnClickListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_edit, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Reformats the phone number as the user types, in the device locale's format.
        phone.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        addressAutocomplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: at four characters the dropdown adapter is cleared; the fifth character
                // and each one after sends a new query with the full text.
                if (s.length() >= 5) {
                    presenter.getAddressSuggestions(s.toString());
                } else {
                    addressAutocomplete.setAdapter(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addressAutocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // The chosen entry is looked up in the list last passed to showAddressAutocomplete,
                // since adapter filtering shifts positions.
                presenter.onAdressSuggestionSelected(addressSuggestions.indexOf(parent.getItemAtPosition(position)));
            }
        });
        // The picker opens at today's date. It is built here so it uses the current activity.
        final Calendar calendar = Calendar.getInstance();
        if (getContext() != null) {
            birthdayPicker = new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // On Lollipop and later the first day of the week is set on the picker itself; older
            // versions set it on the picker's calendar view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                birthdayPicker.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
            } else {
                birthdayPicker.getDatePicker().getCalendarView().setFirstDayOfWeek(Calendar.MONDAY);
            }

        }
        // A retained fragment keeps its instance across configuration changes; the picker is
        // rebuilt with each new view.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references so the retained instance doesn't hold on to the
        // destroyed view tree.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching here and detaching in onPause pairs each takeView with one dropView.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void showFirstname(String text) {
        firstname.getEditText().setText(text);
    }

    @Override
    public void showLastname(String text) {
        lastname.getEditText().setText(text);
    }

    @Override
    public void showEmail(String text) {
        email.getEditText().setText(text);
    }

    @Override
    public void showPhone(String text) {
        phone.getEditText().setText(text);
    }

    @Override
    public void showAddress(String text) {
        address.getEditText().setText(text);
    }

    @Override
    public void showBirthday(String text) {
        // Null and empty text both show the not-set label.
        if (TextUtils.isEmpty(text)) {
            birthdayValue.setText(R.string.birthday_not_set);
        } else {
            birthdayValue.setText(text);

        }
    }

    @Override
    public void memberCreated(Member member) {
        // When no host implementing the callback is attached, the result goes nowhere.
        if (listener != null) listener.onMemberCreated(member);
    }

    @Override
    public void memberUpdated(Member member) {
        if (listener != null) listener.onMemberUpdated(member);
    }

    @Override
    public void showAddressAutocomplete(List<String> addresses) {
        // A detached fragment has no context for the adapter, so suggestions arriving then are
        // dropped and the stored list keeps its old contents.
        if (getContext() != null) {
            addressSuggestions = addresses;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    addresses);
            addressAutocomplete.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onClick(View v) {
        // Nothing is saved unless validation passes; the first failing field shows its error.
        if (inputValid()) {
            presenter.save(firstname.getEditText().getText().toString(), lastname.getEditText().getText().toString(),
                    email.getEditText().getText().toString(), phone.getEditText().getText().toString(),
                    address.getEditText().getText().toString());
        }
    }

    private boolean inputValid() {
        // Old errors are cleared first so only the current failure shows. Checks stop at the first
        // failure: with an empty first name and a bad email, only the first name is flagged. Email
        // and phone are optional and are checked only when non-empty; last name and address aren't
        // checked.
        firstname.setError(null);
        email.setError(null);
        phone.setError(null);
        if (firstname.getEditText().getText().length() == 0) {
            firstname.setError(getString(R.string.error_field_required));
            return false;
        } else if (email.getEditText().getText().length() > 0 && !EmailUtils.isValid(email.getEditText().getText().toString())) {
            email.setError(getString(R.string.error_invalid_email));
            return false;
        } else if (phone.getEditText().getText().length() > 0 && !(PhoneUtils.isValid(phone.getEditText().getText().toString()))) {
            phone.setError(getString(R.string.error_invalid_phone));
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement the callback leaves listener null, so memberCreated and
        // memberUpdated do nothing.
        if (context instanceof OnMemberEditResultCallback) {
            listener = (OnMemberEditResultCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick(R.id.edit_birthday)
    public void onBirthdayClick() {
        // The isShowing check keeps a second tap from calling show on a dialog that is already
        // open.
        if (!birthdayPicker.isShowing()) birthdayPicker.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based as the DatePicker reports it, so March arrives as 2; it is
        // passed on unchanged.
        presenter.setBirthday(year, monthOfYear, dayOfMonth);
    }

    /**
     * Implemented by the host activity; onAttach picks it up from the context.
     */
    interface OnMemberEditResultCallback {

        void onMemberCreated(Member member);

        void onMemberUpdated(Member member);
    }
}
