/*
 * Adapts GoogleModule.getGeoDataClient to a Dagger Factory. The instance form fetches the Context
 * from its provider on each get(), while the static proxy takes a ready Context. Both forms reject
 * a null result.
 */
package lt.callelor.app.google;

import android.content.Context;

import com.google.android.gms.location.places.GeoDataClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleModule_GetGeoDataClientFactory implements Factory<GeoDataClient> {
  private final GoogleModule module;

  private final Provider<Context> contextProvider;

  public GoogleModule_GetGeoDataClientFactory(
      GoogleModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoDataClient get() {
    // The Context is resolved at call time, not at construction, and each call asks the module for
    // a new client. @Singleton reuse is not enforced inside this class.
    return Preconditions.checkNotNull(
        module.getGeoDataClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleModule_GetGeoDataClientFactory create(
      GoogleModule module, Provider<Context> contextProvider) {
    return new GoogleModule_GetGeoDataClientFactory(module, contextProvider);
  }

  public static GeoDataClient proxyGetGeoDataClient(GoogleModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.getGeoDataClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
