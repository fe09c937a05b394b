/*
 * Adapts NetworkModule.providesConverterFactories to a Dagger Factory that turns the Gson from its
 * provider into the ordered Retrofit converter list: scalars first, Gson second.
 */
package lt.callelor.app.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvidesConverterFactoriesFactory
    implements Factory<List<Converter.Factory>> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesConverterFactoriesFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public List<Converter.Factory> get() {
    // The list comes from Arrays.asList, so its size is fixed. Elements can be replaced, but
    // adding or removing one throws UnsupportedOperationException.
    return Preconditions.checkNotNull(
        module.providesConverterFactories(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesConverterFactoriesFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesConverterFactoriesFactory(module, gsonProvider);
  }

  /**
   * Static form for callers that already hold a Gson.
   */
  public static List<Converter.Factory> proxyProvidesConverterFactories(
      NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNull(
        instance.providesConverterFactories(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
