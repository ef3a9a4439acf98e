/*
 * Click listener shared by the sort buttons and the new-estimate button. Indices 0 to 3 call
 * sortEstimates with DATE, CLIENT, AMOUNT and STATUS in that order. Any other index starts
 * DocumentActivity with document_type ESTIMATE.
 */
package app.estimate.list;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SortByFilter;
import com.ixdenor.contractor.ui.document.DocumentActivity;

import intrinsics.Preconditions;

public final class SortButtonClickListener
        implements View.OnClickListener {
    // Selects the action: 0-3 sort the list, anything else opens a new estimate.
    public final int index;
    public final EstimateListFragment fragment;

    public SortButtonClickListener(EstimateListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // index is fixed at construction, so each listener instance always performs the same
        // action.
        switch (this.index) {
            case 0: {
                EstimateListFragment this1 = this.fragment;
                int defaultPosition = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this1, "this$0");
                this1.sortEstimates(SortByFilter.DATE);
                break;
            }
            case 1: {
                EstimateListFragment this2 = this.fragment;
                int defaultPosition2 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this2, "this$0");
                this2.sortEstimates(SortByFilter.CLIENT);
                break;
            }
            case 2: {
                EstimateListFragment this3 = this.fragment;
                int defaultPosition3 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this3, "this$0");
                this3.sortEstimates(SortByFilter.AMOUNT);
                break;
            }
            case 3: {
                EstimateListFragment this4 = this.fragment;
                int defaultPosition4 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this4, "this$0");
                this4.sortEstimates(SortByFilter.STATUS);
                break;
            }
            default: {
                // Typed as Fragment because only Fragment methods are needed to start the
                // activity.
                Fragment this5 = this.fragment;
                int defaultPosition5 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this5, "this$0");
                // Unlike EstimateActionListener.onOpen, no estimateId extra is added, so
                // DocumentActivity receives only the document type.
                Intent intent = new Intent(this5.requireActivity(), DocumentActivity.class);
                intent.putExtra("document_type", DocumentType.ESTIMATE);
                this5.startActivity(intent);
                break;
            }
        }
    }
}
