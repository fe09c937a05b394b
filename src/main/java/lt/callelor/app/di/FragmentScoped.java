/*
 * Runtime-retained scope annotation for types and provider methods; scoped bindings get one
 * instance per component.
 */
package lt.callelor.app.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
