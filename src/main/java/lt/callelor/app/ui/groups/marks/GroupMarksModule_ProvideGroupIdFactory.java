/*
 * Supplies the group id each time get runs, by getting the activity from its provider and reading
 * its intent through the module.
 */
package lt.callelor.app.ui.groups.marks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMarksModule_ProvideGroupIdFactory implements Factory<Long> {
  private final Provider<GroupMarksActivity> activityProvider;

  public GroupMarksModule_ProvideGroupIdFactory(Provider<GroupMarksActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return GroupMarksModule.provideGroupId(activityProvider.get());
  }

  public static GroupMarksModule_ProvideGroupIdFactory create(
      Provider<GroupMarksActivity> activityProvider) {
    return new GroupMarksModule_ProvideGroupIdFactory(activityProvider);
  }

  /**
   * Reads the id from the given activity directly, without a provider.
   */
  public static long proxyProvideGroupId(GroupMarksActivity activity) {
    return GroupMarksModule.provideGroupId(activity);
  }
}
