/*
 * Tells Dagger how to build the contacts data sources. The DAO comes from the database, the local
 * source wraps that DAO, and the remote source wraps the API service. The Local and Remote
 * qualifiers tell apart the two ContactsDataSource bindings, and each provider is
 * singleton-scoped.
 */
package lt.callelor.app.data.source.contacts;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.contacts.local.ContactsDao;
import lt.callelor.app.data.source.contacts.local.ContactsLocalDataSource;
import lt.callelor.app.data.source.contacts.remote.ContactsRemoteDataSource;
import lt.callelor.app.network.services.ApiService;

@Module
public class ContactsRepositoryModule {

    @Singleton
    @Provides
    @Local
    ContactsDataSource provideMembersLocalDataSource(ContactsDao contactsDao) {
        return new ContactsLocalDataSource(contactsDao);
    }

    @Singleton
    @Provides
    @Remote
    ContactsDataSource provideMembersRemoteDataSource(ApiService apiService) {
        return new ContactsRemoteDataSource(apiService);
    }

    @Singleton
    @Provides
    ContactsDao provideMembersDao(BvsDatabase db) {
        return db.getContactsDao();
    }

}
