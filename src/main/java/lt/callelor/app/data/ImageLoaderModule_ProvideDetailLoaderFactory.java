package lt.callelor.app.data;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideDetailLoaderFactory
        implements Factory<ImageLoader> {
    private final ImageLoaderModule module;

    private final Provider<ImageLoaderConfiguration> configurationProvider;

    public ImageLoaderModule_ProvideDetailLoaderFactory(
            ImageLoaderModule module,
            Provider<ImageLoaderConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ImageLoader get() {
        return Preconditions.checkNotNull(
                module.provideDetailLoader(configurationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageLoaderModule_ProvideDetailLoaderFactory create(
            ImageLoaderModule module,
            Provider<ImageLoaderConfiguration> configurationProvider) {
        return new ImageLoaderModule_ProvideDetailLoaderFactory(module, configurationProvider);
    }

    /**
     * Proxies {@link ImageLoaderModule#provideDetailLoader(ImageLoaderConfiguration)}.
     */
    public static ImageLoader proxyProvideDetailLoader(
            ImageLoaderModule instance, ImageLoaderConfiguration configuration) {
        // Direct call with a configuration in hand, using the same null check as get.
        return Preconditions.checkNotNull(
                instance.provideDetailLoader(configuration),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
