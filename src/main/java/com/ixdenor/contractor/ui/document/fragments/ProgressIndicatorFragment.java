/*
 * Shows five numbered step indicators joined by four dividers, and marks steps as done. The view
 * model is created lazily in this fragment's own store. Once the activity is created, the fragment
 * watches DocumentManager.currentStep through a FragmentObserver tied to the view lifecycle. Every
 * new view is first reset to gray dividers, outlined numbers with gray text, and hidden check
 * images. completeStep1 to completeStep3 then each turn one divider blue and swap that step's
 * number for its check image.
 */
package com.ixdenor.contractor.ui.document.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.ixdenor.contractor.R;
import app.document.DocumentManager;
import app.subscription2.FragmentObserver;
import app.subscription2.TextColorHelper;
import app.ui.fragments.HiltProgressIndicatorFragment;
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ProgressIndicatorFragment extends HiltProgressIndicatorFragment {
    /**
     * FragmentProvider(this) makes this fragment the store owner, so the CreateDocumentViewModel
     * lives as long as this fragment and not its activity. The null factory producer falls back to
     * the fragment's default factory, and creation extras come from
     * getDefaultViewModelCreationExtras.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateDocumentViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    public static final int DEFAULT_STEP = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reading the lazy value forces the view model to be built now; requireNonNull throws if
        // the result is null.
        Objects.requireNonNull((CreateDocumentViewModel) this.viewModelLazy.getValue());
        // The view lifecycle owner stops delivery once the view is destroyed, which matters
        // because every method here looks views up through getView(). onActivityCreated runs after
        // onViewCreated, so that owner already exists.
        DocumentManager.currentStep.observe(this.getViewLifecycleOwner(), new FragmentObserver(this));
    }

    /**
     * Needs a live, attached view. Each lookup re-reads getView(), and with no view the call lands
     * on null and throws NullPointerException. Colors and drawables come from requireContext().
     * The final block hides all five check images with 8, which is View.GONE, so they take no
     * layout space.
     */
    public final void resetIndicators() {
        View view = this.getView();
        (view == null ? null : view.findViewById(R.id.divider_1))
                .setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.dark_gray));
        view = this.getView();
        (view == null ? null : view.findViewById(R.id.divider_2))
                .setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.dark_gray));
        view = this.getView();
        (view == null ? null : view.findViewById(R.id.divider_3))
                .setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.dark_gray));
        view = this.getView();
        (view == null ? null : view.findViewById(R.id.divider_4))
                .setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.dark_gray));

        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_1)))
                .setBackground(requireContext().getDrawable(R.drawable.progress_indicator_background_not_solid));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_2)))
                .setBackground(requireContext().getDrawable(R.drawable.progress_indicator_background_not_solid));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_3)))
                .setBackground(requireContext().getDrawable(R.drawable.progress_indicator_background_not_solid));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_4)))
                .setBackground(requireContext().getDrawable(R.drawable.progress_indicator_background_not_solid));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_5)))
                .setBackground(requireContext().getDrawable(R.drawable.progress_indicator_background_not_solid));

        // Each color helper call returns the view used as root for the next lookup
        view = this.getView();
        view = TextColorHelper.applyTextColor(this, R.color.dark_gray,
                (TextView) (view == null ? null : view.findViewById(R.id.indicator_1)));
        view = TextColorHelper.applyTextColor(this, R.color.dark_gray,
                (TextView) (view == null ? null : view.findViewById(R.id.indicator_2)));
        view = TextColorHelper.applyTextColor(this, R.color.dark_gray,
                (TextView) (view == null ? null : view.findViewById(R.id.indicator_3)));
        view = TextColorHelper.applyTextColor(this, R.color.dark_gray,
                (TextView) (view == null ? null : view.findViewById(R.id.indicator_4)));
        // The view this last call returns is also the root for the image_view_indicator_1 lookup
        // below; the lookups after that go back to getView().
        view = TextColorHelper.applyTextColor(this, R.color.dark_gray,
                (TextView) (view == null ? null : view.findViewById(R.id.indicator_5)));

        ((ImageView) (view == null ? null : view.findViewById(R.id.image_view_indicator_1))).setVisibility(8);
        view = this.getView();
        ((ImageView) (view == null ? null : view.findViewById(R.id.image_view_indicator_2))).setVisibility(8);
        view = this.getView();
        ((ImageView) (view == null ? null : view.findViewById(R.id.image_view_indicator_3))).setVisibility(8);
        view = this.getView();
        ((ImageView) (view == null ? null : view.findViewById(R.id.image_view_indicator_4))).setVisibility(8);
        view = this.getView();
        ((ImageView) (view != null ? view.findViewById(R.id.image_view_indicator_5) : null)).setVisibility(8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_progress_indicator, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every new view, including one rebuilt after the old view was destroyed, starts with no
        // step shown as done.
        this.resetIndicators();
    }

    /**
     * Marks step 1 done. Divider 1 turns brand_blue, the numbered TextView is hidden with 8
     * (View.GONE), and its check image is shown with 0 (View.VISIBLE). It has the same live-view
     * precondition as resetIndicators.
     */
    public final void completeStep1() {
        View view = this.getView();
        (view == null ? null : view.findViewById(R.id.divider_1))
                .setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.brand_blue));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_1))).setVisibility(8);
        view = this.getView();
        ((ImageView) (view != null ? view.findViewById(R.id.image_view_indicator_1) : null)).setVisibility(0);
    }

    /**
     * Same pattern for step 2, using divider_2, indicator_2 and image_view_indicator_2.
     */
    public final void completeStep2() {
        View view = this.getView();
        (view == null ? null : view.findViewById(R.id.divider_2))
                .setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.brand_blue));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_2))).setVisibility(8);
        view = this.getView();
        ((ImageView) (view != null ? view.findViewById(R.id.image_view_indicator_2) : null)).setVisibility(0);
    }

    /**
     * Same pattern for step 3, using divider_3, indicator_3 and image_view_indicator_3.
     */
    public final void completeStep3() {
        View view = this.getView();
        (view == null ? null : view.findViewById(R.id.divider_3))
                .setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.brand_blue));
        view = this.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.indicator_3))).setVisibility(8);
        view = this.getView();
        ((ImageView) (view != null ? view.findViewById(R.id.image_view_indicator_3) : null)).setVisibility(0);
    }

}
