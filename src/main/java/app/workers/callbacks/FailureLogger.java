/*
 * Logs failures of Firebase Tasks, choosing the log text by a numeric id fixed at construction.
 * Shared constant instances cover ids 0 to 12, one for each kind of account, document, line item
 * or settings operation, and callers pass one as an OnFailureListener. Ids 0 and 5 hand the
 * exception itself to AppLogger; every other id logs a message string built from the exception's
 * localized text.
 */
package app.workers.callbacks;

import logging.AppLogger;

public final class FailureLogger implements com.google.android.gms.tasks.OnFailureListener {
    /**
     * Each constant's id must match its case in onFailure below; instances hold no other state, so
     * one can serve any number of tasks.
     */
    public static final FailureLogger ACCOUNT_FETCH = new FailureLogger(0);
    public static final FailureLogger PHOTO_PATH_UPDATE = new FailureLogger(1);
    public static final FailureLogger DOCUMENT_UPDATE = new FailureLogger(2);
    public static final FailureLogger LINE_ITEM_UPDATE = new FailureLogger(3);
    public static final FailureLogger DOCUMENT_SENT_UPDATE = new FailureLogger(4);
    public static final FailureLogger NOTIFICATION_PREFS_FETCH = new FailureLogger(5);
    public static final FailureLogger INVOICE_DUE_DAYS_UPDATE = new FailureLogger(6);
    public static final FailureLogger INVOICE_TITLE_UPDATE = new FailureLogger(7);
    public static final FailureLogger ESTIMATE_FOOTER_UPDATE = new FailureLogger(8);
    public static final FailureLogger ESTIMATE_PREFIX_UPDATE = new FailureLogger(9);
    public static final FailureLogger EMAIL_VIEWED_PREF_UPDATE = new FailureLogger(10);
    public static final FailureLogger CC_EMAIL_UPDATE = new FailureLogger(11);
    public static final FailureLogger CHECK_PAYMENT_UPDATE = new FailureLogger(12);

    /**
     * Selects the branch of onFailure; set once by the constructor.
     */
    public final int id;

    @Override
    public final void onFailure(final Exception exception) {
        switch (this.id) {
            case 0:
                // Unlike most ids, this passes the exception object along with a fixed text.
                AppLogger.logException(exception, "Get account failed");
                break;
            case 1:
                // getLocalizedMessage may be null, and string concatenation then ends the logged
                // text with the word null.
                AppLogger.logMessage("Updated photo cloudFilePath failed " + exception.getLocalizedMessage());
                break;
            case 2:
                AppLogger.logMessage("Updating document failed " + exception.getLocalizedMessage());
                break;
            case 3:
                AppLogger.logMessage("Updating line item failed " + exception.getLocalizedMessage());
                break;
            case 4:
                AppLogger.logMessage("Updating DocumentSent object failed " + exception.getLocalizedMessage());
                break;
            case 5:
                AppLogger.logFailure(exception, "get failed with");
                break;
            case 6:
                AppLogger.logMessage("Updating Document Settings invoiceDueOnDays failed " + exception.getLocalizedMessage());
                break;
            case 7:
                AppLogger.logMessage("Updating Document Settings updateInvoiceTitle failed " + exception.getLocalizedMessage());
                break;
            case 8:
                AppLogger.logMessage("Updating Document Settings estimateFooterMessage failed "
                        + exception.getLocalizedMessage());
                break;
            case 9:
                AppLogger.logMessage("Updating Document Settings estimatePrefix failed " + exception.getLocalizedMessage());
                break;
            case 10:
                AppLogger.logMessage("Updating Notification email viewed pref failed " + exception.getLocalizedMessage());
                break;
            case 11:
                AppLogger.logMessage("Updating Notification CC Email failed " + exception.getLocalizedMessage());
                break;
            // Reached by id 12 (CHECK_PAYMENT_UPDATE) and also by any other id outside 0 to 11
            // passed to the public constructor.
            default:
                AppLogger.logMessage("Updating Payment Settings isCheckPaymentEnabled failed "
                        + exception.getLocalizedMessage());
                break;
        }
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public FailureLogger(final int id) {
        this.id = id;
    }
}
