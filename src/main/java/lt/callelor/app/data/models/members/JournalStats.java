package lt.callelor.app.data.models.members;

import android.arch.persistence.room.ColumnInfo;

import java.util.Calendar;

/**
 * Marks of one month summed up: counts of missed, late and sick days and the average mark.
 */
public class JournalStats {

    @ColumnInfo(name = "missed")
    private int missed;

    @ColumnInfo(name = "late")
    private int late;

    @ColumnInfo(name = "sick")
    private int sick;

    @ColumnInfo(name = "average")
    private float average;

    @ColumnInfo(name = "month_index")
    private String monthIndex;

    @ColumnInfo(name = "month_name")
    private String monthName;

    public int getMissed() {
        return missed;
    }

    public void setMissed(int missed) {
        this.missed = missed;
    }

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getSick() {
        return sick;
    }

    public void setSick(int sick) {
        this.sick = sick;
    }

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    /**
     * The month's place among the last twelve, as the charts place it: "11" for this month, "0"
     * for eleven months back. Worked out from month_name, since the query's month_index counts
     * from twelve months back.
     */
    public String getMonthIndex() {
        if (monthName == null) return null;
        Calendar now = Calendar.getInstance();
        int monthsBack = (now.get(Calendar.YEAR) - Integer.parseInt(monthName.substring(0, 4))) * 12
                + now.get(Calendar.MONTH) + 1 - Integer.parseInt(monthName.substring(5, 7));
        return String.valueOf(11 - monthsBack);
    }

    public void setMonthIndex(String monthIndex) {
        this.monthIndex = monthIndex;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
