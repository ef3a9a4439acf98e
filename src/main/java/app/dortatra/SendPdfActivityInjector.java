/*
 * Declares the injection call that fills a SendPdfActivity's members.
 */
package app.dortatra;

import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;

public interface SendPdfActivityInjector {
    void inject(SendPdfActivity sendPdfActivity);
}
