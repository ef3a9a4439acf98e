/*
 * Routes a Firebase task failure to one of five handlers by an integer tag fixed at construction.
 * Each constructor stores its argument in value with a matching id, and onFailure switches on id,
 * casting value back to the type that constructor took. Ids 0 and 1 post an ERROR StatusResult
 * carrying the exception to the signature view model's status LiveData. Ids 2 to 4 only log, and
 * the photo and item branches add the record's id to the message.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.ixdenor.contractor.domain.model.enums.DataStatus;
import com.ixdenor.contractor.ui.sendpdf.DownloadClientSignatureViewModel;
import com.ixdenor.contractor.ui.sendpdf.DownloadCompanySignatureViewModel;

import app.billing.Item;
import app.dto.Photo;
import app.ui2.StatusResult;
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel;
import logging.AppLogger;

/**
 * One failure callback shared by several Firebase tasks; the constructor used picks the branch. A
 * failed signature download is reported to its view model as an ERROR result (the send flow then
 * moves on without that signature); the other failures are logged.
 */
public final class PaymentOptionsErrorHandler implements OnFailureListener {
    /**
     * id and value must stay paired, because any id outside 0 to 3 falls into default and casts
     * value to Item.
     */
    public final int id;
    public final Object value;

    public PaymentOptionsErrorHandler(DownloadClientSignatureViewModel viewModel) {
        this.id = 0;
        this.value = viewModel;
    }

    public PaymentOptionsErrorHandler(DownloadCompanySignatureViewModel viewModel) {
        this.id = 1;
        this.value = viewModel;
    }

    public PaymentOptionsErrorHandler(PaymentOptionsViewModel viewModel) {
        this.id = 2;
        this.value = viewModel;
    }

    public PaymentOptionsErrorHandler(Photo photo) {
        this.id = 3;
        this.value = photo;
    }

    public PaymentOptionsErrorHandler(Item item) {
        this.id = 4;
        this.value = item;
    }

    @Override
    public final void onFailure(Exception exception) {
        // For example, new PaymentOptionsErrorHandler(photo) sets id 3, so a failure logs
        // "Deleting photo record failed " followed by that photo's record id.
        switch (id) {
            case 0:
                ((DownloadClientSignatureViewModel) value).getStatusResult().setValue(new StatusResult(DataStatus.ERROR, exception));
                break;
            case 1:
                ((DownloadCompanySignatureViewModel) value).getStatusResult().setValue(new StatusResult(DataStatus.ERROR, exception));
                break;
            case 2:
                AppLogger.logException(exception, "markInvoiceAsPaid failed");
                break;
            case 3:
                AppLogger.logException(exception, "Deleting photo record failed " + ((Photo) value).getPhotoRecordId());
                break;
            default:
                AppLogger.logException(exception, "Deleting item failed " + ((Item) value).id);
                break;
        }
    }
}
