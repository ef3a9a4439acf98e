/*
 * Positive-button handler for the delete-estimate dialog. It drops the estimate with the given
 * document id from the adapter's filtered list and redraws the list. It then starts the deletion
 * in the view model's scope on the IO dispatcher and dismisses the dialog.
 */
package app.estimate.list;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.model.TransactionSummary;

import com.ixdenor.contractor.ui.document.estimate_list.EstimateListViewModel;

import androidx.lifecycle.ViewModelKt;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import intrinsics.Preconditions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;



public final class DeleteEstimateAction extends Lambda implements Function1 {

    public final EstimateListFragment fragment;

    public final String documentId;

    public DeleteEstimateAction(EstimateListFragment fragment, String documentId) {
        super(1);
        this.fragment = fragment;
        this.documentId = documentId;
    }


    @Override
    public Object invoke(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;
        Preconditions.checkParameterNotNull(it, "dialog");
        // The adapter field is set by EstimateObserver when summaries arrive. Before that, this
        // path reports the uninitialised property instead of deleting.
        EstimateAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Preconditions.throwUninitializedProperty("adapter");
            throw null;
        }
        String deleteEstimateId = this.documentId;
        Preconditions.checkParameterNotNull(deleteEstimateId, "documentId");
        // Filtering runs on a copy, and every entry whose document id matches is dropped, not only
        // the first.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(adapter.filteredEstimates);
        Iterator<TransactionSummary> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            if (Preconditions.areEqual(deleteEstimateId, it2.next().document.documentId)) {
                it2.remove();
            }
        }

        // Clearing and refilling keeps the adapter's own filteredEstimates object, so the adapter
        // itself need not be replaced.
        adapter.filteredEstimates.clear();
        adapter.filteredEstimates.addAll(arrayList);
        adapter.notifyDataSetChanged();
        EstimateListViewModel model = this.fragment.getViewModel();
        String estimateId = this.documentId;
        Objects.requireNonNull(model);
        Preconditions.checkParameterNotNull(estimateId, "estimateId");
        // The deletion runs in viewModelScope on the IO dispatcher, so it is cancelled if the view
        // model is cleared. The row has already vanished from the screen before the deletion
        // finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeleteEstimateCoroutine.DeleteEstimateCoroutine(model, estimateId, continuation));

        // The dialog closes right after the launch, without waiting for the deletion.
        it.dismiss();
        return Unit.INSTANCE;
    }
}
