/*
 * Callback that receives a single saved contact.
 */
package lt.callelor.app.ui.dialogs;

import lt.callelor.app.data.models.members.Contact;

public interface OnContactSavedListener {
    void onContactSaved(Contact contact);
}
