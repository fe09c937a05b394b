/*
 * Holds the networking settings: user agent, default server address, timeouts in seconds, callback
 * thread count and cache size.
 */
package lt.callelor.app.network;

public class NetworkConstants {
    public static final String USER_AGENT = "lt.callelor.app v/1.0";
    static final String BASE_URL = "https://clubapp.example/";
    static final int TIMEOUT_CONNECTION = 5;
    static final int TIMEOUT_READ = 30;
    static final int TIMEOUT_WRITE = 60;
    static final int RETROFIT_THREAD_COUNT = 3;
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, which is 10 MiB.
     */
    static final int OKHTTP_CACHE_SIZE = 10 * 1024 * 1024;
}
