/*
 * Pairs a list of Client objects with the id of the selected one, as an immutable value with
 * field-by-field equality, a hash and a readable string.
 */
package app.document.coroutines;

import app.billing.Client;
import java.util.List;
import intrinsics.Preconditions;

public final class SelectedClientModel {
    public final List<Client> clients;
    public final String selectedClientId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedClientModel)) {
            return false;
        }
        SelectedClientModel selectedClientModel = (SelectedClientModel) obj;
        // Both fields must match; the list comparison relies on the list's own equals.
        return Preconditions.areEqual(this.clients, selectedClientModel.clients) && Preconditions.areEqual(this.selectedClientId, selectedClientModel.selectedClientId);
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1 and "a" to 97, giving 1 * 31 + 97 = 128.
        return (this.clients.hashCode() * 31) + this.selectedClientId.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedClientModel(clients=" + this.clients + ", selectedClientId=" + this.selectedClientId + ')';
    }

    public SelectedClientModel(List<Client> clients, String selectedClientId) {
        // Rejecting a null list or id lets hashCode dereference both fields without checks.
        Preconditions.checkNotNullParameter(clients, "clients");
        Preconditions.checkNotNullParameter(selectedClientId, "selectedClientId");
        // The list is kept as passed, so changes made through another reference show up here and
        // alter the hash.
        this.clients = clients;
        this.selectedClientId = selectedClientId;
    }
}
