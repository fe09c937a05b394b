/*
 * Adapts GoogleModule.getSignInClient to a Dagger Factory that combines two inputs, a Context and
 * a GoogleSignInOptions, each read from its own provider. Construction only stores the module and
 * the providers. The work happens in get(), or in the static proxy, which takes both values
 * directly.
 */
package lt.callelor.app.google;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleModule_GetSignInClientFactory implements Factory<GoogleSignInClient> {
  private final GoogleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInOptions> optionsProvider;

  public GoogleModule_GetSignInClientFactory(
      GoogleModule module,
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> optionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // options provider. A null client from the module ends in a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.getSignInClient(contextProvider.get(), optionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleModule_GetSignInClientFactory create(
      GoogleModule module,
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> optionsProvider) {
    return new GoogleModule_GetSignInClientFactory(module, contextProvider, optionsProvider);
  }

  public static GoogleSignInClient proxyGetSignInClient(
      GoogleModule instance, Context context, GoogleSignInOptions options) {
    return Preconditions.checkNotNull(
        instance.getSignInClient(context, options),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
