package lt.callelor.app.export.report;

import android.annotation.SuppressLint;

import java.util.Date;

import lt.callelor.app.data.models.groups.Group;

/**
 * Implementations report the written file path, or an error message, through the listener instead
 * of returning a value.
 */
public interface PdfExportContract {
	/**
	 * Exports attendance marks for group
	 *
	 * @param group    Group selected
	 * @param date     Month selected
	 * @param listener Callback listener
	 */
	void exportMarksForGroup(Group group, Date date, OnExportListener listener);

	/**
	 * Exports payments log for group
	 *
	 * @param group    Group selected
	 * @param date     Year selected
	 * @param listener Callback listener
	 */
	@SuppressLint("CheckResult")
	void exportPaymentsForGroup(Group group, Date date, OnExportListener listener);
}
