/*
 * Runtime-visible marker with encode and decode flags, both true by default, also declared a
 * javax.inject qualifier.
 */
package lt.callelor.app.network.gson;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@Documented
public @interface Exclude {
    boolean encode() default true;

    boolean decode() default true;
}
