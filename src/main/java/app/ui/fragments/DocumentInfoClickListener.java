/*
 * Dispatches clicks on the document-info screen by caseId. 0 and 1 open a date picker whose result
 * goes to CreateDateListener or DueDateListener. 2 opens the photo dialog when SubscriptionManager
 * reports an active subscription, and a subscription prompt otherwise. Any other value navigates
 * to the documentReviewFragment destination. Every dialog is shown on the activity's support
 * fragment manager.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;

import app.photo.AddPhotoDialog;
import app.subscription2.SubscriptionManager;
import app.subscription2.SubscriptionRequiredDialog;

public final class DocumentInfoClickListener implements View.OnClickListener {

    public final int caseId;
    public final DocumentInfoFragment fragment;

    public DocumentInfoClickListener(DocumentInfoFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            
            // Both date pickers share the tag "datePicker", so the listener attached to each
            // instance is the only thing that tells the two cases apart.
            case 1: {

                final DocumentInfoFragment fragment = this.fragment;
        final DatePickerFragment datePickerFragment = new DatePickerFragment();
        // The listener must be set before show, because DatePickerFragment throws when a date
        // arrives and no listener is set.
        datePickerFragment.listener = new DueDateListener(fragment);
        datePickerFragment.show(fragment.requireActivity().getSupportFragmentManager(), "datePicker");
        

                return;
                
            }

            case 0: {

                final DocumentInfoFragment fragment = this.fragment;
        final DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.listener = new CreateDateListener(fragment);
        datePickerFragment.show(fragment.requireActivity().getSupportFragmentManager(), "datePicker");

                return;
            }

            // default is written above case 2, but it only receives values other than 0, 1 and 2.
            default: {

                final DocumentInfoFragment fragment = this.fragment;
        final NavController navController = NavHostFragment.findNavController(fragment);
        navController.navigate(R.id.action_documentInfoFragment_to_documentReviewFragment, null);
        
                return;
            }

            case 2:

                final DocumentInfoFragment infoFragment = this.fragment;
                // The subscription check runs on every click, so the outcome follows the current
                // subscription state and not the state when the listener was built.
                if (SubscriptionManager.hasActiveSubscription()) {
                    final AddPhotoDialog addPhotoDialog = new AddPhotoDialog();
                    // The new dialog replaces whatever photoDialog held before. Its communicator
                    // is wired to AddPhotoOptionListener before the dialog is shown.
                    infoFragment.photoDialog = addPhotoDialog;
                    addPhotoDialog.communicator = new AddPhotoOptionListener(infoFragment);
                    final FragmentManager supportFragmentManager = infoFragment.requireActivity().getSupportFragmentManager();
                    addPhotoDialog.show(supportFragmentManager, "Dialog");

                } else {
                    final SubscriptionRequiredDialog subscriptionRequiredDialog = new SubscriptionRequiredDialog();
                    // The prompt's listener gets the dialog instance as well as the fragment.
                    subscriptionRequiredDialog.listener = new SubscriptionPromptHandler(subscriptionRequiredDialog, infoFragment);
                    final FragmentManager supportFragmentManager2 = infoFragment.requireActivity().getSupportFragmentManager();
                    subscriptionRequiredDialog.show(supportFragmentManager2, "Dialog");
                }
                break;

        }
    }

}
