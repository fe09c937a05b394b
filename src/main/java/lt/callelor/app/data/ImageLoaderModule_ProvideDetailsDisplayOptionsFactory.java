package lt.callelor.app.data;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideDetailsDisplayOptionsFactory
        implements Factory<DisplayImageOptions> {
    private final ImageLoaderModule module;

    private final Provider<DisplayImageOptions> defaultOptionsProvider;

    public ImageLoaderModule_ProvideDetailsDisplayOptionsFactory(
            ImageLoaderModule module, Provider<DisplayImageOptions> defaultOptionsProvider) {
        this.module = module;
        this.defaultOptionsProvider = defaultOptionsProvider;
    }

    @Override
    public DisplayImageOptions get() {
        return Preconditions.checkNotNull(
                module.provideDetailsDisplayOptions(defaultOptionsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageLoaderModule_ProvideDetailsDisplayOptionsFactory create(
            ImageLoaderModule module, Provider<DisplayImageOptions> defaultOptionsProvider) {
        return new ImageLoaderModule_ProvideDetailsDisplayOptionsFactory(
                module, defaultOptionsProvider);
    }

    /**
     * Proxies {@link ImageLoaderModule#provideDetailsDisplayOptions(DisplayImageOptions)}.
     */
    public static DisplayImageOptions proxyProvideDetailsDisplayOptions(
            ImageLoaderModule instance, DisplayImageOptions defaultOptions) {
        // Direct call that takes the template options as an argument, with the same null check as
        // get.
        return Preconditions.checkNotNull(
                instance.provideDetailsDisplayOptions(defaultOptions),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
