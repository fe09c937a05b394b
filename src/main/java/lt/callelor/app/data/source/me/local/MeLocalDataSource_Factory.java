/*
 * Dagger Factory that builds a new MeLocalDataSource on every get() call, taking the
 * KeyValueStorage from its provider; it keeps no instance of its own between calls.
 */
package lt.callelor.app.data.source.me.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.KeyValueStorage;

public final class MeLocalDataSource_Factory implements Factory<MeLocalDataSource> {
  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public MeLocalDataSource_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public MeLocalDataSource get() {
    return new MeLocalDataSource(keyValueStorageProvider.get());
  }

  public static MeLocalDataSource_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new MeLocalDataSource_Factory(keyValueStorageProvider);
  }
}
