package lt.callelor.app.data.source;

import android.util.Log;

import io.reactivex.subscribers.DefaultSubscriber;

/**
 * For calls whose result nobody waits for: items and completion are ignored, and an error is
 * only logged. Override onNext to act on the result.
 */
public class ErrorLoggerSubscriber<T> extends DefaultSubscriber<T> {

    private static final String TAG = ErrorLoggerSubscriber.class.getSimpleName();

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
        Log.e(TAG, "onError: ", t);
    }

    @Override
    public void onComplete() {
    }
}
