package app.tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

/**
 * Names the four tabs of a document list: all documents first, then the filtered pages in the
 * order the list fragments read their "position" (estimates: closed, open, draft; invoices: paid,
 * unpaid, draft).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final DocumentType documentType;

    public TabConfigurator(Fragment fragment, DocumentType documentType) {
        this.fragment = fragment;
        this.documentType = documentType;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int title;
        // Position 0, and any position outside 1 to 3, gets "all".
        switch (position) {
            case 1:
                // Every type other than ESTIMATE gets the invoice labels.
                title = documentType == DocumentType.ESTIMATE ? R.string.document_status_closed : R.string.document_status_paid;
                break;
            case 2:
                title = documentType == DocumentType.ESTIMATE ? R.string.document_status_open : R.string.document_status_unpaid;
                break;
            case 3:
                // Draft is the last tab for both document types.
                title = R.string.document_status_draft;
                break;
            default:
                title = R.string.document_status_all;
                break;
        }
        // getString needs the fragment to be attached, otherwise it throws.
        tab.setText(fragment.getString(title));
    }
}
