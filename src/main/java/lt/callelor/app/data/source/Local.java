package lt.callelor.app.data.source;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Use this annotation to instruct dagger to bind local data source.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Local {
}
