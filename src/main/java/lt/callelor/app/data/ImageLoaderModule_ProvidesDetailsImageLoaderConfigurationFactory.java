/*
 * Supplies the details-screen ImageLoaderConfiguration to the dependency graph. It pulls a Context
 * and DisplayImageOptions from their providers and hands both to the module's provider method.
 * get() and the static proxy both reject a null configuration.
 */
package lt.callelor.app.data;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory implements Factory<ImageLoaderConfiguration> {
  private final ImageLoaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DisplayImageOptions> optionsProvider;

  public ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory(ImageLoaderModule module, Provider<Context> contextProvider, Provider<DisplayImageOptions> optionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public ImageLoaderConfiguration get() {
    // Each call fetches fresh values from both providers and calls the module method again, so
    // nothing is cached here. A null result makes checkNotNull throw a NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(module.providesDetailsImageLoaderConfiguration(contextProvider.get(), optionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory create(ImageLoaderModule module, Provider<Context> contextProvider, Provider<DisplayImageOptions> optionsProvider) {
    return new ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory(module, contextProvider, optionsProvider);
  }

  /** Proxies {@link ImageLoaderModule#providesDetailsImageLoaderConfiguration(Context, DisplayImageOptions)}. */
  public static ImageLoaderConfiguration proxyProvidesDetailsImageLoaderConfiguration(ImageLoaderModule instance, Context context, DisplayImageOptions options) {
    // Calls the module directly with arguments the caller supplies, bypassing the providers, and
    // applies the same null check.
    return Preconditions.checkNotNull(instance.providesDetailsImageLoaderConfiguration(context, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
