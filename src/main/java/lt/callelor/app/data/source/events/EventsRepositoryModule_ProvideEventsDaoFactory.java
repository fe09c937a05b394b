/*
 * Supplies the events DAO to the injector by calling the module's provideEventsDao with a database
 * taken from the stored provider. Both the instance get() and the static proxy reject a null
 * result.
 */
package lt.callelor.app.data.source.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.source.events.local.EventsDao;

public final class EventsRepositoryModule_ProvideEventsDaoFactory implements Factory<EventsDao> {
  private final EventsRepositoryModule module;

  private final Provider<BvsDatabase> dbProvider;

  public EventsRepositoryModule_ProvideEventsDaoFactory(
      EventsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventsDao get() {
    // Throws with the given message if the module returns null, so a database that yields no DAO
    // fails here and not later, where the DAO is used.
    return Preconditions.checkNotNull(
        module.provideEventsDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsRepositoryModule_ProvideEventsDaoFactory create(
      EventsRepositoryModule module, Provider<BvsDatabase> dbProvider) {
    return new EventsRepositoryModule_ProvideEventsDaoFactory(module, dbProvider);
  }

  /**
   * Does the same checked call as get(), but takes a database the caller already has instead of a
   * provider.
   */
  public static EventsDao proxyProvideEventsDao(EventsRepositoryModule instance, BvsDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideEventsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
