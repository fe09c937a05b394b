/*
 * Turns a file into a content Uri through FileProvider; the fixed authority in fileProvider must
 * equal the provider authority declared in the manifest.
 */
package lt.callelor.app.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class CameraUtils {
    public final static String TAG = "CameraUtils";

    public final static String fileProvider = "lt.callelor.app.fileprovider";

    public static Uri getUriForFile(Context context, File tmpFile) {
        return FileProvider.getUriForFile(context, fileProvider, tmpFile);
    }
}
