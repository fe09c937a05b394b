/*
 * Stores one Me value as five string entries in KeyValueStorage and reads it back. me() emits the
 * stored value if a name is present, else completes empty. save() writes all five fields, and
 * refresh() has nothing to do because every read goes to storage.
 */
package lt.callelor.app.data.source.me.local;

import android.text.TextUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.models.Me;
import lt.callelor.app.data.source.me.MeDataSource;

@Singleton
public class MeLocalDataSource implements MeDataSource {

    private KeyValueStorage keyValueStorage;

    @Inject
    public MeLocalDataSource(KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public Flowable<Me> me() {
        // The lambda runs on each subscription, so each subscriber sees storage as it is when it
        // subscribes, not when me() was called.
        return Flowable.create(emitter -> {
            String name = keyValueStorage.getString("me_name");

            // A missing or empty name counts as no stored value: the stream completes with no
            // item, which MeRepository's merge treats as no local value. The other four keys are
            // read only when a name exists and are not checked.
            if (TextUtils.isEmpty(name)) {
                emitter.onComplete();
            } else {
                String email = keyValueStorage.getString("me_email");
                String provider = keyValueStorage.getString("me_provider");
                String providerId = keyValueStorage.getString("me_provider_id");
                String photo = keyValueStorage.getString("me_photo");

                Me me = new Me(name, email, provider, providerId, photo);

                emitter.onNext(me);
                emitter.onComplete();
            }
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public void save(Me me) {
        // A null argument is ignored, leaving the stored entries unchanged.
        if (me != null) {
            keyValueStorage.putString("me_name", me.getFullname());
            keyValueStorage.putString("me_email", me.getEmail());
            keyValueStorage.putString("me_provider", me.getProvider());
            keyValueStorage.putString("me_provider_id", me.getProviderId());
            keyValueStorage.putString("me_photo", me.getPhoto());
        }
    }

    @Override
    public void refresh() {

    }
}
