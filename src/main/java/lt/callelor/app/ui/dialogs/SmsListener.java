/*
 * Receives the message text and recipient numbers gathered by SmsSendDialog.
 */
package lt.callelor.app.ui.dialogs;

public interface SmsListener {

    void sendSms(String message, String[] numbers);

}
