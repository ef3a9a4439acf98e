package status;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData for one-shot results (status events) that every observer receives; values set one after
 * the other on the main thread are each delivered.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    public EventLiveData() {
        // It starts with no value, so observers get nothing until one is set.
        super();
    }
}
