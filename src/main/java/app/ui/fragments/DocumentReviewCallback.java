/*
 * Single-method callback that receives a DocumentReviewFragment instance when invoked.
 */
package app.ui.fragments;

import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;

public interface DocumentReviewCallback {
    void onReviewReady(DocumentReviewFragment documentReviewFragment);
}
