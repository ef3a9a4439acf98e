/*
 * Carries the settings for producing one document: its number, an optional subtitle and notes, the
 * project name, footer and thank-you texts, attachment streams and four boolean flags. It only
 * stores what the constructor receives.
 */
package app.document.model;

import java.io.InputStream;
import java.util.List;
import intrinsics.Preconditions;

public final class DocumentTemplate {
    public final List<InputStream> attachments;
    public final String footerMessage;
    public final String number;
    public final String notes;
    public final String projectName;
    public final boolean showFooter;
    public final boolean showHeader;
    public final boolean showSignatures;
    public final boolean showTotals;
    public final String subtitle;
    public final String thankYouMessage;

    /**
     * Eleven positional parameters include adjacent runs of Strings and booleans, so a swapped
     * pair of the same type compiles silently.
     */
    public DocumentTemplate(String number, String subtitle, String notes, String projectName, String footerMessage, boolean showHeader, boolean showFooter, String thankYouMessage, List<? extends InputStream> attachments, boolean showTotals, boolean showSignatures) {
        // Only number, projectName, footerMessage and thankYouMessage are null-checked; subtitle,
        // notes and attachments may be null.
        Preconditions.checkNotNullParameter(number, "number");
        Preconditions.checkNotNullParameter(projectName, "projectName");
        Preconditions.checkNotNullParameter(footerMessage, "footerMessage");
        Preconditions.checkNotNullParameter(thankYouMessage, "thankYouMessage");
        this.number = number;
        this.subtitle = subtitle;
        this.notes = notes;
        this.projectName = projectName;
        this.footerMessage = footerMessage;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.thankYouMessage = thankYouMessage;
        // The list is stored as the same reference, not copied, so the caller's later changes show
        // through; the cast changes only the static element type.
        this.attachments = (List<InputStream>) attachments;
        this.showTotals = showTotals;
        this.showSignatures = showSignatures;
    }
}
