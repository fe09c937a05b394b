package lt.callelor.app.data;

import android.accounts.Account;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for the KeyValueStorage binding: get takes a Context and a possibly null Account
 * from the providers, passes both to DataModule.provideSharedPreferences and fails with the given
 * message if the result is null. The factory holds no instance, so each get call creates a new
 * KeyValueStorage.
 */
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<KeyValueStorage> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    /**
     * A null account is allowed and gives the storage an empty name suffix.
     */
    private final Provider<Account> accountProvider;

    public DataModule_ProvideSharedPreferencesFactory(
            DataModule module,
            Provider<Context> contextProvider,
            Provider<Account> accountProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public KeyValueStorage get() {
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(contextProvider.get(), accountProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataModule_ProvideSharedPreferencesFactory create(
            DataModule module,
            Provider<Context> contextProvider,
            Provider<Account> accountProvider) {
        return new DataModule_ProvideSharedPreferencesFactory(
                module, contextProvider, accountProvider);
    }

    /**
     * Proxies {@link DataModule#provideSharedPreferences(Context, Account)}.
     */
    public static KeyValueStorage proxyProvideSharedPreferences(
            DataModule instance, Context context, Account account) {
        // Direct call for code that already has the Context and Account, with the same null check
        // as get.
        return Preconditions.checkNotNull(
                instance.provideSharedPreferences(context, account),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
