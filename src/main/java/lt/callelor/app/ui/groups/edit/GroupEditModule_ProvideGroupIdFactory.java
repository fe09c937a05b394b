/*
 * Supplies the group id by calling GroupEditModule.provideGroupId with the current activity,
 * boxing the result so it fits the Provider interface.
 */
package lt.callelor.app.ui.groups.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupEditModule_ProvideGroupIdFactory implements Factory<Long> {
  private final Provider<GroupEditActivity> activityProvider;

  public GroupEditModule_ProvideGroupIdFactory(Provider<GroupEditActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return Long.valueOf(GroupEditModule.provideGroupId(activityProvider.get()));
  }

  public static GroupEditModule_ProvideGroupIdFactory create(
      Provider<GroupEditActivity> activityProvider) {
    return new GroupEditModule_ProvideGroupIdFactory(activityProvider);
  }

  /**
   * Performs the same lookup without a provider or boxing, for callers that already hold the
   * activity.
   */
  public static long proxyProvideGroupId(GroupEditActivity activity) {
    return GroupEditModule.provideGroupId(activity);
  }
}
