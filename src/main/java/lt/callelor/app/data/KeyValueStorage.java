package lt.callelor.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Key value storage class.
 * <p>
 * <ul>
 * <li>{@link KeyValueStorage#getString(String)} and {@link KeyValueStorage#getString(String, String)}
 * provide cached data always returning already read data</li>
 * <li>{@link KeyValueStorage#putString(String, String)} saved {@code data} first in cache and then asynchronously in {@link android.content.SharedPreferences},
 * which makes it non shared, but always has the most recent data</li>
 * </ul>
 */
@Singleton
public class KeyValueStorage {
    /**
     * The variant is appended with no separator, so variant "debug" gives the file
     * "lt.callelor.app.SHARED_PREFERENCESdebug".
     */
    public static final String PREFERENCES_NAME = "lt.callelor.app.SHARED_PREFERENCES";

    private final SharedPreferences sharedPreferences;

    private Map<String, Object> cache = new HashMap<>();

    @Inject
    public KeyValueStorage(Context context, String variant) {
        // Each variant reads and writes its own private preferences file.
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME + variant, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        // Only strings pass through the cache. Once a key is cached, later reads of it never touch
        // SharedPreferences.
        if (!cache.containsKey(key)) {
            if (!sharedPreferences.contains(key)) {
                return defaultValue;
            }
            String data = sharedPreferences.getString(key, defaultValue);
            cache.put(key, data);
            return data;
        }

        return (String) cache.get(key);
    }

    public String putString(String key, String data) {
        // The cache is updated before the asynchronous apply(), so getString sees the new value at
        // once even while the disk write is pending.
        cache.put(key, data);
        sharedPreferences.edit().putString(key, data).apply();
        return data;
    }

    private final static String KEY_LANGUAGE = "language";

    public String getLanguage() {
        // Falls back to "lt" when no language has been stored.
        return getString(KEY_LANGUAGE, "lt");
    }

    public String setLanguage(String language) {
        return putString(KEY_LANGUAGE, language);
    }

    private final static String KEY_SYNC_TIMESTAMP = "sync_timestamp";

    /**
     * Long values bypass the cache and read SharedPreferences directly. A result of 0 means the
     * value was never set.
     */
    public long getSyncTimestamp() {
        return sharedPreferences.getLong(KEY_SYNC_TIMESTAMP, 0);
    }

    public void setSyncTimestamp(long timestamp) {
        sharedPreferences.edit().putLong(KEY_SYNC_TIMESTAMP, timestamp).apply();
    }

    public long getDownloadedAt(String table) {
        // The key is built per table, so table "members" gives "table_members_last_downloaded".
        return sharedPreferences.getLong("table_" + table + "_last_downloaded", 0);
    }

    public void setDownloadedAt(String table, long timestamp) {
        sharedPreferences.edit().putLong("table_" + table + "_last_downloaded", timestamp).apply();
    }

    public long getUploadedAt(String table) {
        return sharedPreferences.getLong("table_" + table + "_last_uploaded", 0);
    }

    public void setUploadedAt(String table, long timestamp) {
        sharedPreferences.edit().putLong("table_" + table + "_last_uploaded", timestamp).apply();
    }

    public long getFailedAt(String table) {
        return sharedPreferences.getLong("table_" + table + "_last_failed", 0);
    }

    public void setFailedAt(String table, long timestamp) {
        sharedPreferences.edit().putLong("table_" + table + "_last_failed", timestamp).apply();
    }
}
