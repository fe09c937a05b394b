package lt.callelor.app.data;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for the unqualified ImageLoader: get takes a configuration from its provider,
 * passes it to provideImageLoader and fails with the given message on null. Every call returns the
 * same process-wide ImageLoader singleton, and the configuration takes effect only on the call
 * that finds the loader uninitialised.
 */
public final class ImageLoaderModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
    private final ImageLoaderModule module;

    /**
     * Pulled on every get, even when the loader is already initialised and ignores the
     * configuration.
     */
    private final Provider<ImageLoaderConfiguration> configurationProvider;

    public ImageLoaderModule_ProvideImageLoaderFactory(
            ImageLoaderModule module,
            Provider<ImageLoaderConfiguration> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public ImageLoader get() {
        return Preconditions.checkNotNull(
                module.provideImageLoader(configurationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageLoaderModule_ProvideImageLoaderFactory create(
            ImageLoaderModule module,
            Provider<ImageLoaderConfiguration> configurationProvider) {
        return new ImageLoaderModule_ProvideImageLoaderFactory(module, configurationProvider);
    }

    /**
     * Proxies {@link ImageLoaderModule#provideImageLoader(ImageLoaderConfiguration)}.
     */
    public static ImageLoader proxyProvideImageLoader(
            ImageLoaderModule instance, ImageLoaderConfiguration configuration) {
        // Direct call with a configuration in hand, using the same null check as get.
        return Preconditions.checkNotNull(
                instance.provideImageLoader(configuration),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
