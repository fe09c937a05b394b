/*
 * Creates one Authenticator in onCreate and returns its binder from every onBind.
 */
package lt.callelor.app.auth;

import android.content.Intent;
import android.os.IBinder;

import dagger.android.DaggerService;

/**
 * Hands the system AccountManager the Authenticator of the lt.callelor.app.Account type.
 */
public class AuthenticatorService extends DaggerService {

    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android calls onCreate before onBind, so the field is never null there.
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
