/*
 * Factory for PdfExport that keeps the module and one provider per constructor argument. get()
 * calls each provider, asks the module for a PdfExport and throws a NullPointerException with a
 * fixed message if the module returns null. create() only wraps its arguments in a new factory,
 * and proxyProvidePdfExport runs the same module call on instances passed in directly instead of
 * providers.
 */
package lt.callelor.app.export.report;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.payments.PaymentsRepository;

public final class PdfExportModule_ProvidePdfExportFactory implements Factory<PdfExport> {
  private final PdfExportModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;

  private final Provider<MarksRepository> marksRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PdfExportModule_ProvidePdfExportFactory(
      PdfExportModule module,
      Provider<Context> contextProvider,
      Provider<GroupsMembersRepository> groupsMembersRepositoryProvider,
      Provider<MarksRepository> marksRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.groupsMembersRepositoryProvider = groupsMembersRepositoryProvider;
    this.marksRepositoryProvider = marksRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  /**
   * Each call invokes the module method again, and that method constructs a new PdfExport every
   * time.
   */
  @Override
  public PdfExport get() {
    return Preconditions.checkNotNull(
        module.providePdfExport(
            contextProvider.get(),
            groupsMembersRepositoryProvider.get(),
            marksRepositoryProvider.get(),
            paymentsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without calling them, so nothing is built until get() runs.
   */
  public static PdfExportModule_ProvidePdfExportFactory create(
      PdfExportModule module,
      Provider<Context> contextProvider,
      Provider<GroupsMembersRepository> groupsMembersRepositoryProvider,
      Provider<MarksRepository> marksRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PdfExportModule_ProvidePdfExportFactory(
        module,
        contextProvider,
        groupsMembersRepositoryProvider,
        marksRepositoryProvider,
        paymentsRepositoryProvider);
  }

  /**
   * Bypasses providers: the caller hands over the module instance and all four arguments, and the
   * same null check applies to the result.
   */
  public static PdfExport proxyProvidePdfExport(
      PdfExportModule instance,
      Context context,
      GroupsMembersRepository groupsMembersRepository,
      MarksRepository marksRepository,
      PaymentsRepository paymentsRepository) {
    return Preconditions.checkNotNull(
        instance.providePdfExport(
            context, groupsMembersRepository, marksRepository, paymentsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
