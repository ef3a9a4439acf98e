/*
 * Shows a progress bar while it listens for snapshots of the Firestore account document for the
 * view model's uid, and ends the step with an error through the shared view model when a messaging
 * token is missing or cannot be fetched. The SendEmailViewModel is scoped to the host activity, so
 * this fragment shares one instance with the other step fragments. onViewCreated starts the
 * snapshot listener only for a non-blank uid and keeps its registration, which onDestroyView
 * removes. Snapshot callbacks go to FcmTokenCheckListener, which receives this fragment and the
 * uid.
 */
package app.dortatra;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.client.select.ViewModelFactories;
import app.client.select.ViewModelStores;
import app.subscription2.ViewInflater;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

public final class CheckFcmTokenFragment extends PdfStateFragmentBase {
  /**
   * Both the store and the factory come from requireActivity(), so the view model outlives this
   * fragment and is shared with the activity's other fragments; it is created on the first
   * getValue call.
   */
  public final kotlin.Lazy viewModelHolder = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SendEmailViewModel.class), new kotlin.jvm.functions.Function0() {
    @Override
    public Object invoke() {
      return ViewModelStores.viewModelStoreOf(CheckFcmTokenFragment.this, "requireActivity()", "requireActivity().viewModelStore");
    }
  }, new kotlin.jvm.functions.Function0() {
    @Override
    public Object invoke() {
      return ViewModelFactories.defaultViewModelFactoryOf(CheckFcmTokenFragment.this, "requireActivity()");
    }
  });
  /**
   * Set only when onViewCreated registers a listener; it stays null when the uid is blank.
   */
  public com.google.firebase.firestore.ListenerRegistration firestoreListener;
  public ProgressBar progressBar;
  public View rootView;

  public final ProgressBar getProgressView() {
    ProgressBar progressBar = this.progressBar;
    if (progressBar != null) {
      return progressBar;
    }
    // Reached when the bar is read before onCreateView has set it; this throws
    // UninitializedPropertyAccessException instead of returning null.
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
    throw null;
  }

  public final SendEmailViewModel getViewModel() {
    return (SendEmailViewModel)this.viewModelHolder.getValue();
  }

  @Override  // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflates without attaching to the container, because the fragment manager adds the returned
    // view itself.
    View view = ViewInflater.inflate(layoutInflater, "inflater", R.layout.fragment_check_fcm_token, viewGroup, false, "inflater.inflate(R.layou…_token, container, false)");
    this.rootView = view;
    View progress = view.findViewById(R.id.progress_bar);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progress, "rootView.findViewById(R.id.progress_bar)");
    this.progressBar = (ProgressBar)progress;
    View root = this.rootView;
    if(root != null) {
      return root;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootView");
    throw null;
  }

  @Override  // androidx.fragment.app.Fragment
  public void onDestroyView() {
    // Removing the registration stops snapshot callbacks from reaching a fragment whose view is
    // gone.
    if(this.firestoreListener != null) {
      com.google.firebase.firestore.ListenerRegistration listener = this.firestoreListener;
      if(listener != null) {
        listener.remove();
      }
      else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firebaseFirestoreListener");
        throw null;
      }
    }
    super.onDestroyView();
  }

  @Override  // androidx.fragment.app.Fragment
  public void onViewCreated(View view, Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // The bar is shown before the lookup starts, so the user sees progress while the first
    // snapshot is awaited.
    this.setProgressVisible(true);
    // With a blank uid no listener is registered, and the progress bar stays shown, because this
    // method does not hide it on that path.
    if(!kotlin.text.StringsKt.isBlank(this.getViewModel().getUid())) {
      String uid = this.getViewModel().getUid();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
      // The listener object gets the uid as well as the fragment, so it can act on the result
      // without reading the view model again.
      com.google.firebase.firestore.ListenerRegistration registration = FirebaseFirestore.getInstance().collection("ixdenor_account").document(uid).addSnapshotListener(new FcmTokenCheckListener(this, uid));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registration, "<set-?>");
      this.firestoreListener = registration;
    }
  }

  public final void setProgressVisible(boolean isVisible) {
    // This integer resource sets the fade duration in milliseconds for the animator below.
    int shortAnimationTime = this.getResources().getInteger(0x10E0000);

    // Visibility changes before the fade starts: 0 is View.VISIBLE and 8 is View.GONE, so a bar
    // being shown is laid out while its alpha rises to 1.
    this.getProgressView().setVisibility(isVisible ? 0 : 8);
    this.getProgressView().bringToFront();
    // Each call sets a new listener on the view's shared animator, so it replaces the one left by
    // an earlier call.
    this.getProgressView().animate().setDuration(((long)shortAnimationTime)).alpha((isVisible ? 1.0f : 0.0f)).setListener(new AnimatorListenerAdapter() {
      @Override  // android.animation.AnimatorListenerAdapter
      public void onAnimationEnd(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        // Applies the requested visibility again when the fade ends, so the final state matches
        // isVisible once the animation is over.
        CheckFcmTokenFragment.this.getProgressView().setVisibility(isVisible ? 0 : 8);
      }
    });
  }

  public final void showMissingTokenError() {
    // The bar is hidden first, then the localized message is passed to the view model's showError
    // to end this step.
    this.setProgressVisible(false);
    SendEmailViewModel viewModel = this.getViewModel();
    String str = this.getString(R.string.error_fcm_token_missing);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.error_fcm_token_missing)");
    viewModel.showError(str);
  }

  /**
   * A failed fetch of the messaging token ends the flow with the missing-token error, as a missing
   * token does (see WorkerCompleteListener).
   */
  public final void onTokenFetchFailed() {
    this.showMissingTokenError();
  }
}
