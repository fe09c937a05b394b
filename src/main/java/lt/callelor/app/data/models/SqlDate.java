/*
 * Date subclass adding no behaviour; Event uses this type for its date-only fields.
 */
package lt.callelor.app.data.models;

import java.util.Date;

public class SqlDate extends Date {
    public SqlDate() {
        super();
    }

    public SqlDate(long time) {
        super(time);
    }

    public SqlDate(Date date) {
        super(date.getTime());
    }
}
