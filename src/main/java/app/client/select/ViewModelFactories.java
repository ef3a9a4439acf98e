/*
 * Gives a fragment the default ViewModel factory of its hosting activity, so view models it builds
 * use the activity's defaults.
 */
package app.client.select;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import intrinsics.Preconditions;

public final class ViewModelFactories {
  public static final ViewModelProvider.Factory defaultViewModelFactoryOf(Fragment fragment, String errorMessageActivity) {
    // requireActivity throws IllegalStateException when the fragment is not attached. The caller's
    // message is used if the result is still null.
    ComponentActivity activity = fragment.requireActivity();
    Preconditions.checkNotNullExpressionValue(activity, errorMessageActivity);
    return activity.getDefaultViewModelProviderFactory();
  }
}
