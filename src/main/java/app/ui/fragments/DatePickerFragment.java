/*
 * Shows a date picker preset to today and reports the chosen day to a DateSelectedListener as
 * epoch milliseconds. The listener field must be assigned before the user confirms a date.
 */
package app.ui.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public DateSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The preset day comes from the default-time-zone Calendar at the moment the dialog is
        // created.
        final Calendar instance = Calendar.getInstance();
        final int year = instance.get(Calendar.YEAR);
        final int month = instance.get(Calendar.MONTH);
        final int day = instance.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), this, year, month, day);
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Starting from the current instant keeps the time of day. The result is therefore the
        // picked day at the current hour, minute and second in the default time zone.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        // month is zero-based here, as it is in Calendar, so the third month arrives as 2 and is
        // stored unchanged.
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.DAY_OF_MONTH, day);
        long timeInMillis = instance.getTimeInMillis();
        DateSelectedListener dateSelectedListener = this.listener;
        // If the listener is unset, UninitializedPropertyAccessException is thrown instead of the
        // picked date being silently dropped.
        if (dateSelectedListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        dateSelectedListener.onDateSelected(timeInMillis);
    }

}
