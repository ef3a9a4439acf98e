/*
 * One Observer class whose index selects how a changed value is handled. Indices 0 to 4 treat the
 * value as a DocumentUiModel and pass its invoices and sort filter to the view model's
 * onDocumentSelected, then refresh the sort buttons. Index 5 shows the value as a short toast. Any
 * other index treats the value as the estimate summaries and rebuilds the list with a new
 * EstimateAdapter, which DeleteEstimateAction later edits.
 */
package app.estimate.list;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.TransactionSummary;
import documents.DocumentUiModel;
import intrinsics.Preconditions;

public final class EstimateObserver
        implements Observer {

    public final EstimateListFragment fragment;

    // Selects which observed value this instance handles.
    public final int index;

    public EstimateObserver(EstimateListFragment fragment, int index) {
        this.index = index;
        // The only branch is default, so fragment is assigned for every index.
        switch (this.index) {
            default: {
                this.fragment = fragment;
            }
        }
    }

    @Override
    public final void onChanged(Object t) {
        // The value is cast to the type the index expects, so an observer attached to LiveData of
        // another type fails with ClassCastException.
        switch (this.index) {
            case 0: {
                EstimateListFragment this1 = this.fragment;
                DocumentUiModel documentUiModel = (DocumentUiModel) t;
                int defaultPosition = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this1, "this$0");
                this1.getViewModel().onDocumentSelected(documentUiModel.invoices, documentUiModel.sortFilter);
                this1.updateSortButtons(documentUiModel.sortFilter);
                return;
            }
            // Cases 1 to 4 run the same steps as case 0, so observers built with any index from 0
            // to 4 behave identically.
            case 1: {
                EstimateListFragment this2 = this.fragment;
                DocumentUiModel documentUiModel2 = (DocumentUiModel) t;
                int defaultPosition2 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this2, "this$0");
                this2.getViewModel().onDocumentSelected(documentUiModel2.invoices, documentUiModel2.sortFilter);
                this2.updateSortButtons(documentUiModel2.sortFilter);
                return;
            }
            case 2: {
                EstimateListFragment this3 = this.fragment;
                DocumentUiModel documentUiModel3 = (DocumentUiModel) t;
                int defaultPosition3 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this3, "this$0");
                this3.getViewModel().onDocumentSelected(documentUiModel3.invoices, documentUiModel3.sortFilter);
                this3.updateSortButtons(documentUiModel3.sortFilter);
                return;
            }
            case 3: {
                EstimateListFragment this4 = this.fragment;
                DocumentUiModel documentUiModel4 = (DocumentUiModel) t;
                int defaultPosition4 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this4, "this$0");
                this4.getViewModel().onDocumentSelected(documentUiModel4.invoices, documentUiModel4.sortFilter);
                this4.updateSortButtons(documentUiModel4.sortFilter);
                return;
            }
            case 4: {
                EstimateListFragment this5 = this.fragment;
                DocumentUiModel documentUiModel5 = (DocumentUiModel) t;
                int defaultPosition5 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this5, "this$0");
                this5.getViewModel().onDocumentSelected(documentUiModel5.invoices, documentUiModel5.sortFilter);
                this5.updateSortButtons(documentUiModel5.sortFilter);
                return;
            }
            case 5: {
                EstimateListFragment this6 = this.fragment;
                String str = (String) t;
                int defaultPosition6 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this6, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this6.requireContext(), str, 0).show();
                return;
            }
            default: {
                EstimateListFragment this7 = this.fragment;
                List<TransactionSummary> summary = (List<TransactionSummary>) t;
                int defaultPosition7 = EstimateListFragment.defaultPosition;
                Preconditions.checkParameterNotNull(this7, "this$0");
                Preconditions.checkNotNullWithMessage(summary, "summary");
                // An empty list detaches the adapter and hides the estimates instead of showing an
                // empty list.
                if (summary.isEmpty()) {
                    final RecyclerView recyclerView = this7.recyclerView;
                    if (recyclerView == null) {
                        Preconditions.throwUninitializedProperty("recyclerView");
                        throw null;
                    }
                    recyclerView.setAdapter(null);
                    this7.setEstimatesVisible(false);
                    return;
                }
                RecyclerView recyclerView2 = this7.recyclerView;
                if (recyclerView2 == null) {
                    Preconditions.throwUninitializedProperty("recyclerView");
                    throw null;
                }
                // A new LinearLayoutManager and a new adapter are created each time the summaries
                // change, rather than updating the existing ones.
                recyclerView2.setLayoutManager(new LinearLayoutManager(this7.getContext()));
                Context requireContext = this7.requireContext();
                Preconditions.checkNotNullWithMessage(requireContext, "requireContext()");
                ShowEstimateSheetAction action = new ShowEstimateSheetAction(this7);
                // Storing the adapter in the fragment keeps fragment.adapter the same object the
                // RecyclerView shows. DeleteEstimateAction relies on this when it edits
                // filteredEstimates.
                EstimateAdapter adapter = this7.adapter = new EstimateAdapter(summary, requireContext, action);
                RecyclerView recyclerView3 = this7.recyclerView;
                if (recyclerView3 == null) {
                    Preconditions.throwUninitializedProperty("recyclerView");
                    throw null;
                }
                recyclerView3.setAdapter(adapter);
                this7.setEstimatesVisible(true);
            }
        }
    }
}
