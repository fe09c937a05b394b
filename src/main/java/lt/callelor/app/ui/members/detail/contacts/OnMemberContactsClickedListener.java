/*
 * Receives a tapped contact, and for menu taps also the tapped view.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.view.View;

import lt.callelor.app.data.models.members.Contact;

public interface OnMemberContactsClickedListener {
    void onContactClicked(Contact item);
    void onContactMenuClicked(View v, Contact item);
}
