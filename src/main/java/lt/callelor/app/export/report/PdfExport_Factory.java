/*
 * Builds PdfExport objects for Dagger by passing a Context and the groups-members, marks and
 * payments repositories to the PdfExport constructor. The four providers are only stored at
 * construction. They are queried inside get(), so each dependency is resolved lazily, once per
 * call.
 */
package lt.callelor.app.export.report;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.payments.PaymentsRepository;

public final class PdfExport_Factory implements Factory<PdfExport> {
  private final Provider<Context> contextProvider;

  private final Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;

  private final Provider<MarksRepository> marksRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PdfExport_Factory(
      Provider<Context> contextProvider,
      Provider<GroupsMembersRepository> groupsMembersRepositoryProvider,
      Provider<MarksRepository> marksRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.groupsMembersRepositoryProvider = groupsMembersRepositoryProvider;
    this.marksRepositoryProvider = marksRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PdfExport get() {
    // Each call builds a fresh PdfExport and asks every provider again. Nothing is cached here, so
    // sharing one instance depends on whoever holds this factory. The argument order must match
    // the PdfExport constructor's parameter order.
    return new PdfExport(
        contextProvider.get(),
        groupsMembersRepositoryProvider.get(),
        marksRepositoryProvider.get(),
        paymentsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static PdfExport_Factory create(
      Provider<Context> contextProvider,
      Provider<GroupsMembersRepository> groupsMembersRepositoryProvider,
      Provider<MarksRepository> marksRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PdfExport_Factory(
        contextProvider,
        groupsMembersRepositoryProvider,
        marksRepositoryProvider,
        paymentsRepositoryProvider);
  }
}
