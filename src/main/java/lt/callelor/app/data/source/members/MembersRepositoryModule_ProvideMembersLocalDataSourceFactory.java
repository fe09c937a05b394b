/*
 * Supplies the @Local MembersDataSource: get() pulls a MembersDao from its provider and hands it
 * to the module, which wraps it in a MembersLocalDataSource. create returns a new factory, and the
 * static proxy does the same wrapping for a DAO passed in directly.
 */
package lt.callelor.app.data.source.members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.members.local.MembersDao;

public final class MembersRepositoryModule_ProvideMembersLocalDataSourceFactory implements Factory<MembersDataSource> {

    private final MembersRepositoryModule module;
    private final Provider<MembersDao> daoProvider;

    public MembersRepositoryModule_ProvideMembersLocalDataSourceFactory(MembersRepositoryModule module, Provider<MembersDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public MembersDataSource get() {
        // Both paths reject a null result with a NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(module.provideMembersLocalDataSource(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MembersRepositoryModule_ProvideMembersLocalDataSourceFactory create(MembersRepositoryModule module, Provider<MembersDao> daoProvider) {
        return new MembersRepositoryModule_ProvideMembersLocalDataSourceFactory(module, daoProvider);
    }

    public static MembersDataSource proxyProvideMembersLocalDataSource(MembersRepositoryModule module, MembersDao dao) {
        return Preconditions.checkNotNull(module.provideMembersLocalDataSource(dao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
