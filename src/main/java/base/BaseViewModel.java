package base;

import androidx.lifecycle.MutableLiveData;

import app.document2.DocumentStepViewModel;

/**
 * The base of the app's view models: loadData (a suspend function, overridden by the screens'
 * view models, whose base version only logs) and updateStep come from DocumentStepViewModel, the
 * class this base extends; startLoading raises the shared loading flag.
 */
public abstract class BaseViewModel extends DocumentStepViewModel {
    /**
     * True while the view model loads its data.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    /**
     * Marks the start of a load (safe from any thread).
     */
    public final void startLoading() {
        // postValue applies the value later on the main thread, and quick successive posts can
        // merge into one.
        loadingState.postValue(true);
    }
}
