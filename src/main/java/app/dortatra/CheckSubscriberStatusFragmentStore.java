/*
 * Zero-argument lambda that CheckSubscriberStatusFragment's ViewModelLazy calls on first
 * resolution. It returns the ViewModelStore that ViewModelStores looks up for the held fragment,
 * which sets where the view model lives.
 */
package app.dortatra;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.client.select.ViewModelStores;

public final class CheckSubscriberStatusFragmentStore extends Lambda implements Function0 {

    public CheckSubscriberStatusFragmentStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ViewModelStores.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public final Fragment fragment;
}
