package forms;

import android.content.Context;

import app.callback.ValueCallback;

public interface DateQuestion {
    /** Lets the user pick a date, then passes the picked date to the callback. */
    void openDatePicker(Context context, ValueCallback<String> valueCallback);

    String getDate();

    void setDate(String date);
}
