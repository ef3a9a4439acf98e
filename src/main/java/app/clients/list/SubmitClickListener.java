/*
 * One click listener shared by several screens, with the action chosen by the kind value each
 * constructor fixes. Kinds 0 to 3 are list rows: target is the row's adapter and argument its view
 * holder. A click looks up the row's entry in the adapter's filtered list and passes it to that
 * adapter's callback. Kind 4 opens a URI from a subscription screen, and kind 5 validates the
 * add-tax-rate form and, if it passes, starts a coroutine to save the rate. The fields are final,
 * so a listener never changes action after construction.
 */
package app.clients.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Client;
import app.billing.Item;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;

import app.databinding.AddTaxRateBinding;

import documents.InvoiceListAdapter;

import app.estimate.list.EstimateAdapter;

import intrinsics.Preconditions;

import app.itemlist.ItemListAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import app.model.TransactionSummary;

import app.tax.AddTaxRateDialogFragment;
import app.tax.SaveTaxRateCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int kind;
    /**
     * Object whose state the click reads: an adapter for kinds 0 to 3, otherwise the owning
     * fragment.
     */
    public final Object target;
    /**
     * Per-click input: a view holder for kinds 0 to 3, a Uri for kind 4, the AlertDialog for kind
     * 5.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        // A row tapped while it is removed or re-laid out has no position (-1) and is ignored.
        if (this.kind <= 3 && ((RecyclerView.ViewHolder) this.argument).getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.kind) {
            case 0: {
                ClientListAdapter adapter = (ClientListAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (ClientListAdapter.ClientViewHolder) this.argument;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewHolder, "this$1");
                Client client = adapter.getFilteredClients().get(viewHolder.getAdapterPosition());
                adapter.getListener().onClientClicked(client);
                return;
            }
            case 1: {
                EstimateAdapter adapter = (EstimateAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (EstimateAdapter.EstimateViewHolder) this.argument;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewHolder, "this$1");
                // Uses the binding-adapter position, unlike kinds 0 and 3, and forwards only the
                // summary's document field to the click callback.
                TransactionSummary summary = adapter.getFilteredEstimates().get(viewHolder.getBindingAdapterPosition());
                adapter.getOnItemClick().invoke(summary.document);
                return;
            }
            case 2: {
                InvoiceListAdapter adapter = (InvoiceListAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (InvoiceListAdapter.InvoiceViewHolder) this.argument;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewHolder, "this$1");
                TransactionSummary summary = adapter.getFilteredInvoices().get(viewHolder.getBindingAdapterPosition());
                adapter.getItemClickListener().invoke(summary.document);
                return;
            }
            case 3: {
                ItemListAdapter adapter = (ItemListAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (ItemListAdapter.ItemViewHolder) this.argument;
                Preconditions.checkParameterNotNull(adapter, "this$0");
                Preconditions.checkParameterNotNull(viewHolder, "this$1");
                int initMarker = ItemListAdapter.ItemViewHolder.INIT_MARKER;
                // Reads the filteredItems field directly, and the whole Item, not a summary,
                // reaches the callback.
                Item item = adapter.filteredItems.get(viewHolder.getAdapterPosition());
                adapter.getOnItemClick().invoke(item);
                return;
            }
            case 4: {
                Fragment fragment = (ManageSubscriptionFragment) this.target;
                Uri uri = (Uri) this.argument;
                Preconditions.checkParameterNotNull(fragment, "this$0");
                try {
                    // Intent.ACTION_VIEW lets the system pick an app for the URI. If none can
                    // handle it, startActivity throws ActivityNotFoundException, and a short toast
                    // (length 0 is Toast.LENGTH_SHORT) shows the play_store_not_found message
                    // instead of crashing.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.play_store_not_found), 0).show();
                }
                return;
            }
            default: {
                AddTaxRateDialogFragment fragment = (AddTaxRateDialogFragment) this.target;
                AlertDialog dialog = (AlertDialog) this.argument;
                int defaultFlags = AddTaxRateDialogFragment.DEFAULT_FLAGS;
                Preconditions.checkParameterNotNull(fragment, "this$0");
                Preconditions.checkParameterNotNull(dialog, "$dialog");
                AddTaxRateBinding addTaxRateBinding = fragment.binding;
                // When binding is unset the click ends here in an exception, from
                // throwUninitializedProperty or else from throw null, so later steps can assume a
                // binding; each later read repeats this check.
                if (addTaxRateBinding == null) {
                    Preconditions.throwUninitializedProperty("binding");
                    throw null;
                }
                boolean nameEmpty = String.valueOf(addTaxRateBinding.nameEditText.getText()).length() == 0;
                // All three checks run without stopping at the first failure, so every bad field
                // gets its error at once; validInput records whether any failed.
                boolean validInput = true;
                if (nameEmpty) {
                    AddTaxRateBinding addTaxRateBinding2 = fragment.binding;
                    if (addTaxRateBinding2 == null) {
                        Preconditions.throwUninitializedProperty("binding");
                        throw null;
                    }
                    addTaxRateBinding2.nameLayout.setError(fragment.getString(R.string.error_required_field));
                    validInput = false;
                }
                AddTaxRateBinding addTaxRateBinding3 = fragment.binding;
                if (addTaxRateBinding3 == null) {
                    Preconditions.throwUninitializedProperty("binding");
                    throw null;
                }
                if (String.valueOf(addTaxRateBinding3.valueEditText.getText()).length() != 0 ? false : true) {
                    AddTaxRateBinding addTaxRateBinding4 = fragment.binding;
                    if (addTaxRateBinding4 == null) {
                        Preconditions.throwUninitializedProperty("binding");
                        throw null;
                    }
                    addTaxRateBinding4.valueLayout.setError(fragment.getString(R.string.error_required_field));
                    validInput = false;
                }
                AddTaxRateBinding addTaxRateBinding5 = fragment.binding;
                if (addTaxRateBinding5 == null) {
                    Preconditions.throwUninitializedProperty("binding");
                    throw null;
                }
                if (StringsKt.toDoubleOrNull(String.valueOf(addTaxRateBinding5.valueEditText.getText())) == null) {
                    AddTaxRateBinding addTaxRateBinding6 = fragment.binding;
                    if (addTaxRateBinding6 == null) {
                        Preconditions.throwUninitializedProperty("binding");
                        throw null;
                    }
                    addTaxRateBinding6.valueLayout.setError(fragment.getString(R.string.invalid_entry));
                    validInput = false;
                }
                if (validInput) {
                    // Saving runs in the fragment's lifecycle scope with default start, so it is
                    // scheduled immediately and cancelled if that lifecycle is destroyed; the
                    // dialog is passed along to the coroutine.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTaxRateCoroutine(fragment, dialog, null));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind to match its parameter types, so the casts in onClick hold: 4
     * for URI opening, 5 for tax-rate submit, 0 to 3 for the four list adapters.
     */
    public SubmitClickListener(ManageSubscriptionFragment fragment, Uri uri) {
        this.kind = 4;
        this.target = fragment;
        this.argument = uri;
    }

    public SubmitClickListener(AddTaxRateDialogFragment fragment, AlertDialog dialog) {
        this.kind = 5;
        this.target = fragment;
        this.argument = dialog;
    }

    public SubmitClickListener(ClientListAdapter adapter, ClientListAdapter.ClientViewHolder viewHolder) {
        this.kind = 0;
        this.target = adapter;
        this.argument = viewHolder;
    }

    public SubmitClickListener(EstimateAdapter adapter, EstimateAdapter.EstimateViewHolder viewHolder) {
        this.kind = 1;
        this.target = adapter;
        this.argument = viewHolder;
    }

    public SubmitClickListener(InvoiceListAdapter adapter, InvoiceListAdapter.InvoiceViewHolder viewHolder) {
        this.kind = 2;
        this.target = adapter;
        this.argument = viewHolder;
    }

    public SubmitClickListener(ItemListAdapter adapter, ItemListAdapter.ItemViewHolder viewHolder) {
        this.kind = 3;
        this.target = adapter;
        this.argument = viewHolder;
    }
}
