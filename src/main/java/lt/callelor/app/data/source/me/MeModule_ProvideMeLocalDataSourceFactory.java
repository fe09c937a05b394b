/*
 * Dagger Factory that builds the @Local MeDataSource by calling MeModule.provideMeLocalDataSource
 * with a KeyValueStorage taken from its provider.
 */
package lt.callelor.app.data.source.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.KeyValueStorage;

public final class MeModule_ProvideMeLocalDataSourceFactory implements Factory<MeDataSource> {
  private final MeModule module;

  private final Provider<KeyValueStorage> storageProvider;

  public MeModule_ProvideMeLocalDataSourceFactory(
      MeModule module, Provider<KeyValueStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  /**
   * Each call pulls a KeyValueStorage from the provider and calls the module method again, keeping
   * no instance here. A null result makes checkNotNull throw a NullPointerException with the given
   * message instead of returning null.
   */
  @Override
  public MeDataSource get() {
    return Preconditions.checkNotNull(
        module.provideMeLocalDataSource(storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MeModule_ProvideMeLocalDataSourceFactory create(
      MeModule module, Provider<KeyValueStorage> storageProvider) {
    return new MeModule_ProvideMeLocalDataSourceFactory(module, storageProvider);
  }

  /**
   * Static variant for callers that already hold the module and the storage, skipping the
   * Provider; it applies the same null check.
   */
  public static MeDataSource proxyProvideMeLocalDataSource(
      MeModule instance, KeyValueStorage keyValueStorage) {
    return Preconditions.checkNotNull(
        instance.provideMeLocalDataSource(keyValueStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
