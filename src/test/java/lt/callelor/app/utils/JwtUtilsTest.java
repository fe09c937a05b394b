/*
 * Tests JwtUtils.isValid on tokens built in the test. Their middle part is Base64 JSON claims, and
 * the first and last parts are short fixed texts. Times are set an hour around the current second,
 * so the cases differ clearly. Unreadable payloads and a non-numeric subject must be rejected.
 */
package lt.callelor.app.utils;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The stored token is used while JwtUtils accepts it; otherwise the authenticator renews it.
 */
@RunWith(RobolectricTestRunner.class)
public class JwtUtilsTest {

    /**
     * NOW is in seconds, like the iat, nbf and exp claims, and the one-hour margins absorb the
     * time the test takes to run.
     */
    private static final long NOW = System.currentTimeMillis() / 1000, HOUR = 3600;

    @Test
    public void acceptsATokenWithinItsTime() {
        assertTrue(JwtUtils.isValid(token(NOW - HOUR, NOW - HOUR, NOW + HOUR, "42")));
    }

    @Test
    public void rejectsATokenOutsideItsTime() {
        assertFalse("expired", JwtUtils.isValid(token(NOW - 2 * HOUR, NOW - 2 * HOUR, NOW - HOUR, "42")));
        assertFalse("not yet valid", JwtUtils.isValid(token(NOW - HOUR, NOW + HOUR, NOW + 2 * HOUR, "42")));
        // A token is rejected if its iat lies ahead, even when nbf is already past.
        assertFalse("issued in the future", JwtUtils.isValid(token(NOW + HOUR, NOW - HOUR, NOW + 2 * HOUR, "42")));
    }

    @Test
    public void rejectsAnUnreadableToken() {
        assertFalse("no payload", JwtUtils.isValid("header"));
        assertFalse("payload not JSON", JwtUtils.isValid("h." + encode("not json") + ".s"));
        // Here sub is the JSON string "me", not a number.
        assertFalse("subject not a number", JwtUtils.isValid(token(NOW - HOUR, NOW - HOUR, NOW + HOUR, "\"me\"")));
    }

    private static String token(long iat, long nbf, long exp, String sub) {
        return "h." + encode("{\"iss\":\"club\",\"iat\":" + iat + ",\"nbf\":" + nbf + ",\"exp\":" + exp
                + ",\"sub\":" + sub + ",\"jti\":\"j\",\"prv\":\"p\"}") + ".s";
    }

    private static String encode(String text) {
        // NO_WRAP keeps the encoded payload on one line, so it sits between the dots without a
        // newline.
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }
}
