/*
 * Handles a picked creation date for a document. It shows the formatted date at once through the
 * view model, saves it with a background coroutine, and then logs an analytics event holding
 * today's date and the picked date. All three dates are formatted with
 * DateFormat.getDateInstance(), the default locale's medium date style.
 */
package app.ui.fragments;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel;

import java.text.DateFormat;
import java.util.Objects;

import app.document.coroutines.UpdateCreatedDateCoroutine;
import app.workers.callbacks.DateFormatUtils;
import intrinsics.Preconditions;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class CreateDateListener implements DateSelectedListener {
    public final DocumentInfoFragment fragment;

    public CreateDateListener(DocumentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.fragments.DateSelectedListener
    public void onDateSelected(long dateInMillis) {
        DocumentInfoViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The displayed value is set before the save coroutine is launched, so the field changes
        // on screen even while the write is still running.
        viewModel.createdDate.setValue(DateFormatUtils.formatDate(dateInMillis, DateFormat.getDateInstance(), "getDateInstance().format(dateInMillis)"));
        // The coroutine runs in the view model's scope on the IO dispatcher, so it is cancelled
        // when the view model is cleared; dateInMillis is captured as picked.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateCreatedDateCoroutine.UpdateCreatedDateCoroutine(viewModel, dateInMillis, continuation));
        Bundle bundle = new Bundle();
        // For example, editing on one day and picking the day before puts two strings one day
        // apart into the event bundle.
        long currentTimeMillis = System.currentTimeMillis();
        String format = DateFormat.getDateInstance().format(Long.valueOf(currentTimeMillis));
        Preconditions.checkNotNullExpressionValue(format, "getDateInstance().format(dateInMillis)");
        bundle.putString("currentDate", format);
        String format2 = DateFormat.getDateInstance().format(Long.valueOf(dateInMillis));
        Preconditions.checkNotNullExpressionValue(format2, "getDateInstance().format(dateInMillis)");
        bundle.putString("createDate", format2);
        // If firebaseAnalytics was never set, this ends in an exception after the date has already
        // been shown and the save launched.
        FirebaseAnalytics firebaseAnalytics = this.fragment.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("create_date_change", bundle);
        } else {
            Preconditions.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
