/*
 * Turns document statuses and resource ids into display text through an Android Context.
 * statusText picks one string resource per DocumentStatus ordinal, and the helper methods forward
 * resource lookups to the same Context. Each string result passes a Kotlin non-null check, so a
 * null from the platform raises an exception rather than being returned.
 */
package app.ui2;

import android.content.Context;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentStatus;

import kotlin.NoWhenBranchMatchedException;

public final class InvoiceStatusFormatter {
    /**
     * Held for the object's lifetime and used for every lookup, so the locale and configuration of
     * this Context decide the text returned.
     */
    public final Context context;

    /**
     * Rejects a null Context at once with a Kotlin null-check exception that names the mContext
     * parameter.
     */
    public InvoiceStatusFormatter(Context mContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * Formats the resource string with the two tokens as its format arguments. For example, a
     * resource "%1$s of %2$s" with "3" and "7" yields "3 of 7".
     */
    public final String formatString(int i, String str, String str2) {
        String string = this.context.getString(i, str, str2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(resId, token1, token2)");
        return string;
    }

    /**
     * Reads an integer resource; an unknown id makes Resources throw its NotFoundException.
     */
    public final int getInteger(int i) {
        return this.context.getResources().getInteger(i);
    }

    /**
     * Plain string lookup with no format arguments, checked as non-null before it is returned.
     */
    public final String getString(int i) {
        String string = this.context.getString(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(resId)");
        return string;
    }

    /**
     * Chooses the label by the enum's ordinal, not its name, so the case numbers follow the
     * declaration order of DocumentStatus. Inserting or reordering constants there shifts which
     * label each status gets unless these cases are renumbered too.
     */
    public final String statusText(DocumentStatus documentStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentStatus, "status");
        switch (documentStatus.ordinal()) {
            // Ordinal 0 maps to the draft label. Each later case likewise returns one string
            // resource with no format arguments.
            case 0:
                String string = this.context.getString(R.string.document_status_draft);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.document_status_draft)");
                return string;
            case 1:
                String string2 = this.context.getString(R.string.document_status_saved);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "mContext.getString(R.string.document_status_saved)");
                return string2;
            case 2:
                String string3 = this.context.getString(R.string.document_status_sent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "mContext.getString(R.string.document_status_sent)");
                return string3;
            case 3:
                String string4 = this.context.getString(R.string.document_status_delivered);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "mContext.getString(R.str…ocument_status_delivered)");
                return string4;
            case 4:
                String string5 = this.context.getString(R.string.document_status_open);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "mContext.getString(R.string.document_status_open)");
                return string5;
            case 5:
                String string6 = this.context.getString(R.string.document_status_viewed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "mContext.getString(R.str…g.document_status_viewed)");
                return string6;
            case 6:
                String string7 = this.context.getString(R.string.document_status_accepted);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string7, "mContext.getString(R.str…document_status_accepted)");
                return string7;
            case 7:
                String string8 = this.context.getString(R.string.document_status_paid);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string8, "mContext.getString(R.string.document_status_paid)");
                return string8;
            case 8:
                String string9 = this.context.getString(R.string.document_status_unpaid);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string9, "mContext.getString(R.str…g.document_status_unpaid)");
                return string9;
            case 9:
                String string10 = this.context.getString(R.string.document_status_expired);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string10, "mContext.getString(R.str….document_status_expired)");
                return string10;
            case 10:
                String string11 = this.context.getString(R.string.document_status_rejected);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string11, "mContext.getString(R.str…document_status_rejected)");
                return string11;
            case 11:
                String string12 = this.context.getString(R.string.document_status_invoiced);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string12, "mContext.getString(R.str…document_status_invoiced)");
                return string12;
            case 12:
                String string13 = this.context.getString(R.string.document_status_overdue);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string13, "mContext.getString(R.str….document_status_overdue)");
                return string13;
            case 13:
                String string14 = this.context.getString(R.string.document_status_closed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string14, "mContext.getString(R.str…g.document_status_closed)");
                return string14;
            case 14:
                String string15 = this.context.getString(R.string.document_status_blank);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string15, "mContext.getString(R.string.document_status_blank)");
                return string15;
            case 15:
                String string16 = this.context.getString(R.string.document_status_failed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string16, "mContext.getString(R.str…g.document_status_failed)");
                return string16;
            case 16:
                String string17 = this.context.getString(R.string.document_status_all);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string17, "mContext.getString(R.string.document_status_all)");
                return string17;
            // An ordinal above 16 lands here and throws NoWhenBranchMatchedException instead of
            // returning a fallback label. Adding a DocumentStatus constant without a matching case
            // therefore fails when that status is displayed.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
