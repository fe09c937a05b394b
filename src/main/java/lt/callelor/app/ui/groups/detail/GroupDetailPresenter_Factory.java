/*
 * Builds a new GroupDetailPresenter on each get(), pulling every dependency from its provider at
 * that moment. The factory caches nothing itself.
 */
package lt.callelor.app.ui.groups.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.export.report.PdfExport;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final Provider<GroupsRepository> repositoryProvider;
  private final Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;
  /**
   * Supplies the value passed as the presenter's groupId argument. It is unboxed at the
   * constructor call, so a null would throw NullPointerException.
   */
  private final Provider<Long> memberIdProvider;
  private final Provider<PdfExport> exportProvider;

  public GroupDetailPresenter_Factory(
      Provider<GroupsRepository> repositoryProvider,
      Provider<GroupsMembersRepository> groupsMembersRepositoryProvider,
      Provider<Long> memberIdProvider,
      Provider<PdfExport> exportProvider) {
    this.repositoryProvider = repositoryProvider;
    this.groupsMembersRepositoryProvider = groupsMembersRepositoryProvider;
    this.memberIdProvider = memberIdProvider;
    this.exportProvider = exportProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    // The arguments must follow the constructor order: both repositories, then the id, then the
    // exporter.
    return new GroupDetailPresenter(repositoryProvider.get(), groupsMembersRepositoryProvider.get(), memberIdProvider.get(), exportProvider.get());
  }

  public static GroupDetailPresenter_Factory create(
      Provider<GroupsRepository> repositoryProvider,
      Provider<GroupsMembersRepository> groupsMembersRepositoryProvider,
      Provider<Long> memberIdProvider,
      Provider<PdfExport> exportProvider) {
    return new GroupDetailPresenter_Factory(repositoryProvider, groupsMembersRepositoryProvider, memberIdProvider, exportProvider);
  }
}
