/*
 * Supplies the member id by getting the activity from its provider and reading the id from that
 * activity's intent through the module method.
 */
package lt.callelor.app.ui.members.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberEditModule_ProvideMemberIdFactory implements Factory<Long> {
  private final Provider<MemberEditActivity> activityProvider;

  public MemberEditModule_ProvideMemberIdFactory(
      Provider<MemberEditActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // Boxes the long into a Long; each call reads the intent again.
    return MemberEditModule.provideMemberId(activityProvider.get());
  }

  public static MemberEditModule_ProvideMemberIdFactory create(
      Provider<MemberEditActivity> activityProvider) {
    return new MemberEditModule_ProvideMemberIdFactory(activityProvider);
  }

  /**
   * Same lookup for callers that already hold the activity, returning a primitive long.
   */
  public static long proxyProvideMemberId(MemberEditActivity activity) {
    return MemberEditModule.provideMemberId(activity);
  }
}
