/*
 * Supplies the builder-bound Application wherever the graph needs a Context.
 */
package lt.callelor.app.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public interface ApplicationModule {
    @Binds
    Context bindContext(Application bvsApplication);
}
