/*
 * Assembles the HTTP stack as Dagger singletons. Gson feeds the converter list, while the cache
 * and the two qualified interceptor lists feed the OkHttpClient. The client and the converters
 * build one Retrofit, and every API service interface is created from it. Because each binding is
 * @Singleton, all services share the same client, thread pool and connection settings.
 */
package lt.callelor.app.network;

import static lt.callelor.app.network.NetworkConstants.BASE_URL;
import static lt.callelor.app.network.NetworkConstants.RETROFIT_THREAD_COUNT;
import static lt.callelor.app.network.NetworkConstants.TIMEOUT_CONNECTION;
import static lt.callelor.app.network.NetworkConstants.TIMEOUT_READ;
import static lt.callelor.app.network.NetworkConstants.TIMEOUT_WRITE;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import io.reactivex.annotations.Nullable;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import lt.callelor.app.network.gson.DateTypeAdapterFactory;
import lt.callelor.app.network.gson.ExcludeAnnotatedFields;
import lt.callelor.app.network.interceptors.AuthBearerInterceptor;
import lt.callelor.app.network.interceptors.UserAgentInterceptor;
import lt.callelor.app.network.services.ApiService;
import lt.callelor.app.network.services.AuthService;
import lt.callelor.app.network.services.EventsService;
import lt.callelor.app.network.services.GroupsService;
import lt.callelor.app.network.services.MembersService;
import lt.callelor.app.network.services.NotesService;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    Gson providesGson() {
        // Skips transient and static fields and any field rejected by ExcludeAnnotatedFields, and
        // registers the date adapter factory. Null fields are written as explicit JSON nulls
        // instead of being left out.
        return new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
                .setExclusionStrategies(new ExcludeAnnotatedFields())
                .registerTypeAdapterFactory(DateTypeAdapterFactory.create())
                .serializeNulls()
                .create();
    }

    @Provides
    @Singleton
    List<Converter.Factory> providesConverterFactories(Gson gson) {
        // Order matters here. Retrofit consults converter factories in the order they are added,
        // and the Gson converter accepts any type. The scalars converter must therefore come first
        // so that String and primitive bodies are handled as plain text.
        return Arrays.asList(ScalarsConverterFactory.create(), GsonConverterFactory.create(gson));
    }

    @Provides
    @Singleton
    @Network
    List<Interceptor> provideNetworkInterceptors() {
        // Returns an empty mutable list, so the client gets no network interceptors. Anything
        // added here runs on every network request OkHttp makes, including redirects and retries.
        List<Interceptor> interceptors = new ArrayList<>();
        return interceptors;
    }

    @Provides
    @Singleton
    @Local
    List<Interceptor> provideInterceptors(Context context) {
        // These become OkHttp application interceptors, which run once per call in list order, so
        // the user-agent interceptor handles the request before the bearer one.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new UserAgentInterceptor());
        interceptors.add(new AuthBearerInterceptor(context));
        return interceptors;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(
            @Nullable Cache cache,
            @Network List<Interceptor> networkInterceptors,
            @Local List<Interceptor> interceptors) {

        // Connect, read and write timeouts are 5, 30 and 60 seconds. retryOnConnectionFailure lets
        // OkHttp retry quietly after connectivity failures.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // A null cache leaves the builder with no cache, which is the case while provideHttpCache
        // returns null.
        if (cache != null)
            builder.cache(cache);
        // addAll copies the list elements into the builder, so later changes to the provided lists
        // do not reach the client.
        builder.networkInterceptors().addAll(networkInterceptors);
        builder.interceptors().addAll(interceptors);
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit providesRetrofit(OkHttpClient client, List<Converter.Factory> converterFactories) {
        // Callbacks of enqueued calls run on a fixed pool of three threads. A base URL given
        // through the system property must still end in a slash, because Retrofit rejects one that
        // does not.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .callbackExecutor(Executors.newFixedThreadPool(RETROFIT_THREAD_COUNT))
                // The system property clubapp.baseUrl points the app at another server, e.g. the
                // stand-in of stubs/clubserver on this machine.
                .baseUrl(System.getProperty("clubapp.baseUrl", BASE_URL));
        for (Converter.Factory factory : converterFactories) builder.addConverterFactory(factory);
        // Lets service methods return RxJava 2 types such as Observable or Single.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    @Provides
    @Singleton
    AuthService providesAuthService(Retrofit retrofit) {
        // Retrofit builds a dynamic proxy for the interface. This binding and the service bindings
        // below share one Retrofit, and so one client and one base URL.
        return retrofit.create(AuthService.class);
    }

    @Provides
    @Singleton
    ApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    GroupsService providesGroupService(Retrofit retrofit) {
        return retrofit.create(GroupsService.class);
    }

    @Provides
    @Singleton
    MembersService providesMemberService(Retrofit retrofit) {
        return retrofit.create(MembersService.class);
    }

    @Provides
    @Singleton
    EventsService providesEventsService(Retrofit retrofit) {
        return retrofit.create(EventsService.class);
    }

    @Provides
    @Singleton
    NotesService providesnotesService(Retrofit retrofit) {
        return retrofit.create(NotesService.class);
    }

    // HTTP response caching is disabled.
    @Provides
    @Singleton
    @Nullable
    Cache provideHttpCache(Application application) {
        // Returning null is allowed only because this binding is @Nullable; provideOkHttpClient
        // then builds the client without a cache.
        return null;
    }
}
