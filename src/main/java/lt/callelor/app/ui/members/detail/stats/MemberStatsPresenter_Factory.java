/*
 * Creates MemberStatsPresenter instances from two providers, one for the member id and one for the
 * repository. Every get call builds a new presenter with the values the providers return at that
 * moment. create wraps a pair of providers in a factory.
 */
package lt.callelor.app.ui.members.detail.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.marks.MarksRepository;

public final class MemberStatsPresenter_Factory implements Factory<MemberStatsPresenter> {
  private final Provider<Long> memberIdProvider;

  private final Provider<MarksRepository> repositoryProvider;

  public MemberStatsPresenter_Factory(
      Provider<Long> memberIdProvider, Provider<MarksRepository> repositoryProvider) {
    this.memberIdProvider = memberIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberStatsPresenter get() {
    // The Long from the provider is unboxed for the constructor's long parameter, so a null id
    // would throw NullPointerException here.
    return new MemberStatsPresenter(memberIdProvider.get(), repositoryProvider.get());
  }

  public static MemberStatsPresenter_Factory create(
      Provider<Long> memberIdProvider, Provider<MarksRepository> repositoryProvider) {
    return new MemberStatsPresenter_Factory(memberIdProvider, repositoryProvider);
  }
}
