/*
 * Fetches the Me value through AuthService.me() and returns that Flowable unchanged. save() and
 * refresh() do nothing, so MeRepository writes values to local storage and tracks staleness
 * itself.
 */
package lt.callelor.app.data.source.me.remote;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.Me;
import lt.callelor.app.data.source.me.MeDataSource;
import lt.callelor.app.network.services.AuthService;

@Singleton
public class MeRemoteDataSource implements MeDataSource {

    private AuthService service;

    @Inject
    public MeRemoteDataSource(AuthService service) {
        this.service = service;
    }

    @Override
    public Flowable<Me> me() {
        return service.me();
    }

    @Override
    public void save(Me me) {

    }

    @Override
    public void refresh() {

    }
}
