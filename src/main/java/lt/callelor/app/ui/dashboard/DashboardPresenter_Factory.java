/*
 * Makes DashboardPresenter instances, a new one on each get. It has no state, so create always
 * returns one shared factory.
 */
package lt.callelor.app.ui.dashboard;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess") public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private static final DashboardPresenter_Factory INSTANCE = new DashboardPresenter_Factory();

  @Override
  public DashboardPresenter get() {
    return new DashboardPresenter();
  }

  public static DashboardPresenter_Factory create() {
    return INSTANCE;
  }
}
