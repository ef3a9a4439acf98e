/*
 * Dispatches clicks on the add-client screen to one of four behaviours, chosen by the action code
 * fixed at construction: 0 validates the form and saves a client, 1 and 2 expand or collapse the
 * email and phone rows, and any other code opens the place autocomplete screen. Every branch
 * reaches the form only through the fragment's binding, and a missing binding ends the click with
 * an exception instead of continuing. Saving builds a Client from the fragment's view model and
 * hands it to a coroutine on the IO dispatcher in the view model's scope, so the click returns at
 * once while progress stays shown.
 */
package app.client.select;

import app.sync.local.ListUtils;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.clients.AddClientFragment;
import com.ixdenor.contractor.ui.clients.AddClientViewModel;

import app.billing.Client;
import app.databinding.AddClientBinding;

import java.util.List;
import java.util.UUID;

import intrinsics.Preconditions;
import app.compat.EmptyValue;
import androidx.lifecycle.ViewModelKt;
import logging.AppLogger;
import app.view.StringUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The same class serves all four actions, so what a click does depends only on the code given to
 * the constructor; the clicked View passed to onClick is never read.
 */
public final class AddClientClickListener implements View.OnClickListener {
    /**
     * Action code: 0 saves, 1 toggles the email row, 2 toggles the phone row, and any other value
     * starts the place lookup.
     */
    public final int action;
    /**
     * Fragment whose binding, view model and string resources every branch works through; it must
     * already hold a binding when a click arrives.
     */
    public final AddClientFragment fragment;

    public AddClientClickListener(AddClientFragment addClientFragment, int i) {
        this.action = i;
        this.fragment = addClientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        EditText editText = null;
        // Expand icon for the email toggle, read before the switch; the phone toggle loads the
        // same drawable again under the name expandIcon.
        int minusIcon = R.drawable.ic_box_minus;
        switch (i) {
            case 0:
                final AddClientFragment this$0 = this.fragment;
                // default-argument mask passed to the coroutine launcher
                int defaultMask = 2;
                int stateOnSave = AddClientFragment.initialState;
                // Each branch first rejects a null fragment before touching its binding.
                Preconditions.checkNotNullParameter(this$0, "this$0");
                AddClientBinding addClientBinding = this$0.binding;
                if (addClientBinding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Validation runs city first, then the address field. The first failure marks its
                // layout and stops, so at most one error is set per click and the save starts only
                // when both checks pass.
                EditText editText2 = addClientBinding.cityLayout.getEditText();
                // A missing EditText turns into String.valueOf(null), the text "null", which is
                // not blank and so passes this check.
                if (StringUtils.isBlank(String.valueOf(editText2 == null ? null : editText2.getText()))) {
                    AddClientBinding addClientBinding2 = this$0.binding;
                    if (addClientBinding2 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addClientBinding2.cityLayout.setError(this$0.getString(R.string.error_required_field));
                    AddClientBinding addClientBinding3 = this$0.binding;
                    if (addClientBinding3 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After a city error, focus goes to faxInput through the shared requestFocus
                    // call at the end of the branch.
                    editText = addClientBinding3.faxInput;
                } else {
                    AddClientBinding addClientBinding4 = this$0.binding;
                    if (addClientBinding4 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText3 = addClientBinding4.addressLayout.getEditText();
                    // The text of the address layout is what the email pattern below is matched
                    // against.
                    String emailText = String.valueOf(editText3 == null ? null : editText3.getText());
                    // Non-blank text goes on to format validation and saving; blank text skips to
                    // the required-field error further down.
                    if (!StringUtils.isBlank(emailText)) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                            AddClientBinding addClientBinding5 = this$0.binding;
                            if (addClientBinding5 != null) {
                                addClientBinding5.addressLayout.setError(this$0.getString(R.string.invalid_email_address));
                                return;
                            } else {
                                Preconditions.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Progress is shown before the asynchronous save, and this listener never
                        // hides it; AddClientObserver's status branch turns it off again when the
                        // status ordinal is 1 or 2.
                        this$0.showProgress(true);
                        final AddClientViewModel viewModel = this$0.getViewModel();
                        // An id already held by the view model is reused, so the save keeps that
                        // id; only when the LiveData is empty is a fresh random UUID string used.
                        String clientId = viewModel.clientIdLiveData.getValue();
                        if (clientId == null) {
                            clientId = UUID.randomUUID().toString();
                        }
                        Preconditions.checkNotNullExpressionValue(clientId, "clientIdLiveData.value ?…D.randomUUID().toString()");
                        // Each LiveData read from here on falls back to an empty string when it
                        // holds no value, so the Client constructor never receives null for any of
                        // these twelve fields.
                        String emailErrorRaw = viewModel.emailError.getValue();
                        if (emailErrorRaw == null) {
                            emailErrorRaw = "";
                        }
                        String emailError = emailErrorRaw;
                        String phoneErrorRaw = viewModel.phoneError.getValue();
                        if (phoneErrorRaw == null) {
                            phoneErrorRaw = "";
                        }
                        String phoneError = phoneErrorRaw;
                        String addressErrorRaw = viewModel.addressError.getValue();
                        if (addressErrorRaw == null) {
                            addressErrorRaw = "";
                        }
                        String addressError = addressErrorRaw;
                        String cityErrorRaw = viewModel.cityError.getValue();
                        if (cityErrorRaw == null) {
                            cityErrorRaw = "";
                        }
                        String cityError = cityErrorRaw;
                        String stateErrorRaw = viewModel.stateError.getValue();
                        if (stateErrorRaw == null) {
                            stateErrorRaw = "";
                        }
                        String stateError = stateErrorRaw;
                        String zipErrorRaw = viewModel.zipError.getValue();
                        if (zipErrorRaw == null) {
                            zipErrorRaw = "";
                        }
                        String zipError = zipErrorRaw;
                        String companyErrorRaw = viewModel.companyError.getValue();
                        if (companyErrorRaw == null) {
                            companyErrorRaw = "";
                        }
                        String companyError = companyErrorRaw;
                        String notesErrorRaw = viewModel.notesError.getValue();
                        if (notesErrorRaw == null) {
                            notesErrorRaw = "";
                        }
                        String notesError = notesErrorRaw;
                        String nameValueRaw = viewModel.nameValue.getValue();
                        if (nameValueRaw == null) {
                            nameValueRaw = "";
                        }
                        String nameValue = nameValueRaw;
                        String emailValueRaw = viewModel.emailValue.getValue();
                        if (emailValueRaw == null) {
                            emailValueRaw = "";
                        }
                        String emailValue = emailValueRaw;
                        String phoneValueRaw = viewModel.phoneValue.getValue();
                        if (phoneValueRaw == null) {
                            phoneValueRaw = "";
                        }
                        String phoneValue = phoneValueRaw;
                        String addressValue = viewModel.addressValue.getValue();
                        if (addressValue == null) {
                            addressValue = "";
                        }
                        // The two timestamps come from separate System.currentTimeMillis() calls,
                        // so they can differ by a millisecond if the clock ticks between them.
                        final Client client = new Client(clientId, emailError, phoneError, addressError, cityError, stateError, zipError, companyError, notesError, nameValue, emailValue, phoneValue, addressValue, System.currentTimeMillis(), System.currentTimeMillis());
                        // The client's string form is written to the debug log before the save
                        // starts.
                        AppLogger.debug(Preconditions.stringPlus("Attempting to save Client to database: ", client));
                        AddClientViewModel saveViewModel = this$0.getViewModel();
                        // The launch is tied to the view model's scope, so the save is cancelled
                        // when the view model is cleared, not when the fragment's view goes away.
                        // Running it on the IO dispatcher keeps the save work off the main thread,
                        // and launch returns immediately.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(saveViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new SaveClientContinuation(saveViewModel, client).invoke(continuation));
                        return;
                    }
                    // Reached only when the address text is blank.
                    AddClientBinding addClientBinding6 = this$0.binding;
                    if (addClientBinding6 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addClientBinding6.addressLayout.setError(this$0.getString(R.string.error_required_field));
                    AddClientBinding addClientBinding7 = this$0.binding;
                    if (addClientBinding7 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After an address error, focus moves to addressInput.
                    editText = addClientBinding7.addressInput;
                }
                // Shared exit for the two required-field errors; the invalid-email path returns
                // earlier, and the save path returns right after launching.
                editText.requestFocus();
                return;
            // Email toggle: hiding email also hides phone, while showing email leaves phone as it
            // is. The name layout's end icon shows plus while email is hidden and minus while it
            // is shown.
            case 1:
                final AddClientFragment this$02 = this.fragment;
                int stateOnEmailToggle = AddClientFragment.initialState;
                Preconditions.checkNotNullParameter(this$02, "this$0");
                AddClientBinding addClientBinding8 = this$02.binding;
                if (addClientBinding8 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE; any other visibility, INVISIBLE or GONE, counts as collapsed
                // and leads to the expand branch below.
                if (addClientBinding8.emailLayout.getVisibility() == 0) {
                    AddClientBinding addClientBinding9 = this$02.binding;
                    if (addClientBinding9 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the hidden rows also give up their layout space.
                    addClientBinding9.emailLayout.setVisibility(8);
                    AddClientBinding addClientBinding10 = this$02.binding;
                    if (addClientBinding10 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addClientBinding10.phoneLayout.setVisibility(8);
                    AddClientBinding addClientBinding11 = this$02.binding;
                    if (addClientBinding11 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout = addClientBinding11.nameLayout;
                    Context requireContext = this$02.requireContext();
                    int plusIcon = R.drawable.ic_box_plus;
                    Object value = EmptyValue.value;
                    textInputLayout.setEndIconDrawable(requireContext.getDrawable(plusIcon));
                    return;
                }
                AddClientBinding addClientBinding12 = this$02.binding;
                if (addClientBinding12 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addClientBinding12.emailLayout.setVisibility(0);
                AddClientBinding addClientBinding13 = this$02.binding;
                if (addClientBinding13 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout2 = addClientBinding13.nameLayout;
                Context requireContext2 = this$02.requireContext();
                Object value2 = EmptyValue.value;
                textInputLayout2.setEndIconDrawable(requireContext2.getDrawable(minusIcon));
                return;
            // Phone toggle works like the email toggle one row down: it changes only the phone
            // row, and the plus or minus icon it sets sits on the email layout.
            case 2:
                final AddClientFragment this$03 = this.fragment;
                int stateOnPhoneToggle = AddClientFragment.initialState;
                Preconditions.checkNotNullParameter(this$03, "this$0");
                AddClientBinding addClientBinding14 = this$03.binding;
                if (addClientBinding14 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same visible test as the email toggle: only View.VISIBLE counts as expanded.
                if (addClientBinding14.phoneLayout.getVisibility() == 0) {
                    AddClientBinding addClientBinding15 = this$03.binding;
                    if (addClientBinding15 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding phone leaves the email row untouched.
                    addClientBinding15.phoneLayout.setVisibility(8);
                    AddClientBinding addClientBinding16 = this$03.binding;
                    if (addClientBinding16 == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout3 = addClientBinding16.emailLayout;
                    Context requireContext3 = this$03.requireContext();
                    int collapseIcon = R.drawable.ic_box_plus;
                    Object value3 = EmptyValue.value;
                    textInputLayout3.setEndIconDrawable(requireContext3.getDrawable(collapseIcon));
                    return;
                }
                AddClientBinding addClientBinding17 = this$03.binding;
                if (addClientBinding17 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Showing phone does not check the email row, so phone can be shown while email is
                // hidden.
                addClientBinding17.phoneLayout.setVisibility(0);
                AddClientBinding addClientBinding18 = this$03.binding;
                if (addClientBinding18 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout4 = addClientBinding18.emailLayout;
                Context requireContext4 = this$03.requireContext();
                int expandIcon = R.drawable.ic_box_minus;
                Object value4 = EmptyValue.value;
                textInputLayout4.setEndIconDrawable(requireContext4.getDrawable(expandIcon));
                return;
            // Any action code other than 0, 1 or 2 lands here and opens the fullscreen Places
            // autocomplete screen.
            default:
                final AddClientFragment this$04 = this.fragment;
                int stateOnPlaces = AddClientFragment.initialState;
                Preconditions.checkNotNullParameter(this$04, "this$0");
                // The Places client is built from the application context rather than the
                // fragment, so it does not hold on to the activity.
                PlacesClient createClient = Places.createClient(this$04.requireActivity().getApplicationContext());
                Preconditions.checkNotNullExpressionValue(createClient, "createClient(requireActivity().applicationContext)");
                // Only these four place fields are requested from the autocomplete screen: id,
                // name, address and address components.
                List listOf = ListUtils.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS});
                Intent build = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, listOf).build(this$04.requireContext());
                Preconditions.checkNotNullExpressionValue(build, "IntentBuilder(\n         …).build(requireContext())");
                // Request code 1 identifies this lookup when its result comes back to the
                // fragment's activity-result callback.
                this$04.startActivityForResult(build, 1);
                return;
        }
    }
}
