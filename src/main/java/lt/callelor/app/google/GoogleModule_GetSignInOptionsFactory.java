/*
 * Adapts GoogleModule.getSignInOptions to a Dagger Factory. The options need only a Context, which
 * the module uses to read the OAuth client ID resource. The instance form pulls that Context from
 * a provider; the static proxy receives it directly.
 */
package lt.callelor.app.google;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleModule_GetSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final GoogleModule module;

  private final Provider<Context> contextProvider;

  public GoogleModule_GetSignInOptionsFactory(
      GoogleModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // Builds a new options object on every call; the null check enforces the binding's
    // non-@Nullable contract.
    return Preconditions.checkNotNull(
        module.getSignInOptions(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleModule_GetSignInOptionsFactory create(
      GoogleModule module, Provider<Context> contextProvider) {
    return new GoogleModule_GetSignInOptionsFactory(module, contextProvider);
  }

  public static GoogleSignInOptions proxyGetSignInOptions(
      GoogleModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.getSignInOptions(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
