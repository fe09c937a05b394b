/*
 * Dagger Factory for the ContentResolver binding: get asks the Context provider for a Context,
 * passes it to DataModule.provideContentResolver and fails with the given message if the result is
 * null. Nothing is cached here, so every get call runs the module method again.
 */
package lt.callelor.app.data;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideContentResolverFactory
        implements Factory<ContentResolver> {
    private final DataModule module;

    private final Provider<Context> mContextProvider;

    public DataModule_ProvideContentResolverFactory(
            DataModule module, Provider<Context> mContextProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public ContentResolver get() {
        return Preconditions.checkNotNull(
                module.provideContentResolver(mContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor used when wiring the graph; it is the same as calling the constructor.
     */
    public static DataModule_ProvideContentResolverFactory create(
            DataModule module, Provider<Context> mContextProvider) {
        return new DataModule_ProvideContentResolverFactory(module, mContextProvider);
    }

    /**
     * Proxies {@link DataModule#provideContentResolver(Context)}.
     */
    public static ContentResolver proxyProvideContentResolver(
            DataModule instance, Context mContext) {
        // Calls the module method directly with a Context already in hand and applies the same
        // null check as get.
        return Preconditions.checkNotNull(
                instance.provideContentResolver(mContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
