package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.subscription2.FragmentObserver;
import app.subscription2.ViewInflater;
import app.tabs.TabConfigurator;

import ci.a_2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

import di.j_2;
import di.w_2;

import uh.e_2;

/**
 * Shows a fixed four-page pager with tabs for one document type, taken from the arguments and
 * defaulting to INVOICE.
 */
public final class DocumentListFragment extends InjectableFragment {
  public static final int initialCount;
  public ViewPager2 pager;
  public TabLayout tabLayout;
  public View rootView;
  public final e_2 viewModel;
  static {
    initialCount = 0;
  }

  public DocumentListFragment() {
    OwnerProducer ownerProducer = new OwnerProducer(this);
    ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerProducer);
    // The view model is scoped to this fragment's own store and created on first access; null
    // means the default factory, which InjectableFragment supplies.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, w_2.a(DocumentTypeViewModel.class), storeProvider, null);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    DocumentTypeViewModel viewModel = (DocumentTypeViewModel) this.viewModel.getValue();
    FragmentObserver observer = new FragmentObserver(this);
    // Observes with the view lifecycle owner so the observer is dropped when the view is
    // destroyed, not when the fragment is.
    viewModel.documentType.f(getViewLifecycleOwner(), observer);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    this.rootView = ViewInflater.inflate(inflater, "inflater", R.layout.fragment_document_list_container, container, false,
        "inflater.inflate(R.layou\u2026tainer, container, false)");
    return this.rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    View rootView = this.rootView;
    // rootView is set in onCreateView; reaching here without it throws instead of failing later on
    // a null view.
    if (rootView == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootView");
      throw null;
    }
    View view2 = rootView.findViewById(R.id.pager);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "rootView.findViewById(R.id.pager)");
    this.pager = (ViewPager2) view2;
    rootView = this.rootView;
    if (rootView == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rootView");
      throw null;
    }
    view2 = rootView.findViewById(R.id.tab_layout);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "rootView.findViewById(R.id.tab_layout)");
    this.tabLayout = (TabLayout) view2;
    Bundle arguments = getArguments();
    // A missing bundle or key both fall back to INVOICE below.
    DocumentType documentType = (DocumentType) (arguments == null ? null : arguments.getSerializable("document_type"));
    if (documentType == null) {
      documentType = DocumentType.INVOICE;
    }
    FragmentActivity requireActivity = requireActivity();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    // The page count is fixed at 4, independent of the document type.
    DocumentPagerAdapter documentPagerAdapter = new DocumentPagerAdapter(requireActivity, 4, documentType);
    ViewPager2 pager = this.pager;
    if (pager == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      throw null;
    }
    pager.setAdapter(documentPagerAdapter);
    TabLayout tabLayout = this.tabLayout;
    if (tabLayout == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
      throw null;
    }
    pager = this.pager;
    if (pager == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      throw null;
    }
    TabConfigurator configStrategy = new TabConfigurator(this, documentType);
    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, configStrategy);
    // Attaches the tabs to the pager and keeps both in sync
    if (tabLayoutMediator.e) {
      throw new IllegalStateException("TabLayoutMediator is already attached");
    }
    // The adapter must be set before this point; pager.setAdapter above guarantees it.
    if ((tabLayoutMediator.d = pager.getAdapter()) == null) {
      throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
    }
    tabLayoutMediator.e = true;
    TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
    // Tab position follows page swipes through this callback.
    pager.c.a.add(pageChangeCallback);
    TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, true);
    // Guarded so a second attach cannot register a duplicate tab listener.
    if (!tabLayout.Z1.contains(tabSelectedListener)) {
      tabLayout.Z1.add(tabSelectedListener);
    }
    TabLayoutMediator.PagerAdapterObserver adapterObserver = tabLayoutMediator.new PagerAdapterObserver();
    tabLayoutMediator.d.registerAdapterDataObserver(adapterObserver);
    // Builds the tabs from the adapter's current item count.
    tabLayoutMediator.a();
    // Selects the tab matching the pager's current page without animating.
    tabLayout.m(pager.getCurrentItem(), 0.0f, true, true);
  }

  public static final class DocumentPagerAdapter extends FragmentStateAdapter {
    public final int itemCount;
    public final DocumentType documentType;

    public DocumentPagerAdapter(FragmentActivity activity, int itemCount, DocumentType documentType) {
      super(activity);
      this.itemCount = itemCount;
      this.documentType = documentType;
    }

    @Override
    public int getItemCount() {
      return itemCount;
    }
  }

  /** Supplies the fragment itself as the owner of the view-model store. */
  public static final class OwnerProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public Object invoke() {
      return fragment;
    }
  }

  /** Resolves the view-model store from the produced owner. */
  public static final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
    }
  }
}
