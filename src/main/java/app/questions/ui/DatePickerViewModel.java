/*
 * View model for a date question. A click, when EventQueue permits it, or gaining focus opens a
 * DatePickerDialog through the held FragmentManager, and without a FragmentManager a toast is
 * shown instead. The dialog reports back to onDateSelected, which stores a yyyy-MM-dd display
 * string in selectedDate and a UTC epoch-seconds string as the answer.
 */
package app.questions.ui;

import app.util.DateFormatter;
import app.util.EventQueue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import app.callback.ValueCallback;
import dates.DatePickerDate;
import datepicker.DatePickerDialog;
import toast.Toaster;

import java.util.Calendar;
import java.util.TimeZone;

import forms.DateQuestion;
import listeners.FocusChangeListener;

public class DatePickerViewModel extends QuestionViewModel implements DatePickerDialog.DatePickerListener, DateQuestion {

    public String selectedDate;
    public FragmentManager fragmentManager;
    /**
     * On focus the keyboard is hidden, and the picker opens 500 ms later from the focused view's
     * context.
     */
    public FocusChangeListener focusListener = (view, hasFocus) -> {
        if (hasFocus) {
            UIUtil.hideKeyboard(view);
            view.postDelayed(() -> showDatePickerFromView(view), 500);
        }
    };

    public DatePickerViewModel(Questions questions, FragmentManager fragmentManager) {
        super(questions);
        setType("date_picker");
        this.fragmentManager = fragmentManager;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void bindDatePickerClick(TextView textView, DatePickerViewModel viewModel) {
        textView.setOnClickListener(view -> showDatePickerIfPermitted(viewModel, view));
    }

    public static void showDatePickerIfPermitted(DatePickerViewModel viewModel, View view) {
        // The picker opens only when EventQueue allows EventQueue.permission; otherwise the click
        // does nothing.
        if (EventQueue.getInstance().isAllowed(EventQueue.permission)) {
            showDatePicker(view.getContext(), viewModel);
        }
    }

    private void showDatePickerFromView(View view) {
        showDatePicker(view.getContext(), this);
    }

    public static void showDatePicker(Context context, DatePickerViewModel viewModel) {
        if (viewModel.fragmentManager != null) {
            // Request code 1001 is the one onDateSelected checks before updating selectedDate.
            DatePickerDialog.newInstance(1001,
            "", viewModel).show(viewModel.fragmentManager, "datePicker");
        } else {
            Toaster.show(context, R.string.error_show_date_picker, Toast.LENGTH_SHORT);
        }
    }

    public FocusChangeListener getFocusListener() {
        return focusListener;
    }

    @Override
    public void openDatePicker(Context context, ValueCallback<String> valueCallback) {
        if (fragmentManager != null) {
            // The anonymous listener runs this object's onDateSelected first, so the callback
            // receives the freshly formatted yyyy-MM-dd string.
            DatePickerDialog.newInstance(1001,
                    "", new DatePickerDialog.DatePickerListener() {
                        @Override
                        public void onDateSelected(DatePickerDate date) {
                            DatePickerViewModel.this.onDateSelected(date);
                            valueCallback.accept(getDate());
                        }
                    }).show(fragmentManager, "datePicker");
        } else {
            Toaster.show(context, R.string.error_show_date_picker, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public String getDate() {
        return selectedDate;
    }

    @Override
    public void onDateSelected(final DatePickerDate date) {
        Calendar calendar = Calendar.getInstance();
        // Hour and minute are set to zero in the device zone, while seconds and milliseconds keep
        // the calendar's current values.
        calendar.set(date.getYear(), date.getMonth(), date.getDay(), 0, 0);

        String dateStr = DateFormatter.format(calendar.getTime(), "yyyy-MM-dd");

        // Only request code 1001 updates the displayed date; the answer below is set for any code.
        if (1001 == date.getRequestCode()) {
            setDate(dateStr);
        }

        // Send time in UTC and not in local device time
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The fields are set again after the zone switch so they are read as UTC, which makes the
        // timestamp independent of the device zone. A millis value of 86400000 becomes the answer
        // "86400".
        calendar.set(date.getYear(), date.getMonth(), date.getDay(), 0, 0);
        setAnswer(String.valueOf(calendar.getTimeInMillis() / 1000));
    }


    @Override
    public void setDate(String date) {
        selectedDate = date;
        // Tells data binding observers that property id 53 changed.
        notifyPropertyChanged(53);
    }
}
