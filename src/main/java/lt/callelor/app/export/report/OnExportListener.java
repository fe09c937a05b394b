/*
 * Receives an export's outcome: an error message or a file path.
 */
package lt.callelor.app.export.report;

public interface OnExportListener {
    void onError(final String err);

    void onSuccess(String filePath);
}
