/*
 * Combines a local and a remote MeDataSource behind one in-memory Me cache. me() serves the cache
 * while it is clean; otherwise it merges both sources, saving remote values locally and caching
 * the first value seen. save() writes to local storage only, and refresh() marks the cache dirty
 * so the next me() call reads both sources again.
 */
package lt.callelor.app.data.source.me;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.Me;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;

@Singleton
public class MeRepository implements MeDataSource {

    private final MeDataSource localDataSource;

    private final MeDataSource remoteDataSource;

    /**
     * Starts null and dirty, so the first me() call always reads both sources.
     */
    private Me cache;
    private boolean cacheIsDirty = true;

    @Inject
    public MeRepository(@Local MeDataSource localDataSource, @Remote MeDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Flowable<Me> me() {
        if (cache != null && !cacheIsDirty) {
            return Flowable.just(cache);
        }

        Flowable<Me> local = localDataSource.me();
        // Each remote value is written to local storage and cached before it goes downstream.
        Flowable<Me> remote = remoteDataSource.me()
                .doOnNext(localDataSource::save)
                .doOnNext(me -> {
                    this.cache = me;
                    this.cacheIsDirty = false;
                });

        // mergeDelayError holds back an error from either source until the other ends, so a remote
        // failure still lets a stored local value reach the subscriber. Example: after refresh,
        // local emits A, which is cached; then remote emits B, which is saved and replaces the
        // cache, so the subscriber sees A and then B.
        return Flowable.mergeDelayError(local, remote)
                .doOnNext(cache -> {
                    // The first item after a refresh is cached, whichever source emits it
                    // first; remote values are always cached above.
                    if (this.cacheIsDirty) {
                        this.cache = cache;
                        this.cacheIsDirty = false;
                    }
                });
    }

    @Override
    public void save(Me user) {
        // The remote source is not written to here.
        localDataSource.save(user);
    }

    @Override
    public void refresh() {
        this.cacheIsDirty = true;
    }
}
