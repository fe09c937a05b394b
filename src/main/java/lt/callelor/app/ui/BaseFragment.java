/*
 * Shared base for the app's fragments, adding nothing beyond DaggerFragment's injection support.
 */
package lt.callelor.app.ui;

import dagger.android.support.DaggerFragment;

public class BaseFragment extends DaggerFragment {
}
