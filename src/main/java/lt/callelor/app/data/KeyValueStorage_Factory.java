/*
 * Builds a KeyValueStorage from the graph's Context and a String, which the constructor appends to
 * the preferences file name.
 */
package lt.callelor.app.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyValueStorage_Factory implements Factory<KeyValueStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<String> suffixProvider;

  public KeyValueStorage_Factory(Provider<Context> contextProvider, Provider<String> suffixProvider) {
    this.contextProvider = contextProvider;
    this.suffixProvider = suffixProvider;
  }

  @Override
  public KeyValueStorage get() {
    // Each get() constructs a new KeyValueStorage and queries both providers again.
    return new KeyValueStorage(contextProvider.get(), suffixProvider.get());
  }

  public static KeyValueStorage_Factory create(Provider<Context> contextProvider, Provider<String> suffixProvider) {
    return new KeyValueStorage_Factory(contextProvider, suffixProvider);
  }
}
