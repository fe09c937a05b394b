/*
 * Decodes a JWT payload into a JwtToken and checks its time claims against the device clock. The
 * string overload of isValid decodes first, so a malformed token and a failed check both give
 * false.
 */
package lt.callelor.app.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Calendar;

import lt.callelor.app.data.models.JwtToken;

public class JwtUtils {
    public final static String TAG = JwtUtils.class.getSimpleName();

    public static JwtToken decode(String jwt) {
        if (TextUtils.isEmpty(jwt)) {
            return null;
        }
        JwtToken token;
        String stringToken;
        try {
            // Segment 1 is the payload; a token without a dot throws here and ends in the catch as
            // null.
            String[] split = jwt.split("\\.");
            // JWT uses the URL-safe Base64 alphabet, so '-' and '_' are mapped back to '+' and '/'
            // before decoding with the standard alphabet.
            byte[] decodedBytes = Base64.decode(split[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT);

            stringToken = new String(decodedBytes, "UTF8");
            token = new Gson().fromJson(stringToken, JwtToken.class);
        } catch (Exception e) {
            return null;
        }

        return token;
    }

    public static boolean isValid(String jwt) {
        Log.d(TAG, "isValid: checking token");
        JwtToken jwtToken = decode(jwt);
        return isValid(jwtToken);
    }

    public static boolean isValid(JwtToken token) {
        if (token == null) {
            Log.d(TAG, "isValid: token is null");
            return false;
        }

        // Claims are compared with the current time in milliseconds; an expiry equal to now still
        // passes because that test is strictly less than.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();

        if (token.getIat() > timeInMillis) {
            Log.d(TAG, "isValid: token issued at in the future, token is invalid");
            return false;
        }
        if (token.getNbf() > timeInMillis) {
            Log.d(TAG, "isValid: token only available after nbf. token is invalid");
            return false;
        }
        if (token.getExp() < timeInMillis) {
            Log.d(TAG, "isValid: token expired.");
            return false;
        }
        Log.d(TAG, "isValid: token is valid.");
        return true;
    }
}
