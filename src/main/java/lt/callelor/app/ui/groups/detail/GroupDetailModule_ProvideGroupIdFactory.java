/*
 * Wraps GroupDetailModule.provideGroupId as a Provider. Each get() takes the activity from its
 * provider and reads the intent extra again. proxyProvideGroupId does the same read for an
 * activity already in hand.
 */
package lt.callelor.app.ui.groups.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailModule_ProvideGroupIdFactory implements Factory<Long> {
    private final Provider<GroupDetailActivity> activityProvider;

    public GroupDetailModule_ProvideGroupIdFactory(Provider<GroupDetailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Long get() {
        // The primitive long from provideGroupId is boxed to Long here to satisfy Factory<Long>.
        return GroupDetailModule.provideGroupId(activityProvider.get());
    }

    public static GroupDetailModule_ProvideGroupIdFactory create(Provider<GroupDetailActivity> activityProvider) {
        return new GroupDetailModule_ProvideGroupIdFactory(activityProvider);
    }

    public static long proxyProvideGroupId(GroupDetailActivity instance) {
        return GroupDetailModule.provideGroupId(instance);
    }
}
