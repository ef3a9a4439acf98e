/*
 * Routes a choice made among the add-photo options to the document-info fragment. The first two
 * options each ask the fragment for a photo, each with its own request code. The third option
 * closes the fragment's photo dialog.
 */
package app.ui.fragments;

import androidx.fragment.app.DialogFragment;

import com.ixdenor.contractor.domain.model.enums.AddPhotoOption;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;

import app.photo.PhotoOptionCallback;
import intrinsics.Preconditions;

public final class AddPhotoOptionListener implements PhotoOptionCallback {
    public final DocumentInfoFragment fragment;

    public AddPhotoOptionListener(DocumentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.photo.PhotoOptionCallback
    public void onOptionSelected(AddPhotoOption option) {
        DocumentInfoFragment documentInfoFragment;
        int i;
        // The branch is chosen by enum position rather than by constant, so reordering the
        // AddPhotoOption constants changes which action runs; any ordinal above 2 does nothing.
        int ordinal = option.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // If the fragment has not set photoDialog yet, this branch ends in an
                    // exception instead of dismissing anything.
                    DialogFragment dialog = this.fragment.photoDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("choosePhotoDialog");
                        throw null;
                    }
                }
                return;
            }
            documentInfoFragment = this.fragment;
            i = 200;
        } else {
            documentInfoFragment = this.fragment;
            i = 100;
        }
        documentInfoFragment.requestPhoto(i);
    }
}
