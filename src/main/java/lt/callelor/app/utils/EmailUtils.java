/*
 * Checks an email string against Android's built-in address pattern, rejecting null or empty
 * input.
 */
package lt.callelor.app.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailUtils {

    public static boolean isValid(String email) {
        if (TextUtils.isEmpty(email)) return false;
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
