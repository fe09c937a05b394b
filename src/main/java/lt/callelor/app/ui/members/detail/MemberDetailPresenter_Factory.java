/*
 * Builds MemberDetailPresenter instances for Dagger from four providers, one for each constructor
 * argument. Every get call takes a fresh value from each provider and constructs a new presenter.
 * The class itself keeps no instance between calls. create is a static shortcut to the
 * constructor.
 */
package lt.callelor.app.ui.members.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.members.MembersRepository;

public final class MemberDetailPresenter_Factory implements Factory<MemberDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MembersRepository> repositoryProvider;

  private final Provider<MarksRepository> marksRepositoryProvider;

  private final Provider<Long> memberIdProvider;

  public MemberDetailPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MembersRepository> repositoryProvider,
      Provider<MarksRepository> marksRepositoryProvider,
      Provider<Long> memberIdProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.marksRepositoryProvider = marksRepositoryProvider;
    this.memberIdProvider = memberIdProvider;
  }

  @Override
  public MemberDetailPresenter get() {
    // The member id provider yields a boxed Long, which is unboxed into the constructor's long
    // parameter.
    return new MemberDetailPresenter(
        contextProvider.get(),
        repositoryProvider.get(),
        marksRepositoryProvider.get(),
        memberIdProvider.get());
  }

  public static MemberDetailPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MembersRepository> repositoryProvider,
      Provider<MarksRepository> marksRepositoryProvider,
      Provider<Long> memberIdProvider) {
    return new MemberDetailPresenter_Factory(
        contextProvider, repositoryProvider, marksRepositoryProvider, memberIdProvider);
  }
}
