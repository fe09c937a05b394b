/*
 * Formats and validates phone numbers; from Lollipop on, formatting uses the default locale's
 * country as the region, while older releases use the single-argument formatter.
 */
package lt.callelor.app.utils;

import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

import java.util.Locale;

public class PhoneUtils {
    public static String format(String number) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        } else
            return PhoneNumberUtils.formatNumber(number);
    }

    public static boolean isValid(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }
}
