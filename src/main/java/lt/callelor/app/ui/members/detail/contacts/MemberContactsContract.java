/*
 * Defines the two sides of the member contacts screen. The view renders the list, the loading and
 * empty states, and the contact form dialog. The presenter loads, saves and removes contacts and
 * opens them for editing.
 */
package lt.callelor.app.ui.members.detail.contacts;

import java.util.List;

import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.ui.BasePresenter;
import lt.callelor.app.ui.BaseView;

public interface MemberContactsContract {

    interface View extends BaseView<Presenter> {
        void showContacts(List<Contact> contacts);
        void showLoadingIndicator(boolean active);
        void showEmptyMessage(boolean active);

        void addContact(Contact contact);
        void removeContact(Contact contact);

        void showEditContactDialog();
        boolean isEditContactDialogShowing();
        /**
         * A null contact opens the form with no contact filled in, which is how createContact
         * starts a new one.
         */
        void setEditContact(Contact contact);
    }

    interface Presenter extends BasePresenter<View> {
        void loadContacts();
        void saveContact(Contact contact);
        void removeContact(Contact contact);
        void editContact(Contact contact);

        void createContact();
    }

}
