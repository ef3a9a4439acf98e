/*
 * Handles successful Firebase Tasks results for four unrelated callers, with each constructor
 * fixing an id and storing two typed references in the shared Object fields value and value1.
 * onSuccess casts those fields back by id: id 0 starts a coroutine that handles a downloaded logo
 * file, id 1 routes a dynamic link or the launching intent's data to a deep-link handler, and ids
 * 2 and 3 turn downloaded signature bytes into a Signature that is posted to a view model's
 * LiveData.
 */
package app.workers.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.ixdenor.contractor.app.workers.LogoDownloadWorker;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import com.ixdenor.contractor.ui.sendpdf.DownloadClientSignatureViewModel;
import com.ixdenor.contractor.ui.sendpdf.DownloadCompanySignatureViewModel;

import app.billing.SignatureRecord;

import app.document.model.Signature;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.DateFormat;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import kotlinx.coroutines.Dispatchers;

public final class SuccessHandler implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final int id;
    
    /**
     * Holds the first constructor argument; its runtime type depends on id, so the casts in
     * onSuccess are only valid for the matching id.
     */
    public final Object value;
    
    public final Object value1;
    
    @Override
    public final void onSuccess(final Object obj) {
        switch(this.id) {
            case 0: {
                final LogoDownloadWorker worker = (LogoDownloadWorker) this.value;
                final File logoFile = (File) this.value1;
                // The task result is ignored here; the work runs on the IO dispatcher in
                // GlobalScope, so it is not tied to any lifecycle.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoFileCoroutine(worker, logoFile, null));
                break;
            }

            case 1: {
                final Intent intent = (Intent) this.value;
                final ConnectWithStripeActivity activity = (ConnectWithStripeActivity) this.value1;
                final PendingDynamicLinkData linkData = (PendingDynamicLinkData) obj;
                Uri uri = null;
                // A present link wins; if the result carries no link, nothing is handled and the
                // intent data is not consulted.
                if (linkData != null) {
                    final Uri data = linkData.getLink();
                    if (data != null) {
                        final Uri link = data;
                        if (link != null) {
                            uri = link;
                        }
                    }
                    if (uri != null) {
                        activity.handleDeepLink(uri);
                    }
                } else {
                    // No pending link: fall back to the data of the launching intent
                    final Uri data = intent.getData();
                    if (data != null) {
                        activity.handleDeepLink(data);
                    }
                }
                break;
            }

            case 2: {
                final DownloadClientSignatureViewModel viewModel = (DownloadClientSignatureViewModel) this.value;
                final SignatureRecord record = (SignatureRecord) this.value1;
                // The cast requires the task result to be a byte array; the date is formatted in
                // the device's default locale, and postValue hands the Signature to the main
                // thread.
                final ByteArrayInputStream stream = new ByteArrayInputStream((byte[]) obj);
                final String date = DateFormat.getDateInstance().format(Long.valueOf(record.signatureDate));
                viewModel.getSignatureLiveData().postValue(new Signature(stream, date, record.signedByName));
                break;
            }

            case 3: {
                final DownloadCompanySignatureViewModel viewModel = (DownloadCompanySignatureViewModel) this.value;
                final SignatureRecord record = (SignatureRecord) this.value1;
                final ByteArrayInputStream stream = new ByteArrayInputStream((byte[]) obj);
                final String date = DateFormat.getDateInstance().format(Long.valueOf(record.signatureDate));
                viewModel.getSignatureLiveData().postValue(new Signature(stream, date, record.signedByName));
                break;
            }
        }
    }

    /**
     * Each constructor fixes the id that onSuccess switches on: 1 here, then 0, 2 and 3 below.
     */
    public SuccessHandler(final Intent intent, final ConnectWithStripeActivity activity) {
        this.id = 1;
        this.value = intent;
        this.value1 = activity;
    }

    public SuccessHandler(final LogoDownloadWorker worker, final File logoFile) {
        this.id = 0;
        this.value = worker;
        this.value1 = logoFile;
    }

    public SuccessHandler(final DownloadClientSignatureViewModel viewModel, final SignatureRecord record) {
        this.id = 2;
        this.value = viewModel;
        this.value1 = record;
    }

    public SuccessHandler(final DownloadCompanySignatureViewModel viewModel, final SignatureRecord record) {
        this.id = 3;
        this.value = viewModel;
        this.value1 = record;
    }
}
