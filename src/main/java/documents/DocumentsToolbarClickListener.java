/*
 * A click listener for the invoice list's toolbar controls: ids 0 to 3 apply a date, client,
 * amount or status sort through the fragment, and any other id opens DocumentActivity with the
 * invoice document type.
 */
package documents;

import android.content.Intent;
import android.view.View;

import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SortByFilter;
import com.ixdenor.contractor.ui.document.DocumentActivity;

public final class DocumentsToolbarClickListener implements View.OnClickListener {
    public final int id;

    public final InvoiceListFragment fragment;

    public final void onClick(final View view) {
        switch(this.id) {
            case 0:
                this.fragment.applySortFilter(SortByFilter.DATE);
                break;

            case 1:
                this.fragment.applySortFilter(SortByFilter.CLIENT);
                break;

            case 2:
                this.fragment.applySortFilter(SortByFilter.AMOUNT);
                break;

            case 3:
                this.fragment.applySortFilter(SortByFilter.STATUS);
                break;

            // requireActivity throws if the fragment is not attached to an activity at click time.
            default: {
                final Intent intent = new Intent(this.fragment.requireActivity(), DocumentActivity.class);
                intent.putExtra("document_type", DocumentType.INVOICE);
                this.fragment.startActivity(intent);
                break;
            }
        }
    }

    /**
     * The id picks the branch, and ids are not range-checked.
     */
    public DocumentsToolbarClickListener(final InvoiceListFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
