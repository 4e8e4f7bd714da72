package forms;

import android.content.Context;

import app.callback.ValueCallback2;

public interface DateQuestion {
    /** Lets the user pick a date, then passes the picked date to the callback. */
    void openDatePicker(Context context, ValueCallback2<String> valueCallback);

    String getDate();

    void setDate(String date);
}
