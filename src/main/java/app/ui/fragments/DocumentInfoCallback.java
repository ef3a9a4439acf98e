/*
 * Single-method callback that receives a DocumentInfoFragment instance when invoked.
 */
package app.ui.fragments;

import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;

public interface DocumentInfoCallback {
    void onFragmentReady(DocumentInfoFragment documentInfoFragment);
}
