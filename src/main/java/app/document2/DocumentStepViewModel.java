/*
 * Base view model for steps of the add-document flow. By default loadData only logs, and
 * updateStep writes the new step into DocumentManager's shared currentStep LiveData.
 */
package app.document2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.document.DocumentManager;

import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import logging.AppLogger;

public abstract class DocumentStepViewModel extends ViewModel {

    /**
     * Returns Unit.INSTANCE immediately, without suspending or touching the continuation.
     */
    public Object loadData(Continuation<? super Unit> continuation) {
        AppLogger.log("load data called");
        return Unit.INSTANCE;
    }

    public final void updateStep(AddDocumentStep step) {
        DocumentManager manager = DocumentManager.INSTANCE;
        MutableLiveData<AddDocumentStep> currentStep = DocumentManager.currentStep;
        AddDocumentStep step1 = currentStep.getValue();
        // Nothing is written when getValue() returns null or already returns step.
        if (step1 != null && step1 != step) {
            // LiveData.setValue must be called on the main thread, so updateStep has to run there.
            currentStep.setValue(step);
        }
    }
}
