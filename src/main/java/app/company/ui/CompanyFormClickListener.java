/*
 * Handles the company-information form's clicks, picking one behaviour from an action code fixed
 * at construction. Code 0 opens fullscreen place autocomplete, codes 1 and 2 show a
 * PremiumFeatureDialog for one feature type, and code 3 validates three inputs, then builds a
 * CompanyInformation from the fragment's view-model states, updates footer settings and writes it
 * to Firestore. Any other code checks the storage permission and launches the image picker only
 * when it is already held. The fragment supplies binding, view model, request codes and picker;
 * the listener keeps only its two final fields.
 */
package app.company.ui;

import app.auth.DefaultHolder;
import app.auth.SettingsUpdateFailure;
import app.dto.CompanyInformation;
import app.listeners.SuccessCallbackHandler;
import app.settings2.FooterSettings;
import app.subscription2.PremiumFeatureDialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DataTransactionStates;
import com.ixdenor.contractor.domain.model.enums.PremiumFeatureType;
import com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel;
import com.ixdenor.contractor.ui.settings.company.CompanyInformationFragment;

import java.util.Arrays;
import java.util.List;

import logging.AppLogger;

public final class CompanyFormClickListener implements android.view.View.OnClickListener{
        /**
         * 0 is place search, 1 and 2 are premium dialogs, 3 is validate and save, and every other
         * value takes the permission and image-picker path.
         */
        public final int action;
        public final CompanyInformationFragment fragment;

        public CompanyFormClickListener(CompanyInformationFragment fragment, int action) {
            this.action = action;
            this.fragment = fragment;
        }


        @Override
        public final void onClick(View view) {

        switch (action){
            case 0:
                PlacesClient placesClient = Places.createClient(fragment.requireActivity().getApplicationContext());
                // Asks for the place's ID, name, address and address components.
                List<Place.Field> fields = Arrays.asList(new Place.Field[]{Place.Field.ID, Place.Field.NAME,
                        Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS});
                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN,
                        fields).build(fragment.requireContext());
                // The chosen place comes back to the fragment under placesRequestCode.
                fragment.startActivityForResult(intent, fragment.placesRequestCode);
                break;
            case 1:
            PremiumFeatureDialog dialog = new PremiumFeatureDialog();
            Bundle bundle = new Bundle();
            // The feature type goes in as a serializable argument under feature_type, which the
            // dialog's arguments keep across recreation.
            bundle.putSerializable("feature_type", PremiumFeatureType.SOCIAL_MEDIA);
            dialog.setArguments(bundle);
            dialog.show(fragment.requireActivity()
                            .getSupportFragmentManager(),
                            "Dialog");
            break;
            case 2:
                PremiumFeatureDialog dialog2 = new PremiumFeatureDialog();
                Bundle bundle2 = new Bundle();
                // Same dialog as action 1, with LICENCE_INSURANCE as the feature type.
                bundle2.putSerializable("feature_type", PremiumFeatureType.LICENCE_INSURANCE);
                dialog2.setArguments(bundle2);
                dialog2.show(fragment.requireActivity()
                                .getSupportFragmentManager(),
                        "Dialog");

                break;
            case 3:

 // Required inputs are checked in a fixed order, website, zip, then bond; only the first empty one
 // is reported, and nothing is saved on that click. Each branch sets its error on the layout named
 // there and moves focus to the input it checked.
 if (String.valueOf(fragment.getBinding().websiteInput.getText()).length() == 0) {
                    fragment.getBinding().zipLayout.setError(fragment.getString(R.string.error_required_field));
                    fragment.getBinding().websiteInput.requestFocus();

                } else if (String.valueOf(fragment.getBinding().zipInput.getText()).length() == 0) {
                    fragment.getBinding().legalNameLayout.setError(fragment.getString(R.string.error_required_field));
                    fragment.getBinding().zipInput.requestFocus();
                } else if (String.valueOf(fragment.getBinding().bondInput.getText()).length() == 0) {
                    fragment.getBinding().faxLayout.setError(fragment.getString(R.string.error_required_field));
                    fragment.getBinding().bondInput.requestFocus();
                } else {
                    // With all three filled, the bond input's text, held in website, must also
                    // match Android's email address pattern before saving.
                    String website = String.valueOf(fragment.getBinding().bondInput.getText());
                    if (!Patterns.EMAIL_ADDRESS
                            .matcher(website)
                            .matches()) {
                        fragment.getBinding().faxLayout.setError(fragment.getString(R.string.error_invalid_input));
                        fragment.getBinding().bondInput.requestFocus();

                    } else {
                        CompanyInfoViewModel viewModel = fragment.getViewModel();
                        // Loading is published before the values are gathered; this same branch
                        // sets Done at its end, within this one click.
                        viewModel.transactionState.setValue(DataTransactionStates.Loading);


                        // Each state is read once and a null becomes an empty string; the locals
                        // are passed to the constructor strictly by position, so the argument
                        // order below decides which value lands in which field.
                        String companyName = viewModel.companyAddressState.getValue();
                        if (companyName == null) {
                            companyName = "";
                        }
                        String phone = viewModel.companyPhoneState.getValue();
                        if (phone == null) {
                            phone = "";
                        }
                        String email = viewModel.companyEmailState.getValue();
                        if (email == null) {
                            email = "";
                        }
                        String website1 = viewModel.companyWebsiteState.getValue();
                        if (website1 == null) {
                            website1 = "";
                        }
                        String legalName = viewModel.companyTaxIdState.getValue();
                        if (legalName == null) {
                            legalName = "";
                        }
                        String ein = viewModel.companyLicenseState.getValue();
                        if (ein == null) {
                            ein = "";
                        }
                        String bank = viewModel.bankNameState.getValue();
                        if (bank == null) {
                            bank = "";
                        }
                        String accountNumber = viewModel.bankAccountState.getValue();
                        if (accountNumber == null) {
                            accountNumber = "";
                        }
                        String legalAddress = viewModel.bankRoutingState.getValue();
                        if (legalAddress == null) {
                            legalAddress = "";
                        }
                        String zip = viewModel.stripeKeyState.getValue();
                        if (zip == null) {
                            zip = "";
                        }
                        String fax = viewModel.footerMessageState.getValue();
                        if (fax == null) {
                            fax = "";
                        }
                        String bond = viewModel.numberingPrefixState.getValue();
                        if (bond == null) {
                            bond = "";
                        }
                        String licenseNumber = viewModel.companyNameState.getValue();
                        if (licenseNumber == null) {
                            licenseNumber = "";
                        }
                        String insurance = viewModel.signatureErrorState.getValue();
                        String bond2 = viewModel.signatureTitleState.getValue();
                        if (bond2 == null) {
                            bond2 = "";
                        }
                        String fax2 = viewModel.signatureStatusState.getValue();
                        if (fax2 == null) {
                            fax2 = "";
                        }
                        String email2 = viewModel.paymentTermsState.getValue();
                        if (email2 == null) {
                            email2 = "";
                        }
                        String website2 = viewModel.logoUrlState.getValue();
                        if (website2 == null) {
                            website2 = "";
                        }
                        String legalName2 = viewModel.signatureNameState.getValue();
                        if (legalName2 == null) {
                            legalName2 = "";
                        }
                        String ein2 = viewModel.signatureDateState.getValue();
                        if (ein2 == null) {
                            ein2 = "";
                        }
                        String bank2 = viewModel.signatureUrlState.getValue();
                        // The selected tab and current document id come first, then twenty strings
                        // in order; the last one is null-checked inline.
                        CompanyInformation companyInformation =
                                new CompanyInformation(viewModel.getSelectedTab(),
                                        viewModel.getCurrentDocumentId(),
                                        companyName, phone,
                                        email, website1,
                                        legalName, ein, bank,
                                        accountNumber, legalAddress,
                                        zip, fax, bond, licenseNumber,
                                        bond2, fax2, email2,
                                        website2, legalName2,
                                        ein2,
                                        (bank2 != null) ? bank2 : ""
                                );

                        AppLogger.info("CompanyInfoManager invoke called with " + companyInformation.getCompanyName());
                        // Stored in the static holder before the Firestore write starts, so it
                        // holds this value whatever the write's outcome.
                        LastCompanyInfo.companyInfo = companyInformation;
                        // The invoice footer is a format string filled with companyName and
                        // website1, while the estimate footer is a plain string; both are saved
                        // through FooterSettings before the network write.
                        String name = viewModel.companyRepository.formatString(R.string.pref_invoice_footer_message,
                                companyName, website1);
                        FooterSettings.updateInvoiceFooterMessage(name);
                        FooterSettings.updateEstimateFooterMessage(viewModel.companyRepository.getString(R.string.pref_estimate_footer_message));

                        AppLogger.info(DefaultHolder.INSTANCE + " called with " + companyInformation);
                        // The uid from the built object names the document in the companies
                        // collection, and set replaces that whole document with this object.
                        String uid = companyInformation.getFirebaseUid();
                        // Success hands the saved object to SuccessCallbackHandler; failure goes
                        // to the shared generic handler.
                        FirebaseFirestore.getInstance()
                                .collection("companies")
                                .document(uid)
                                .set(companyInformation)
                                .addOnSuccessListener(new SuccessCallbackHandler(companyInformation))
                                .addOnFailureListener(SettingsUpdateFailure.genericFailure);

                        // Done is set right after the write is queued; the success and failure
                        // listeners run later on their own.
                        viewModel.transactionState.setValue(DataTransactionStates.Done);
                    }
                }

                break;

            default:
                // Starts true so that devices below API 23, which skip the check, go straight to
                // the picker.
                boolean granted = true;
                // Before API 23 the permission is granted at install time.
                if (Build.VERSION.SDK_INT >= 23) {
            if (fragment.requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                AppLogger.verbose("Permission is granted");
            } else {
                AppLogger.verbose("Permission is revoked");
                // Without the permission, it is requested with permissionRequestCode and granted
                // turns false, so the picker is not launched on this click and the answer goes
                // back to the fragment.
                fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        fragment.permissionRequestCode);
                granted = false;
            }
        }

                if (granted){
                //continue with file picking
                fragment.launchImagePicker();
            }
                break;
        }
}

}
