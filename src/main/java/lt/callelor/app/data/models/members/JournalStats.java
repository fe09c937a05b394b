package lt.callelor.app.data.models.members;

import android.arch.persistence.room.ColumnInfo;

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

    public String getMonthIndex() {
        return monthIndex;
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
