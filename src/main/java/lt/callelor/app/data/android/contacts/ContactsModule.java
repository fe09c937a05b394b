/*
 * Binds ContactsDataSource to a ContactsRepository that reads contacts through the injected
 * ContentResolver, scoped as Singleton.
 */
package lt.callelor.app.data.android.contacts;

import android.content.ContentResolver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContactsModule {
    @Provides
    @Singleton
    ContactsDataSource provideContactsDataSource(ContentResolver resolver) {
        return new ContactsRepository(resolver);
    }
}
