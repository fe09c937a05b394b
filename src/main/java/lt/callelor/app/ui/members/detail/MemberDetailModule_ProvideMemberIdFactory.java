/*
 * Supplies the member id as a Long by taking the activity from its provider and passing it to the
 * module's static method. The proxy does the same for an activity that is passed in directly.
 */
package lt.callelor.app.ui.members.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDetailModule_ProvideMemberIdFactory implements Factory<Long> {
  private final Provider<MemberDetailActivity> activityProvider;

  public MemberDetailModule_ProvideMemberIdFactory(Provider<MemberDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // The primitive long is boxed into a Long here; a missing extra still arrives as -1.
    return MemberDetailModule.provideMemberId(activityProvider.get());
  }

  public static MemberDetailModule_ProvideMemberIdFactory create(
      Provider<MemberDetailActivity> activityProvider) {
    return new MemberDetailModule_ProvideMemberIdFactory(activityProvider);
  }

  public static long proxyProvideMemberId(MemberDetailActivity activity) {
    return MemberDetailModule.provideMemberId(activity);
  }
}
