/*
 * Shows one document type's lists as four swipeable pages with matching tabs. The constructor
 * creates a lazy DocumentTypeViewModel in this fragment's own store. onCreateView inflates the
 * container layout. onViewCreated then finds the pager and tabs, reads the document type from the
 * arguments and sets a four-page adapter. After that it attaches a TabLayoutMediator.
 * onActivityCreated passes the view model's documentType updates to a FragmentObserver for as long
 * as the view lives.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.subscription2.FragmentObserver;
import app.subscription2.ViewInflater;
import app.tabs.TabConfigurator;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.estimate.list.EstimateListFragment;
import documents.InvoiceListFragment;

public final class DocumentListFragment extends InjectableFragment {
  /**
   * The static initializer sets this to 0, and nothing in this class changes it.
   */
  public static final int initialCount;
  public ViewPager2 pager;
  public TabLayout tabLayout;
  public View rootView;
  /**
   * Created on the first getValue, so the view model does not exist until onActivityCreated reads
   * it.
   */
  public final Lazy viewModel;
  static {
    initialCount = 0;
  }

  public DocumentListFragment() {
    // The owner producer returns this fragment, and the store provider asks that owner for its
    // store, so the view model lives as long as this fragment and not its activity.
    OwnerProducer ownerProducer = new OwnerProducer(this);
    ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerProducer);
    // Creation extras come from getDefaultViewModelCreationExtras, and the null factory producer
    // means the fragment's default factory is used, which InjectableFragment overrides with the
    // Hilt factory.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentTypeViewModel.class), storeProvider, this::getDefaultViewModelCreationExtras, null);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    DocumentTypeViewModel viewModel = (DocumentTypeViewModel) this.viewModel.getValue();
    FragmentObserver observer = new FragmentObserver(this);
    // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
    // recreated view registers again.
    viewModel.documentType.observe(getViewLifecycleOwner(), observer);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false: the container only supplies layout params, and the fragment manager
    // adds the view itself.
    this.rootView = ViewInflater.inflate(inflater, "inflater", R.layout.fragment_document_list_container, container, false,
        "inflater.inflate(R.layou\u2026tainer, container, false)");
    return this.rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    View rootView = this.rootView;
    // rootView is null only if onCreateView did not run, and then this throws
    // UninitializedPropertyAccessException.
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
    // Missing arguments or a missing "document_type" key both give null, which falls back to
    // INVOICE below.
    DocumentType documentType = (DocumentType) (arguments == null ? null : arguments.getSerializable("document_type"));
    if (documentType == null) {
      documentType = DocumentType.INVOICE;
    }
    // Four pages: page 0 plus three filtered lists.
    DocumentPagerAdapter documentPagerAdapter = new DocumentPagerAdapter(this, 4, documentType);
    ViewPager2 pager = this.pager;
    if (pager == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      throw null;
    }
    // The adapter must be set before the mediator attaches, because attach reads the adapter.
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
    // Receives the chosen document type, so the tabs follow the same type as the pages.
    TabConfigurator configStrategy = new TabConfigurator(this, documentType);
    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, configStrategy);
    // Attaches the tabs to the pager and keeps both in sync
    // The adapter must be set before this point; pager.setAdapter above guarantees it.
    // Builds the tabs from the adapter's current item count.
    // Selects the tab matching the pager's current page without animating.
    tabLayoutMediator.attach();

  }

  /**
   * Builds the pages for a fixed item count and document type, and keeps their state through
   * FragmentStateAdapter.
   */
  public static final class DocumentPagerAdapter extends FragmentStateAdapter {
    public final int itemCount;
    public final DocumentType documentType;

    public DocumentPagerAdapter(Fragment fragment, int itemCount, DocumentType documentType) {
      // Uses the child fragment manager and the view lifecycle, so it must be built after the view
      // exists, as onViewCreated does.
      super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
      this.itemCount = itemCount;
      this.documentType = documentType;
    }

    @Override
    public int getItemCount() {
      return itemCount;
    }

    /**
     * Page 0 shows every document of the type, pages 1 to 3 the filtered lists; the list fragments
     * read the page as "position", counted from 1.
     */
    @Override
    public Fragment createFragment(int position) {
      // ESTIMATE gets the estimate list, and every other type gets the invoice list; for example,
      // position 3 becomes "position" 4.
      Fragment fragment = documentType == DocumentType.ESTIMATE ? new EstimateListFragment() : new InvoiceListFragment();
      Bundle arguments = new Bundle();
      arguments.putInt("position", position + 1);
      fragment.setArguments(arguments);
      return fragment;
    }
  }

  /** Supplies the fragment itself as the owner of the view-model store. */
  public static final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public Object invoke() {
      // Returns the same fragment each time, so the store resolved from it is always this
      // fragment's store.
      return fragment;
    }
  }

  /** Resolves the view-model store from the produced owner. */
  public static final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {

      super(0);
      this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
      // The cast holds for any Fragment, since Fragment implements ViewModelStoreOwner.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
    }
  }
}
