/*
 * Shows a member's contacts in a sorted RecyclerView and forwards every user action to the
 * injected presenter. The presenter is attached in onResume and detached in onPause, so the list
 * reloads each time the screen returns and stops updating while it is paused. Views are bound in
 * onCreateView and unbound in onDestroyView. List changes go through committed adapter edit
 * batches, and the contact form dialog reports saves back through onContactSaved.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.dialogs.ContactFormDialog;
import lt.callelor.app.ui.dialogs.OnContactSavedListener;

@ActivityScoped
public class MemberContactsFragment extends BaseFragment implements
        MemberContactsContract.View,
        OnMemberContactsClickedListener,
        View.OnClickListener,
        OnContactSavedListener {

    @Inject
    MemberContactsContract.Presenter presenter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    /**
     * The binding class assigns this field by name, so renaming it means changing both.
     */
    @BindView(R.id.message_empty) TextView messageEmtpy;


    /**
     * Created with each view in onCreateView and dismissed in onDestroyView.
     */
    private ContactFormDialog contactFormDialog;

    private MemberContactsRecyclerViewAdapter adapter;

    private Unbinder unbinder;

    @Inject
    public MemberContactsFragment() { }

    public static MemberContactsFragment newInstance() {
        return new MemberContactsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The add button belongs to the activity layout, so its listener is attached once the
        // activity exists rather than in onCreateView.
        if (getActivity() != null)
            getActivity().findViewById(R.id.fab_add_contact).setOnClickListener(this);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_contacts, container, false);
        // The bound fields below are usable only after this call. The unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // Comparing lower-cased names sorts Anna, bob and Carl in that order, where a plain
        // comparison would put bob last.
        adapter = new MemberContactsRecyclerViewAdapter(context, Contact.class, new Comparator<Contact>() {
            @Override
            public int compare(Contact lhs, Contact rhs) {
                return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
            }
        }, this);

        recyclerView.setAdapter(adapter);
        // The dialog receives this fragment as its save listener.
        contactFormDialog = new ContactFormDialog(getContext(), this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. onPause has already detached the presenter, so no
        // presenter callback reaches them afterwards.
        unbinder.unbind();
        contactFormDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching triggers loadContacts, so every resume reloads the list.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching clears pending loads, so no result reaches a paused fragment.
        presenter.dropView();
    }

    @Override
    public void showContacts(List<Contact> contacts) {
        // Replaces the whole list in one committed batch, and the adapter's comparator governs the
        // order.
        if (adapter != null)
            adapter.edit()
                    .replaceAll(contacts)
                    .commit();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        progressBar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyMessage(boolean active) {
        messageEmtpy.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addContact(Contact contact) {
        if (adapter != null)
            adapter.edit()
                    .add(contact)
                    .commit();
        // After an add the list cannot be empty, so the message is hidden without a reload.
        messageEmtpy.setVisibility(View.GONE);
    }

    @Override
    public void removeContact(Contact contact) {
        if (adapter != null)
            adapter.edit()
                    .remove(contact)
                    .commit();
    }

    @Override
    public void showEditContactDialog() {
        contactFormDialog.show();
    }

    @Override
    public boolean isEditContactDialogShowing() {
        return contactFormDialog.isShowing();
    }

    @Override
    public void setEditContact(Contact contact) {
        contactFormDialog.setContact(contact);
    }

    /**
     * Tapping a row does nothing; only the row menu offers actions.
     */
    @Override
    public void onContactClicked(Contact contact) {

    }

    @Override
    public void onContactMenuClicked(View v, final Contact contact) {
        // The popup is anchored on the tapped menu view and offers edit and remove for that row's
        // contact.
        PopupMenu popup = new PopupMenu(getContext(), v);
        popup.getMenuInflater()
                .inflate(R.menu.edit_remove, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_edit:
                    presenter.editContact(contact);
                    break;
                case R.id.menu_remove:
                    presenter.removeContact(contact);
            }
            return false;
        });
        popup.show();
    }

    @Override
    public void onClick(View view) {
        // The add button is the only view registered with this listener, so any click here starts
        // a new contact.
        presenter.createContact();
    }

    @Override
    public void onContactSaved(Contact contact) {
        // New and edited contacts both arrive here, and the presenter tells them apart by their
        // id.
        presenter.saveContact(contact);
    }
}
