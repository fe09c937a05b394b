/*
 * Date subclass adding no behaviour; Event uses it for its start and end times.
 */
package lt.callelor.app.data.models;

import java.util.Date;

public class SqlTime extends Date {
    public SqlTime() {
        super();
    }

    public SqlTime(long time) {
        super(time);
    }

    public SqlTime(Date date) {super(date.getTime());}
}
