/*
 * Logs a new document-setting value once its update succeeds; value is the number written and kind
 * picks which setting the message names.
 */
package app.settings2;

import logging.AppLogger;

import com.google.android.gms.tasks.OnSuccessListener;

/*
Logs a successful document settings update
 */
public final class DocumentSettingUpdate implements OnSuccessListener<Object>  {

    public final int kind;
    public final int value;
    public DocumentSettingUpdate(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
    @Override
    public final void onSuccess(final Object unused) {
        // Kinds 0, 1 and 2 name invoice due days, estimate validity and estimate start; any other
        // code, for example 3 or -1, is logged as invoice number start.
        switch (kind) {
            case 0:
                AppLogger.log("Document Settings invoiceDueOnDays updated to " + value);
                break;
            case 1:
                AppLogger.log("Document Settings estimateValidForDays updated to " + value);
                break;
            case 2:
                AppLogger.log("Document Settings estimateNumberStart updated to " + value);
                break;
            default:
                AppLogger.log("Document Settings invoiceNumberStart updated to " + value);
        }
    }
}
