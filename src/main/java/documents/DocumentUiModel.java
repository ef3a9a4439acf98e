/*
 * Pairs a list of documents with the sort filter applied to them, with value-based equals,
 * hashCode and toString.
 */
package documents;

import app.billing.Document;

import com.ixdenor.contractor.domain.model.enums.SortByFilter;

import java.util.List;

public final class DocumentUiModel {

    public final List<Document> invoices;

    public final SortByFilter sortFilter;

    public DocumentUiModel(final List<Document> invoices, final SortByFilter sortFilter) {
        // Both arguments must be non-null; a null throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invoices, "invoices");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortFilter, "sortFilter");
        this.invoices = invoices;
        this.sortFilter = sortFilter;
    }

    public boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof DocumentUiModel)) {
            return false;
        }

        final DocumentUiModel other = (DocumentUiModel) obj;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.invoices, other.invoices)) {
            return false;
        }

        // sortFilter is compared with ==, that is, by reference.
        return this.sortFilter == other.sortFilter;
    }

    public int hashCode() {
        // This uses the same fields as equals: for an invoices hash of 2 and a sortFilter hash of
        // 5, the result is 2*31+5 = 67.
        return this.sortFilter.hashCode() + (this.invoices.hashCode()*31);
    }

    public String toString() {
        return "DocumentUiModel(invoices=" + this.invoices + ", sortFilter=" + this.sortFilter + ')';
    }
}
