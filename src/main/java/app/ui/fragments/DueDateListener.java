/*
 * Handles a picked due date. It puts the formatted date into the view model's updatedDate right
 * away and saves it through a coroutine in the view model's scope on the IO dispatcher. It then
 * logs a due_date_change event carrying today's date and the picked date. All dates use
 * DateFormat.getDateInstance(), the default locale's medium style.
 */
package app.ui.fragments;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel;

import java.text.DateFormat;
import java.util.Objects;

import app.document.coroutines.UpdateDueDateCoroutine;
import app.workers.callbacks.DateFormatUtils;
import intrinsics.Preconditions;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class DueDateListener implements DateSelectedListener {
    public final DocumentInfoFragment fragment;

    public DueDateListener(DocumentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.fragments.DateSelectedListener
    public void onDateSelected(long dateInMillis) {
        DocumentInfoViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The formatted date is shown through updatedDate before the save is launched, so the
        // screen changes even while the save is still running.
        viewModel.updatedDate.setValue(DateFormatUtils.formatDate(dateInMillis, DateFormat.getDateInstance(), "getDateInstance().format(dateInMillis)"));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateDueDateCoroutine.UpdateDueDateCoroutine(viewModel, dateInMillis, continuation));
        Bundle bundle = new Bundle();
        long currentTimeMillis = System.currentTimeMillis();
        // For example, editing on one day and picking the next gives two strings one day apart in
        // the event.
        String format = DateFormat.getDateInstance().format(Long.valueOf(currentTimeMillis));
        Preconditions.checkNotNullExpressionValue(format, "getDateInstance().format(dateInMillis)");
        bundle.putString("currentDate", format);
        String format2 = DateFormat.getDateInstance().format(Long.valueOf(dateInMillis));
        Preconditions.checkNotNullExpressionValue(format2, "getDateInstance().format(dateInMillis)");
        bundle.putString("dueDate", format2);
        FirebaseAnalytics firebaseAnalytics = this.fragment.firebaseAnalytics;
        // If firebaseAnalytics was never set, this ends in an exception after the value has
        // already been shown and the save launched, so no event is logged.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("due_date_change", bundle);
        } else {
            Preconditions.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
