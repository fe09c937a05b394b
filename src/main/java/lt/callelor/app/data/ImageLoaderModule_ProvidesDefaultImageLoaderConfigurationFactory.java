/*
 * Dagger Factory for the @Default ImageLoaderConfiguration: get takes a Context and the display
 * options from their providers, passes them to providesDefaultImageLoaderConfiguration and fails
 * with the given message if the result is null. Neither the module method nor this factory keeps a
 * result, so each get builds a new configuration with new memory and disk cache objects.
 */
package lt.callelor.app.data;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory
        implements Factory<ImageLoaderConfiguration> {
    private final ImageLoaderModule module;

    private final Provider<Context> contextProvider;

    private final Provider<DisplayImageOptions> optionsProvider;

    public ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory(
            ImageLoaderModule module,
            Provider<Context> contextProvider,
            Provider<DisplayImageOptions> optionsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public ImageLoaderConfiguration get() {
        // A failure to create the disk cache does not surface here, because the module logs it and
        // still returns a configuration, so the null check passes.
        return Preconditions.checkNotNull(
                module.providesDefaultImageLoaderConfiguration(
                        contextProvider.get(), optionsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory
    create(
            ImageLoaderModule module,
            Provider<Context> contextProvider,
            Provider<DisplayImageOptions> optionsProvider) {
        return new ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory(
                module, contextProvider, optionsProvider);
    }

    /**
     * Proxies {@link ImageLoaderModule#providesDefaultImageLoaderConfiguration(Context,
     * DisplayImageOptions)}.
     */
    public static ImageLoaderConfiguration proxyProvidesDefaultImageLoaderConfiguration(
            ImageLoaderModule instance, Context context, DisplayImageOptions options) {
        // Direct call with the Context and options in hand, using the same null check as get.
        return Preconditions.checkNotNull(
                instance.providesDefaultImageLoaderConfiguration(context, options),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
