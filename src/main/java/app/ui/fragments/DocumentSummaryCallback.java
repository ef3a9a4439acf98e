/*
 * Single-method callback that receives a DocumentSummaryFragment instance when invoked.
 */
package app.ui.fragments;

import com.ixdenor.contractor.ui.document.fragments.DocumentSummaryFragment;

public interface DocumentSummaryCallback {
    void onSummaryReady(DocumentSummaryFragment documentSummaryFragment);
}
