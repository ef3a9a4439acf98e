/*
 * Handles clicks on the add-client form, with the action code given at construction choosing the
 * behaviour. Code 0 checks the name and email fields and, if both pass, builds a Client from the
 * view model's LiveData and saves it on a background coroutine. Codes 1 and 2 show or hide the
 * second and third address lines and swap the end icon of the line above. Any other code opens the
 * Places autocomplete screen. The listener only reads and writes the fragment's binding and view
 * model, so both must exist when a click arrives.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.fragments.AddClientToDocumentFragment;
import com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel;

import java.util.List;
import java.util.UUID;

import app.billing.Client;
import app.document.coroutines.ClientSaveAction;
import logging.AppLogger;
import java.util.Arrays;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddClientClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0, 1 and 2 have their own branches, and every other value falls
     * through to the address search.
     */
    public final int action;
    public final AddClientToDocumentFragment fragment;

    public AddClientClickListener(AddClientToDocumentFragment addClientToDocumentFragment, int i) {
        action = i;
        fragment = addClientToDocumentFragment;
    }

    @Override
    public final void onClick(View view) {
        // Starts as the minus icon, which is shown when a line has just been revealed; the hide
        // branches switch it to the plus icon.
        int iconRes = R.drawable.ic_box_minus;
        switch (action) {
            case 0:
                {
                    // The name is required: if it is empty, the name layout shows an error, focus
                    // moves to the name field and nothing is saved.
                    EditText nameEditText = fragment.binding.nameLayout.getEditText();
                    EditText focusTarget;
                    if (String.valueOf(nameEditText == null ? null : nameEditText.getText()).length() == 0) {
                        fragment.binding.nameLayout.setError(fragment.getString(R.string.error_required_field));
                        focusTarget = fragment.binding.nameEditText;
                    } else {
                        EditText emailEditText = fragment.binding.emailLayout.getEditText();
                        String email = String.valueOf(emailEditText == null ? null : emailEditText.getText());
                        // Email is also required and must match Android's email pattern. A
                        // non-empty invalid address only sets the error and returns without moving
                        // focus. An empty one falls to the required-field error below and focuses
                        // the email field.
                        if (email.length() != 0) {
                            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                fragment.binding.emailLayout.setError(fragment.getString(R.string.invalid_email_address));
                                return;
                            }
                            // Both checks have passed. The progress indicator turns on before the
                            // save starts. The Client is built from the view model's LiveData
                            // values, not from the text just checked, so the saved values are
                            // whatever the view model holds.
                            fragment.showProgress(true);
                            AddClientToDocumentViewModel viewModel = fragment.getViewModel();
                            // A new client gets a fresh id; missing fields are stored as empty strings
                            String storedId = viewModel.clientIdLiveData.getValue();
                            String clientId = storedId == null ? UUID.randomUUID().toString() : storedId;
                            String storedName = viewModel.nameLiveData.getValue();
                            String clientName = storedName == null ? "" : storedName;
                            String storedEmail = viewModel.emailLiveData.getValue();
                            String clientEmail = storedEmail == null ? "" : storedEmail;
                            String storedPhone = viewModel.phoneLiveData.getValue();
                            String clientPhone = storedPhone == null ? "" : storedPhone;
                            String storedMobile = viewModel.companyNameLiveData.getValue();
                            String clientMobile = storedMobile == null ? "" : storedMobile;
                            String storedAddressLine1 = viewModel.addressLine1LiveData.getValue();
                            String clientAddressLine1 = storedAddressLine1 == null ? "" : storedAddressLine1;
                            String storedAddressLine2 = viewModel.addressLine2LiveData.getValue();
                            String clientAddressLine2 = storedAddressLine2 == null ? "" : storedAddressLine2;
                            String storedAddressLine3 = viewModel.addressLine3LiveData.getValue();
                            String clientAddressLine3 = storedAddressLine3 == null ? "" : storedAddressLine3;
                            String storedCity = viewModel.cityLiveData.getValue();
                            String clientCity = storedCity == null ? "" : storedCity;
                            String storedState = viewModel.stateLiveData.getValue();
                            String clientState = storedState == null ? "" : storedState;
                            String storedPostalCode = viewModel.postalCodeLiveData.getValue();
                            String clientPostalCode = storedPostalCode == null ? "" : storedPostalCode;
                            String storedCountry = viewModel.countryLiveData.getValue();
                            String clientCountry = storedCountry == null ? "" : storedCountry;
                            String storedNotes = viewModel.notesLiveData.getValue();
                            String clientNotes = storedNotes == null ? "" : storedNotes;
                            // Both timestamp arguments read the current time, so a client saved
                            // here starts with both set to the moment of saving.
                            Client client = new Client(clientId, clientName, clientEmail, clientPhone, clientMobile,
                                    clientAddressLine1, clientAddressLine2, clientAddressLine3, clientCity, clientPostalCode,
                                    clientState, clientCountry, clientNotes,
                                    System.currentTimeMillis(), System.currentTimeMillis());
                            AppLogger.log("Attempting to save Client to database: " + client);
                            AddClientToDocumentViewModel saveViewModel = fragment.getViewModel();
                            // Save on the IO dispatcher within the view model's scope
                            BuildersKt.launch(ViewModelKt.getViewModelScope(saveViewModel), Dispatchers.getIO(),
                                    CoroutineStart.DEFAULT, (scope, continuation) -> ClientSaveAction.ClientSaveAction(saveViewModel, client, continuation));
                            // The click returns right after the launch; the save runs later on the
                            // IO dispatcher and is cancelled along with the view model's scope.
                            return;
                        }
                        fragment.binding.emailLayout.setError(fragment.getString(R.string.error_required_field));
                        focusTarget = fragment.binding.emailEditText;
                    }
                    // Reached only for an empty name or an empty email, so focus lands on the
                    // first required field that failed.
                    focusTarget.requestFocus();
                    return;
                }
            case 1:
                {
                    Context context;
                    TextInputLayout layout;
                    if (fragment.binding.addressLine2Layout.getVisibility() == View.VISIBLE) {
                        fragment.binding.addressLine2Layout.setVisibility(View.GONE);
                        fragment.binding.addressLine3Layout.setVisibility(View.GONE);
                        layout = fragment.binding.addressLine1Layout;
                        context = fragment.requireContext();
                        iconRes = R.drawable.ic_box_plus;
                    } else {
                        fragment.binding.addressLine2Layout.setVisibility(View.VISIBLE);
                        layout = fragment.binding.addressLine1Layout;
                        context = fragment.requireContext();
                    }
                    layout.setEndIconDrawable(context.getDrawable(iconRes));
                    return;
                }
            case 2:
                {
                    Context context;
                    TextInputLayout layout;
                    if (fragment.binding.addressLine3Layout.getVisibility() == View.VISIBLE) {
                        fragment.binding.addressLine3Layout.setVisibility(View.GONE);
                        layout = fragment.binding.addressLine2Layout;
                        context = fragment.requireContext();
                        iconRes = R.drawable.ic_box_plus;
                    } else {
                        fragment.binding.addressLine3Layout.setVisibility(View.VISIBLE);
                        layout = fragment.binding.addressLine2Layout;
                        context = fragment.requireContext();
                    }
                    layout.setEndIconDrawable(context.getDrawable(iconRes));
                    return;
                }
            default:
                {
                    // Asks Places autocomplete for the chosen place's id, name, address and
                    // address components, so only those fields come back with the result.
                    List fields = Arrays.asList(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,

                            Place.Field.ADDRESS_COMPONENTS});
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .build(fragment.requireContext());
                    // Request code 1 identifies this search when its result is delivered back to
                    // the fragment's onActivityResult.
                    fragment.startActivityForResult(intent, 1);
                    return;
                }
        }
    }
}
