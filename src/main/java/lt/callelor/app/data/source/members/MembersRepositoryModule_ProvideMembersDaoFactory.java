/*
 * Supplies the MembersDao by taking a BvsDatabase from its provider and passing it to the module's
 * provideMembersDao. get() resolves the database on each call. create builds the factory, and the
 * static proxy calls the module directly with a database already in hand.
 */
package lt.callelor.app.data.source.members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.members.local.MembersDao;

public final class MembersRepositoryModule_ProvideMembersDaoFactory implements Factory<MembersDao> {

    private final MembersRepositoryModule module;
    private final Provider<BvsDatabase> dbProvider;

    public MembersRepositoryModule_ProvideMembersDaoFactory(MembersRepositoryModule module, Provider<BvsDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public MembersDao get() {
        // A null DAO throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.provideMembersDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MembersRepositoryModule_ProvideMembersDaoFactory create(MembersRepositoryModule module, Provider<BvsDatabase> dbProvider) {
        return new MembersRepositoryModule_ProvideMembersDaoFactory(module, dbProvider);
    }

    public static MembersDao proxyProvideMembersDao(MembersRepositoryModule module, BvsDatabase db) {
        return Preconditions.checkNotNull(module.provideMembersDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
