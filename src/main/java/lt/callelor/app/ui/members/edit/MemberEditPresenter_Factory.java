/*
 * Builds MemberEditPresenter instances for dependency injection. It holds one Provider for each
 * constructor argument, and on every get() call it asks each provider for a value and passes the
 * three values to the constructor. Nothing is cached here, so every get() call returns a new
 * presenter.
 */
package lt.callelor.app.ui.members.edit;

import com.google.android.gms.location.places.GeoDataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.members.MembersRepository;

public final class MemberEditPresenter_Factory implements Factory<MemberEditPresenter> {
  private final Provider<Long> memberIdProvider;

  private final Provider<MembersRepository> membersRepositoryProvider;

  private final Provider<GeoDataClient> clientProvider;

  public MemberEditPresenter_Factory(
      Provider<Long> memberIdProvider,
      Provider<MembersRepository> membersRepositoryProvider,
      Provider<GeoDataClient> clientProvider) {
    this.memberIdProvider = memberIdProvider;
    this.membersRepositoryProvider = membersRepositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MemberEditPresenter get() {
    // The arguments must follow the constructor's order: member id, repository, then geo client.
    return new MemberEditPresenter(
        memberIdProvider.get(), membersRepositoryProvider.get(), clientProvider.get());
  }

  public static MemberEditPresenter_Factory create(
      Provider<Long> memberIdProvider,
      Provider<MembersRepository> membersRepositoryProvider,
      Provider<GeoDataClient> clientProvider) {
    return new MemberEditPresenter_Factory(
        memberIdProvider, membersRepositoryProvider, clientProvider);
  }
}
