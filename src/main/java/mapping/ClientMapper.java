package mapping;

import com.ixdenor.contractor.ui.clients.AddClientViewModel;

import app.billing.Client;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a stored client into form values on the add-client view model, so editing starts from the
 * saved client, and hands the client on unchanged. The form fields are named after other things:
 * the field that receives each value is the one AddClientClickListener reads it back from.
 */
public final class ClientMapper extends Lambda implements Function1 {
    public final AddClientViewModel viewModel;

    public ClientMapper(AddClientViewModel viewModel) {
        // Lambda is given the function's arity: one parameter, the client.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        // Any value that is not a Client fails the cast; null passes it and is handled below.
        Client client = (Client) value;
        // A client that is not (or no longer) stored leaves the form as it is.
        if (client == null) {
            return null;
        }
        // Keeping the id makes saving update this client instead of adding a new one.
        viewModel.clientIdLiveData.setValue(client.clientId);
        // Only the pairing matters: each client field must land in the field
        // AddClientClickListener reads it back from, whatever the names suggest.
        viewModel.emailError.setValue(client.name);
        viewModel.phoneError.setValue(client.email);
        viewModel.addressError.setValue(client.phoneNumber);
        viewModel.cityError.setValue(client.companyName);
        viewModel.stateError.setValue(client.streetAddress1);
        viewModel.zipError.setValue(client.streetAddress2);
        viewModel.companyError.setValue(client.streetAddress3);
        viewModel.notesError.setValue(client.city);
        viewModel.nameValue.setValue(client.postalCode);
        viewModel.emailValue.setValue(client.state);
        viewModel.phoneValue.setValue(client.country);
        viewModel.addressValue.setValue(client.note);
        // The client itself is returned so the result still carries it after the form is filled.
        return client;
    }
}
