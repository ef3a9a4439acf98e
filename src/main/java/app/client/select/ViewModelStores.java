/*
 * Returns the hosting activity's ViewModelStore. View models kept in it are shared with that
 * activity and its other fragments, and they outlive the fragment.
 */
package app.client.select;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import intrinsics.Preconditions;

public final class ViewModelStores {
  public static final ViewModelStore viewModelStoreOf(Fragment fragment, String errorMessageActivity, String errorMessageViewModelStore) {
    ComponentActivity activity = fragment.requireActivity();
    // Each caller-supplied message names the expression that was null, which makes a failure
    // easier to trace.
    Preconditions.checkNotNullExpressionValue(activity, errorMessageActivity);
    ViewModelStore viewModelStore = activity.getViewModelStore();
    Preconditions.checkNotNullExpressionValue(viewModelStore, errorMessageViewModelStore);
    return viewModelStore;
  }
}
