/*
 * Dagger Factory for BvsDatabase: get pulls the Application and the Account from their providers,
 * calls DataModule.provideDb with them and rejects a null result with the given message. The
 * account may be null because provideDb takes a @Nullable Account; only the returned database is
 * checked.
 */
package lt.callelor.app.data;

import android.accounts.Account;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDbFactory implements Factory<BvsDatabase> {
    private final DataModule module;

    private final Provider<Application> contextProvider;

    /**
     * May yield null, in which case provideDb names the file Bvs.db.
     */
    private final Provider<Account> accountProvider;

    public DataModule_ProvideDbFactory(
            DataModule module,
            Provider<Application> contextProvider,
            Provider<Account> accountProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public BvsDatabase get() {
        // The factory keeps no instance itself, so each call builds a new Room database object
        // through the module.
        return Preconditions.checkNotNull(
                module.provideDb(contextProvider.get(), accountProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataModule_ProvideDbFactory create(
            DataModule module,
            Provider<Application> contextProvider,
            Provider<Account> accountProvider) {
        return new DataModule_ProvideDbFactory(module, contextProvider, accountProvider);
    }

    /** Proxies {@link DataModule#provideDb(Application, Account)}. */
    public static BvsDatabase proxyProvideDb(
            DataModule instance, Application context, Account account) {
        return Preconditions.checkNotNull(
                instance.provideDb(context, account),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
