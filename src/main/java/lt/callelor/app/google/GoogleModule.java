/*
 * Supplies Google Play services clients to the Dagger graph as singletons: a Places GeoDataClient,
 * the sign-in options, and a sign-in client built from those options and the same Context.
 */
package lt.callelor.app.google;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.location.places.Places;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.R;

@Module
public class GoogleModule {

  @Provides
  @Singleton
  GeoDataClient getGeoDataClient(Context context) {
    return Places.getGeoDataClient(context);
  }

  @Provides
  @Singleton
  GoogleSignInOptions getSignInOptions(Context context) {
    // Starts from the default sign-in configuration, then adds the user's email and an ID token
    // issued for the web OAuth client ID stored in string resources.
    return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken(context.getString(R.string.google_web_oauth_client_id))
        .build();
  }

  /**
   * Silences Android lint's restricted-API check for this method only.
   */
  @SuppressLint("RestrictedApi")
  @Provides
  @Singleton
  GoogleSignInClient getSignInClient(Context context, GoogleSignInOptions options) {
    return GoogleSignIn.getClient(context, options);
  }
}
