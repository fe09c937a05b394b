package lt.callelor.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Scope annotation for everything that lives the entire activity lifecycle. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScoped {}
