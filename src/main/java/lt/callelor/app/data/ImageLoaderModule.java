/*
 * Dagger module that sets up two separate Universal Image Loader instances, one qualified @Default
 * and one @Details. Display options feed into a configuration, and that configuration is applied
 * once to a process-wide loader singleton. The details chain reuses the default options but keeps
 * the old image visible while a new one loads. Both configurations use the same memory and disk
 * cache setup.
 */
package lt.callelor.app.data;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import lt.callelor.app.utils.CircleFadeInDisplayer;

@dagger.Module
public class ImageLoaderModule {

    /**
     * Sets a circular fade-in display, power-of-two downsampling on decode, memory and disk
     * caching, a 100 ms delay before each load, and a cleared view before loading starts.
     */
    @Provides
    @Singleton
    @Default
    DisplayImageOptions providesDefaultDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .displayer(new CircleFadeInDisplayer(200, Color.WHITE, 0))
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .delayBeforeLoading(100)
                .resetViewBeforeLoading(true)
                .build();
    }

    /**
     * Copies every default setting and turns off only resetViewBeforeLoading, so a details view
     * keeps its current image until the new one is ready.
     */
    @Provides
    @Singleton
    @Details
    DisplayImageOptions provideDetailsDisplayOptions(@Default DisplayImageOptions defaultOptions) {
        return new DisplayImageOptions.Builder()
                .cloneFrom(defaultOptions)
                .resetViewBeforeLoading(false)
                .build();
    }

    @Provides
    @Default
    ImageLoaderConfiguration providesDefaultImageLoaderConfiguration(
            Context context,
            @Default DisplayImageOptions defaultOptions) {

        // The memory cache gets one eighth of the app's memory class in bytes. With a memory class
        // of 64 MB that is 64 * 1024 * 1024 / 8 = 8388608 bytes, which is 8 MB.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new LruMemoryCache(
                        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8))
                .threadPoolSize(3);

        try {
            File cacheDir = context.getExternalCacheDir();
            // The external cache directory is null when external storage is unavailable, and then
            // only the internal cache directory is used.
            if (cacheDir != null) {
                // The internal cache directory is passed as the reserve directory next to the
                // external one, and the two zeros are the size and file-count limits.
                builder.diskCache(new LruDiskCache(cacheDir, context.getCacheDir(), new Md5FileNameGenerator(), 0, 0));
            } else {
                builder.diskCache(new LruDiskCache(context.getCacheDir(), new Md5FileNameGenerator(), 0));
            }


        } catch (IOException e) {
            // If the disk cache cannot be created, the error is logged and the configuration is
            // built without a disk cache set on the builder.
            Log.e("ImageLoader", "providesImageLoaderConfiguration: failed to create LruCache", e);
        }

        return builder.build();
    }

    @Provides
    @Details
    ImageLoaderConfiguration providesDetailsImageLoaderConfiguration(
            Context context,
            @Details DisplayImageOptions defaultOptions) {

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new LruMemoryCache(
                        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8))
                .threadPoolSize(3);

        try {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null) {
                builder.diskCache(new LruDiskCache(cacheDir, context.getCacheDir(), new Md5FileNameGenerator(), 0, 0));
            } else {
                builder.diskCache(new LruDiskCache(context.getCacheDir(), new Md5FileNameGenerator(), 0));
            }


        } catch (IOException e) {
            Log.e("ImageLoader", "providesImageLoaderConfiguration: failed to create LruCache", e);
        }

        return builder.build();
    }


    @Provides
    @Singleton
    ImageLoader provideImageLoader(@Default ImageLoaderConfiguration configuration) {
        ImageLoader instance = ImageLoader.getInstance();
        // ImageLoader.getInstance is shared across the process, so init runs only while it is
        // uninitialised, and any later configuration is ignored.
        if (!instance.isInited()) {
            instance.init(configuration);
        }

        return instance;
    }

    @Provides
    @Singleton
    @Details
    ImageLoader provideDetailLoader(@Details ImageLoaderConfiguration configuration) {
        // DetailImageLoader is its own singleton, so it is configured apart from the default
        // ImageLoader instance.
        DetailImageLoader instance = DetailImageLoader.getInstance();
        if (!instance.isInited()) {
            instance.init(configuration);
        }

        return instance;
    }


    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Default {
    }

    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Details {
    }

    /**
     * Adds nothing except its own static instance, which gives a second loader singleton separate
     * from ImageLoader.getInstance.
     */
    public static class DetailImageLoader extends ImageLoader {

        private static volatile DetailImageLoader instance;

        /**
         * Returns singleton class instance
         */
        public static DetailImageLoader getInstance() {
            // This is double-checked locking. The volatile field makes the instance visible to
            // other threads once it is set, and the second null check inside the lock stops two
            // threads from each creating one.
            if (instance == null) {
                synchronized (ImageLoader.class) {
                    if (instance == null) {
                        instance = new DetailImageLoader();
                    }
                }
            }
            return instance;
        }
    }

}
