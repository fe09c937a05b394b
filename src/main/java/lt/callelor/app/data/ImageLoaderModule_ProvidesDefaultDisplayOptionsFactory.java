package lt.callelor.app.data;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory
        implements Factory<DisplayImageOptions> {
    private final ImageLoaderModule module;

    public ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory(ImageLoaderModule module) {
        this.module = module;
    }

    @Override
    public DisplayImageOptions get() {
        // No instance is kept here, so each get builds a new options object through the module's
        // builder chain.
        return Preconditions.checkNotNull(
                module.providesDefaultDisplayOptions(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory create(ImageLoaderModule module) {
        return new ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory(module);
    }

    /**
     * Proxies {@link ImageLoaderModule#providesDefaultDisplayOptions()}.
     */
    public static DisplayImageOptions proxyProvidesDefaultDisplayOptions(ImageLoaderModule instance) {
        // Direct call on a module instance, with the same null check as get.
        return Preconditions.checkNotNull(
                instance.providesDefaultDisplayOptions(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
