/*
 * Room type converters that map date values to and from text columns in one "yyyy-MM-dd HH:mm:ss"
 * form in UTC. Each direction handles absent values the same way: reading an empty or unparsable
 * string yields null, and writing a null value yields null. Every method builds its own formatter
 * because SimpleDateFormat keeps mutable state and is not thread-safe.
 */
package lt.callelor.app.utils;

import android.arch.persistence.room.TypeConverter;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.SqlTime;

public class Converters {

    /**
     * The quoted space separates date from time; with UTC formatting, epoch millisecond 0 is
     * written as "1970-01-01 00:00:00".
     */
    public static final String DB_DATETIME_PATTERN = "yyyy-MM-dd' 'HH:mm:ss";
    public static final String DB_DATE_PATTERN = "yyyy-MM-dd";
    public static final String DB_TIME_PATTERN = "HH:mm:ss";

    @TypeConverter
    public Date fromString(String value) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the parser.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
            // Using UTC on both read and write lets a value round-trip unchanged whatever the
            // device time zone is.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormat.parse(value);
        } catch (Exception ex) {
            return null;
        }
    }

    @TypeConverter
    public String toString(Date value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(value);
    }

    @TypeConverter
    public SqlDateTime fromDateTimeString(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Same parse as fromString, then wrapped in SqlDateTime; a parse failure skips the
            // wrapping and returns null.
            return new SqlDateTime(dateFormat.parse(value));
        } catch (Exception ex) {
            return null;
        }
    }

    @TypeConverter
    public String toDateTimeString(SqlDateTime value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The SqlDateTime instance itself is passed to format, so it must be a value
        // SimpleDateFormat accepts.
        return format.format(value);
    }

    @TypeConverter
    public SqlDate fromDateString(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new SqlDate(dateFormat.parse(value));
        } catch (Exception ex) {
            return null;
        }
    }

    @TypeConverter
    public String toDateString(SqlDate value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(value);
    }

    @TypeConverter
    public SqlTime fromTimeString(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new SqlTime(dateFormat.parse(value));
        } catch (Exception ex) {
            return null;
        }
    }

    @TypeConverter
    public String toTimeString(SqlTime value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DB_DATETIME_PATTERN, new Locale("lt"));
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(value);
    }
}
