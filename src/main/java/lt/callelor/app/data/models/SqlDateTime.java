/*
 * Date subclass adding no behaviour; RemoteModel and Event use it for the deleted, updated and
 * created timestamps.
 */
package lt.callelor.app.data.models;

import java.util.Date;

public class SqlDateTime extends Date {
    public SqlDateTime() {
        super();
    }

    public SqlDateTime(long time) {
        super(time);
    }

    public SqlDateTime(Date date) {
        super(date.getTime());
    }
}
