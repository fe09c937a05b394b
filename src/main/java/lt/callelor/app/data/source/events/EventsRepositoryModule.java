/*
 * Tells the injector how to build the event stores: a local one over the events DAO and a remote
 * one over EventsService. Both are bound to the EventsDataSource type and are told apart only by
 * the @Local and @Remote qualifiers. The DAO comes from the database, and each binding is scoped
 * as a singleton.
 */
package lt.callelor.app.data.source.events;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;
import lt.callelor.app.data.source.events.local.EventsDao;
import lt.callelor.app.data.source.events.local.EventsLocalDataSource;
import lt.callelor.app.data.source.events.remote.EventsRemoteDataSource;
import lt.callelor.app.network.services.EventsService;

@Module
public class EventsRepositoryModule {

    @Singleton
    @Provides
    @Local
    EventsDataSource provideEventsLocalDataSource(
            EventsDao eventsDao
    ) {
        return new EventsLocalDataSource(eventsDao);
    }

    @Singleton
    @Provides
    @Remote
    EventsDataSource provideEventsRemoteDataSource(
            EventsService service
    ) {
        return new EventsRemoteDataSource(service);
    }

    @Singleton
    @Provides
    EventsDao provideEventsDao(BvsDatabase database) {
        return database.getEventsDao();
    }
}
