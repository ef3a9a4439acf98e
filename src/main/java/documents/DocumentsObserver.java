/*
 * A LiveData observer for InvoiceListFragment whose behaviour is chosen by an id fixed at
 * construction. Ids 0 to 4 all take a DocumentUiModel, pass its documents and sort filter to the
 * fragment's view model, and update the sort buttons. Id 5 shows the emitted String as a short
 * toast. Id 6 takes a list of invoice summaries and either installs a new adapter for it or clears
 * the list.
 */
package documents;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DocumentsObserver implements Observer {


    /**
     * Decides how onChanged casts the emitted value; the matching LiveData must emit the type that
     * id expects, or the cast throws.
     */
    public final int id;

    public final InvoiceListFragment fragment;

    public final void onChanged(final Object obj) {
        // Any id above 6 ignores the value.
        switch(this.id) {
            case 0: {
                final DocumentUiModel model = (DocumentUiModel) obj;
                this.fragment.getViewModel().onDocumentSelected(model.invoices, model.sortFilter);
                this.fragment.updateSortButtons(model.sortFilter);
                break;
            }

            case 1: {
                final DocumentUiModel model = (DocumentUiModel) obj;
                this.fragment.getViewModel().onDocumentSelected(model.invoices, model.sortFilter);
                this.fragment.updateSortButtons(model.sortFilter);
                break;
            }

            case 2: {
                final DocumentUiModel model = (DocumentUiModel) obj;
                this.fragment.getViewModel().onDocumentSelected(model.invoices, model.sortFilter);
                this.fragment.updateSortButtons(model.sortFilter);
                break;
            }

            case 3: {
                final DocumentUiModel model = (DocumentUiModel) obj;
                this.fragment.getViewModel().onDocumentSelected(model.invoices, model.sortFilter);
                this.fragment.updateSortButtons(model.sortFilter);
                break;
            }

            case 4: {
                final DocumentUiModel model = (DocumentUiModel) obj;
                this.fragment.getViewModel().onDocumentSelected(model.invoices, model.sortFilter);
                this.fragment.updateSortButtons(model.sortFilter);
                break;
            }

            case 5:
                // requireContext throws if the fragment is not attached when the message arrives.
                Toast.makeText(this.fragment.requireContext(), (String) obj, Toast.LENGTH_SHORT).show();
                break;

            case 6: {
                final List summary = (List) obj;
                // A non-empty list gets a fresh layout manager and adapter on every emission
                // rather than an update of the existing ones.
                if (!summary.isEmpty()) {
                    final RecyclerView recyclerView = this.fragment.invoiceRecyclerView;
                    // invoiceRecyclerView must be set before a summary emission arrives; otherwise
                    // this throws.
                    if (recyclerView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getContext()));
                    final Context context = this.fragment.requireContext();
                    final SummaryClickHandler clickHandler = new SummaryClickHandler(this.fragment);
                    // The adapter is kept in the fragment's invoiceAdapter field as well as set on
                    // the view.
                    final InvoiceListAdapter adapter = this.fragment.invoiceAdapter =
                        new InvoiceListAdapter(summary, context, clickHandler);
                    final RecyclerView summaryView = this.fragment.invoiceRecyclerView;
                    if (summaryView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    summaryView.setAdapter(adapter);
                    this.fragment.setEmptyStateVisible(true);
                } else {
                    final RecyclerView recyclerView = this.fragment.invoiceRecyclerView;
                    if (recyclerView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // An empty list detaches the adapter so no earlier rows stay on screen, and
                    // passes false where the non-empty path passes true.
                    recyclerView.setAdapter(null);
                    this.fragment.setEmptyStateVisible(false);
                }
                break;
            }
        }
    }

    public DocumentsObserver(final InvoiceListFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
