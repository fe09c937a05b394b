/*
 * Supplies PdfExport to the dependency graph by passing the context and the three repositories
 * straight to its constructor; no other setup happens here.
 */
package lt.callelor.app.export.report;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.payments.PaymentsRepository;

@Module
public class PdfExportModule {
	@Provides
	PdfExport providePdfExport(Context context,
	                           GroupsMembersRepository groupsMembersRepository,
	                           MarksRepository marksRepository,
	                           PaymentsRepository paymentsRepository) {
		return new PdfExport(context, groupsMembersRepository, marksRepository, paymentsRepository);
	}
}
