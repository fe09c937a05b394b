/*
 * Supplies the payments screen's group id by passing the activity from its provider to
 * GroupPaymentsModule.provideGroupId; get() returns it boxed as Long, and proxyProvideGroupId
 * takes an activity directly.
 */
package lt.callelor.app.ui.groups.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPaymentsModule_ProvideGroupIdFactory implements Factory<Long> {
  private final Provider<GroupPaymentsActivity> activityProvider;

  public GroupPaymentsModule_ProvideGroupIdFactory(Provider<GroupPaymentsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // The activity is fetched and its intent read again on every get call.
    return GroupPaymentsModule.provideGroupId(activityProvider.get());
  }

  public static GroupPaymentsModule_ProvideGroupIdFactory create(
      Provider<GroupPaymentsActivity> activityProvider) {
    return new GroupPaymentsModule_ProvideGroupIdFactory(activityProvider);
  }

  public static long proxyProvideGroupId(GroupPaymentsActivity activity) {
    return GroupPaymentsModule.provideGroupId(activity);
  }
}
