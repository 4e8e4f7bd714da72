/*
 * Immutable value holding a picked date and the request code of the picker that produced it, so
 * the receiver can tell which picker answered.
 */
package dates;

/** A date picked in a DatePickerDialog; month is 0-based as in Calendar. */
public class DatePickerDate {
    private final int year;
    /**
     * 0-based, as from Calendar: January is 0 and December is 11.
     */
    private final int month;
    private final int day;
    /**
     * The code passed to DatePickerDialog.newInstance, returned unchanged.
     */
    private final int requestCode;

    public DatePickerDate(int year, int month, int day, int requestCode) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.requestCode = requestCode;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
