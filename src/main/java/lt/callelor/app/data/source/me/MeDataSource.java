/*
 * Contract for reading, saving and refreshing a single Me value, shared by the local, remote and
 * repository implementations.
 */
package lt.callelor.app.data.source.me;

import io.reactivex.Flowable;

import lt.callelor.app.data.models.Me;

public interface MeDataSource {
    Flowable<Me> me();
    void save(Me me);
    void refresh();
}
