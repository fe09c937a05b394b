/*
 * Rebuilds each request with the User-Agent from NetworkConstants and passes it down the chain;
 * header() overwrites earlier values of that name, so the request carries a single User-Agent when
 * it leaves this interceptor.
 */
package lt.callelor.app.network.interceptors;

import java.io.IOException;

import lt.callelor.app.network.NetworkConstants;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends every request with the app's User-Agent, replacing OkHttp's own.
 */
public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", NetworkConstants.USER_AGENT)
                .build());
    }
}
