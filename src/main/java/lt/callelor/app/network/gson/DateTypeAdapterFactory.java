/*
 * Hooks into Gson so that SqlDateTime, SqlDate and SqlTime values use fixed wire formats:
 * date-times as whole seconds, dates as yyyy-MM-dd strings and times as HH:mm:ss strings. Gson
 * calls create for each type it meets, and this factory returns a fresh adapter for the three
 * matching types and declines all others. Every adapter maps JSON null to Java null in both
 * directions, and date or time strings that fail to parse are also read as null.
 */
package lt.callelor.app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.SqlTime;

public class DateTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Static no-argument convenience method; it is separate from the two-argument instance create
     * that Gson calls.
     */
    public static final DateTypeAdapterFactory create() {
        return new DateTypeAdapterFactory();
    }


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> t = type.getRawType();
        // isAssignableFrom also matches subclasses, and the checks run in this order with the
        // first match winning.
        if (SqlDateTime.class.isAssignableFrom(t)) {
            return (TypeAdapter<T>) new SqlDateTimeAdapter();
        } else if (SqlDate.class.isAssignableFrom(t)) {
            return (TypeAdapter<T>) new SqlDateAdapter();
        } else if (SqlTime.class.isAssignableFrom(t)) {
            return (TypeAdapter<T>) new SqlTimeAdapter();
        }

        // Returning null tells Gson that this factory does not handle the type, so Gson goes on to
        // its other factories.
        return null;
    }

    // Serialized as a Unix timestamp in seconds
    private final class SqlDateTimeAdapter extends TypeAdapter<SqlDateTime> {

        @Override
        public void write(JsonWriter out, SqlDateTime sqlDateTime) throws IOException {
            if (sqlDateTime == null) {
                out.nullValue();
                return;
            }
            // Integer division drops sub-second precision, e.g. 1999 ms is written as 1.
            out.value(sqlDateTime.getTime() / 1000);
        }

        @Override
        public SqlDateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Scales seconds back to milliseconds, e.g. 90 becomes 90000; milliseconds dropped on
            // write are not recovered.
            Long ts = in.nextLong() * 1000;
            return new SqlDateTime(ts);
        }
    }

    private final class SqlDateAdapter extends TypeAdapter<SqlDate> {
        private static final String pattern = "yyyy-MM-dd";

        @Override
        public void write(JsonWriter out, SqlDate sqlDate) throws IOException {
            if (sqlDate == null) {
                out.nullValue();
                return;
            }
            // A new formatter is built on each call, so no SimpleDateFormat is shared between
            // threads; SimpleDateFormat is not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            out.value(sdf.format(sqlDate));
        }

        @Override
        public SqlDate read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String dateStr = in.nextString();
            DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());

            try {
                // A ParseException yields null instead of an error, so callers cannot tell
                // malformed input from JSON null.
                return new SqlDate(df.parse(dateStr));
            } catch (ParseException ex) {
                return null;
            }
        }
    }

    private final class SqlTimeAdapter extends TypeAdapter<SqlTime> {
        private static final String pattern = "HH:mm:ss";

        @Override
        public void write(JsonWriter out, SqlTime sqlTime) throws IOException {
            if (sqlTime == null) {
                out.nullValue();
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            out.value(sdf.format(sqlTime));

        }

        @Override
        public SqlTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String timeStr = in.nextString();

            DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());

            try {
                // Same fallback as the date adapter: a string that does not match HH:mm:ss reads
                // as null.
                return new SqlTime(df.parse(timeStr));
            } catch (ParseException ex) {
                return null;
            }
        }
    }
}
