/*
 * Adds a fragment to a container view in one fragment transaction; commit only schedules it, so
 * the fragment is not yet attached when this returns.
 */
package lt.callelor.app.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int containerLayoutId) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerLayoutId, fragment);
        transaction.commit();
    }
}
