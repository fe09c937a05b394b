/*
 * Qualifier marking the List<Interceptor> that NetworkModule installs as OkHttp network
 * interceptors; usable only inside this package.
 */
package lt.callelor.app.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@interface Network {}
