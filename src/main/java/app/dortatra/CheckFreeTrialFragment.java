/*
 * Decides, behind a progress bar, whether the send flow goes straight to PDF generation or moves
 * on to the subscriber check, and posts the outcome to the activity-scoped SendEmailViewModel.
 * onViewCreated looks at the size of Subscribers.data: 10 or more entries go directly to the
 * subscriber check, while fewer launch CheckFreeTrialCoroutine on the IO dispatcher within the
 * fragment's lifecycle scope. handleTrialResult turns a boolean into one of two outcomes: true
 * posts CheckingSubscriberState and false calls generatePdf. CheckFreeTrialDismissListener also
 * calls it with false.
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
import app.subscription2.Subscribers;
import app.subscription2.ViewInflater;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;

import java.util.ArrayList;

public final class CheckFreeTrialFragment extends PdfSubmitFragmentBase {
  /**
   * The store and factory both come from requireActivity(), so this fragment works on the same
   * SendEmailViewModel as the other step fragments of the activity.
   */
  public final kotlin.Lazy viewModelHolder = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SendEmailViewModel.class), new kotlin.jvm.functions.Function0() {
    @Override  // ci.Function0
    public Object invoke() {
      return ViewModelStores.viewModelStoreOf(CheckFreeTrialFragment.this, "requireActivity()", "requireActivity().viewModelStore");
    }
  }, new kotlin.jvm.functions.Function0() {
    @Override  // ci.Function0
    public Object invoke() {
      return ViewModelFactories.defaultViewModelFactoryOf(CheckFreeTrialFragment.this, "requireActivity()");
    }
  });
  public ProgressBar progressBar;
  public View rootView;

  /**
   * Throws UninitializedPropertyAccessException if read before onCreateView has stored the bar.
   */
  public final ProgressBar getProgressView() {
    ProgressBar progressBar = this.progressBar;
    if (progressBar != null) {
      return progressBar;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
    throw null;
  }

  @Override  // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflates without attaching to the container; the fragment manager adds the returned view.
    View view = ViewInflater.inflate(layoutInflater, "inflater", R.layout.fragment_check_free_trial, viewGroup, false, "inflater.inflate(R.layou…_trial, container, false)");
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
  public void onViewCreated(View view, Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    this.setProgressVisible(true);
    // Example: with 9 entries the coroutine is launched to decide; with 10 entries the fragment
    // asks for the subscriber check at once, without any background work.
    if(((ArrayList) Subscribers.data).size() < 10) {
      // The coroutine runs on Dispatchers.IO and is cancelled with the lifecycle scope when the
      // fragment is destroyed.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckFreeTrialCoroutine(this, null)
              );
    }
    else {
      this.handleTrialResult(true);
    }
  }

  /**
   * A true argument leads to the subscriber check and a false one to PDF generation; either way
   * the progress bar is hidden first.
   */
  public final void handleTrialResult(boolean checkSubscriber) {
    this.setProgressVisible(false);
    SendEmailViewModel viewModel = (SendEmailViewModel)this.viewModelHolder.getValue();
    if(checkSubscriber) {
      viewModel.events.setValue(SendPdfState.CheckingSubscriberState.INSTANCE);
      // Returning here keeps the outcomes exclusive, so a true result never also starts
      // generatePdf.
      return;
    }
    viewModel.generatePdf();
  }

  public final void setProgressVisible(boolean isVisible) {
    // This integer resource gives the fade duration in milliseconds.
    int shortAnimationTime = this.getResources().getInteger(0x10E0000);
    // 0 is View.VISIBLE and 8 is View.GONE; the bar is brought to the front so the layout's other
    // views cannot cover it while it fades.
    this.getProgressView().setVisibility(isVisible ? 0 : 8);
    this.getProgressView().bringToFront();
    this.getProgressView().animate().setDuration(((long)shortAnimationTime)).alpha((isVisible ? 1.0f : 0.0f)).setListener(new AnimatorListenerAdapter() {
      @Override  // android.animation.AnimatorListenerAdapter
      public void onAnimationEnd(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        // When the fade ends the requested visibility is set again, so the bar's final state
        // matches isVisible.
        CheckFreeTrialFragment.this.getProgressView().setVisibility(isVisible ? 0 : 8);
      }
    });
  }
}
