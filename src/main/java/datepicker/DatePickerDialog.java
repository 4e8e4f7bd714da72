/*
 * Shows the platform date picker inside a DialogFragment, opened on today's date. The request code
 * and title are kept in the fragment arguments. When the user picks a date, the year, month, day
 * and request code are wrapped in a DatePickerDate and passed to the listener given to
 * newInstance. The request code lets one listener tell apart several pickers.
 */
package datepicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dates.DatePickerDate;

import java.util.Calendar;

/** Date picker shown as a dialog fragment; passes the picked date, tagged with the request code, to its listener. */
public class DatePickerDialog extends DialogFragment {
    public interface DatePickerListener {
        void onDateSelected(DatePickerDate date);
    }

    private static final String REQUEST_CODE = "requestCode";
    private static final String TITLE = "title";

    /**
     * Held only in this field and not in the arguments, so a fragment created without newInstance
     * has no listener.
     */
    private DatePickerListener listener;

    public static DatePickerDialog newInstance(int requestCode, String title, DatePickerListener listener) {
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putInt(REQUEST_CODE, requestCode);
        args.putString(TITLE, title);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int requestCode = requireArguments().getInt(REQUEST_CODE);
        // The picker opens on the device's current date in its default time zone.
        Calendar today = Calendar.getInstance();
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                (view, year, month, day) -> {
                    // Without a listener, the picked date is dropped instead of failing.
                    if (listener != null) {
                        // The platform picker reports month 0-based, so a date picked in March
                        // arrives with month 2.
                        listener.onDateSelected(new DatePickerDate(year, month, day, requestCode));
                    }
                },
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        String title = requireArguments().getString(TITLE);
        // A missing or empty title leaves the platform dialog's default title in place.
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        return dialog;
    }
}
