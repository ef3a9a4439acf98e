/*
 * Routes androidx Observer updates from many screens through one class. Each constructor records
 * its screen as target and fixes an integer kind, and onChanged switches on that kind to cast both
 * target and the incoming value to the types that screen uses. Most branches only turn the value
 * into view changes, such as adapter swaps, visibility toggles, snackbars, toasts or navigation.
 * The FetchDataFragment branch does more: it merges signatures into the fetched PDF data, fills a
 * run of SendEmailViewModel values, and then either generates the PDF or starts a free-trial
 * check. Target and kind are final, so one instance serves a single screen for its lifetime.
 */
package app.subscription2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.DocumentSummaryBindingBase;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.subscription.SubscriptionFragment;
import com.ixdenor.contractor.ui.clients.SelectClientFragment;
import com.ixdenor.contractor.ui.document.fragments.ChooseClientSourceFragment;
import com.ixdenor.contractor.ui.document.fragments.DocumentSummaryFragment;
import com.ixdenor.contractor.ui.document.fragments.ImportContactFragment;
import com.ixdenor.contractor.ui.document.fragments.ProgressIndicatorFragment;
import com.ixdenor.contractor.ui.items.list.AddItemActivity;
import com.ixdenor.contractor.ui.lineitem.AddLineItemFragment;
import com.ixdenor.contractor.ui.lineitem.LineItemReviewListFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.ui.payment.PaymentScheduleAdapter;
import com.ixdenor.contractor.ui.payment.PaymentScheduleListFragment;
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel;
import com.ixdenor.contractor.ui.settings.account.AccountSettingsFragment;
import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;
import com.ixdenor.contractor.ui.settings.payment.AcceptCardFragment;
import com.ixdenor.contractor.ui.settings.payment.BankAccountFragment;
import com.ixdenor.contractor.ui.signature.CompanySignatureDisplayFragment;

import app.dortatra.PdfData;
import app.dortatra.SendPdfState;
import app.dortatra.FetchDataFragment;
import app.document.model.Signature;
import app.dto.Account;
import app.dto.CompanyInformation;
import app.billing.Client;
import app.billing.Document;
import app.billing.DocumentSummary;
import app.billing.PaymentSchedule;
import app.billing.SignatureRecord;
import app.clients.list.ClientListFragment;
import app.clients.list.SubmitClickListener;
import app.client.select.ClientComparator;
import app.client.select.ClientListAdapter;
import kotlin.collections.CollectionsKt;
import app.document.coroutines.SelectedClientModel;
import app.lineitem.LineItemReviewAdapter;
import app.itemlist.ItemListAdapter;
import app.itemlist.ItemListFragment;
import app.itemlist.SelectItemAction;
import app.company.ui.LastCompanyInfo;
import app.ui.DocumentListFragment;
import app.ui2.InvoiceStatusFormatter;
import app.ui2.StatusResult;
import app.compat.EmptyValue;
import intrinsics.Preconditions;
import logging.AppLogger;
import app.ui.SnackbarHelper;
import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

// Observer shared by several screens; kind selects which target is updated.
public final class FragmentObserver implements Observer {
  /**
   * The screen or activity this observer updates. It is stored as Object so one field serves every
   * constructor, and the branch that kind selects in onChanged casts it back.
   */
  public final Object target;
  /**
   * Selects the branch in onChanged. Values run from 0 to 19 and each constructor sets a distinct
   * one. They are not in declaration order: the ClientListFragment, DocumentListFragment and
   * ItemListFragment constructors near the end take 2, 7 and 9.
   */
  public final int kind;

  // SubscriptionFragment - observe inventory list and store it
  public FragmentObserver(SubscriptionFragment fragment) {
    this.target = fragment;
    this.kind = 0;
  }

  // SelectClientFragment - observe SelectedClientModel, populate list, toggle Next by selection
  public FragmentObserver(SelectClientFragment fragment) {
    this.target = fragment;
    this.kind = 1;
  }

  // ChooseClientSourceFragment - observe client selection, navigate to SelectClientFragment
  public FragmentObserver(ChooseClientSourceFragment fragment) {
    this.target = fragment;
    this.kind = 3;
  }

  // DocumentSummaryFragment - observe tax rate, format label for UI
  public FragmentObserver(DocumentSummaryFragment fragment) {
    this.target = fragment;
    this.kind = 4;
  }

  // ImportContactFragment - observe transaction state; navigate back, show error or wait message
  public FragmentObserver(ImportContactFragment fragment) {
    this.target = fragment;
    this.kind = 5;
  }

  // ProgressIndicatorFragment - observe AddDocumentStep; update indicator states
  public FragmentObserver(ProgressIndicatorFragment fragment) {
    this.target = fragment;
    this.kind = 6;
  }

  // AddItemActivity - observe status; show progress, go back on success, or toast error
  public FragmentObserver(AddItemActivity activity) {
    this.target = activity;
    this.kind = 8;
  }

  // AddLineItemFragment - observe status; show progress, snackbar error, or navigate back
  public FragmentObserver(AddLineItemFragment fragment) {
    this.target = fragment;
    this.kind = 10;
  }

  // LineItemReviewListFragment - observe item list; set empty state and adapter
  public FragmentObserver(LineItemReviewListFragment fragment) {
    this.target = fragment;
    this.kind = 11;
  }

  // PaymentOptionsFragment - observe message string; show as snackbar
  public FragmentObserver(PaymentOptionsFragment fragment) {
    this.target = fragment;
    this.kind = 12;
  }

  // PaymentScheduleListFragment - observe single PaymentSchedule
  public FragmentObserver(PaymentScheduleListFragment fragment) {
    this.target = fragment;
    this.kind = 13;
  }

  // FetchDataFragment - observe fetched data; fill email fields, then preview or check free trial
  public FragmentObserver(FetchDataFragment fragment) {
    this.target = fragment;
    this.kind = 14;
  }


  // AccountSettingsFragment - populate preferences from account data
  public FragmentObserver(AccountSettingsFragment fragment) {
    this.target = fragment;
    this.kind = 15;
  }

  // ManageSubscriptionFragment - observe subscription info; update UI and button
  public FragmentObserver(ManageSubscriptionFragment fragment) {
    this.target = fragment;
    this.kind = 16;
  }

  // AcceptCardFragment - observe accept/configured state; update UI
  public FragmentObserver(AcceptCardFragment fragment) {
    this.target = fragment;
    this.kind = 17;
  }

  // BankAccountFragment - observe update result; show toast when updated
  public FragmentObserver(BankAccountFragment fragment) {
    this.target = fragment;
    this.kind = 18;
  }

  // CompanySignatureDisplayFragment - observe active signature; update display fields
  public FragmentObserver(CompanySignatureDisplayFragment fragment) {
    this.target = fragment;
    this.kind = 19;
  }

  // ClientListFragment - observe client list; populate adapter
  public FragmentObserver(ClientListFragment fragment) {
    this.target = fragment;
    this.kind = 2;
  }

  // DocumentListFragment - observe doc type; switch pager
  public FragmentObserver(DocumentListFragment fragment) {
    this.target = fragment;
    this.kind = 7;
  }

  // ItemListFragment - observe item list; set adapter or empty state
  public FragmentObserver(ItemListFragment fragment) {
    this.target = fragment;
    this.kind = 9;
  }

  /**
   * Dispatches on kind and casts target and value to the pair that branch expects, so a value of
   * another type fails with ClassCastException at the cast. No branch returns a result, and a kind
   * outside 0 to 19 falls through the switch and does nothing.
   */
  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0: {
        SubscriptionFragment fragment = (SubscriptionFragment) target;
        List inventory = (List) value;
        int UNMOUNT_DEFAULT = SubscriptionFragment.DEFAULT_INDEX;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        Preconditions.checkNotNullExpressionValue(inventory, "inventory");
        // Keeps a reference to the emitted list in the fragment. Nothing is redrawn here, so
        // anything that shows packages must read the field later.
        fragment.packages = inventory;
        return;
      }
      case 1: {
        SelectClientFragment fragment = (SelectClientFragment) target;
        SelectedClientModel clientModel = (SelectedClientModel) value;
        int Unmount_DefaultValue = SelectClientFragment.DEFAULT_FLAGS;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Sorts with ClientComparator into a new list before display, so the adapter gets the
        // comparator's order rather than the model's.
        List<Client> clientList = CollectionsKt.sortedWith(clientModel.clients, new ClientComparator());
        String selectedClientId = clientModel.selectedClientId;
        // A non-empty list rebuilds the layout manager and adapter on every emission. An empty one
        // only hides the list and leaves whatever adapter was set before.
        if (!clientList.isEmpty()) {
            fragment.setClientListVisible(true);
            RecyclerView recyclerView = fragment.recyclerView;
            // recyclerView must be assigned before the first emission, or the helper throws. The
            // throw null after it ends the path for the compiler, and it would raise
            // NullPointerException if it were ever reached.
            if (recyclerView == null) {
                Preconditions.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
            }
            Context context = fragment.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            Context requireContext = fragment.requireContext();
            Preconditions.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The selected id goes to the adapter together with the fragment, so each rebuild
            // carries the current selection.
            ClientListAdapter listAdapter = new ClientListAdapter(requireContext, clientList, fragment, selectedClientId);
            RecyclerView recyclerView1 = fragment.recyclerView;
            if (recyclerView1 == null) {
                Preconditions.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
            }
            recyclerView1.setAdapter(listAdapter);
        } else {
            fragment.setClientListVisible(false);
        }
       // Next is two buttons. A non-empty selected id shows the enabled one and hides the disabled
       // one, and an empty id does the reverse. The id must be non-null, since length() is called
       // on it.
       boolean state = clientModel.selectedClientId.length() > 0;
        // getView() must be non-null here. Otherwise the ternary hands null to the cast and
        // setVisibility throws NullPointerException.
        View view = fragment.getView();
        if (state) {
            ((AppCompatButton) (view == null ? null : view.findViewById(R.id.button_next_enabled))).setVisibility(View.VISIBLE);
            View view1 = fragment.getView();
            ((AppCompatButton) (view1 != null ? view1.findViewById(R.id.button_next_disabled) : null)).setVisibility(View.GONE);
            return;
          } else {
            ((AppCompatButton) (view == null ? null : view.findViewById(R.id.button_next_enabled))).setVisibility(View.GONE);
            View view1 = fragment.getView();
            ((AppCompatButton) (view1 != null ? view1.findViewById(R.id.button_next_disabled) : null)).setVisibility(View.VISIBLE);
            return;
          }
      }
      case 2: {
        ClientListFragment fragment = (ClientListFragment) target;
        @SuppressWarnings("unchecked")
        List<Client> clientList = (List<Client>) value;
        int NULL_STATE = ClientListFragment.initialState;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        Preconditions.checkNotNullExpressionValue(clientList, "clientList");
        // Works like the select-client branch but without sorting or a selection. A non-empty list
        // gets a fresh layout manager and adapter, and the adapter is kept in fragment.adapter as
        // well as set on the view.
        if (!clientList.isEmpty()) {
          fragment.showClients(true);
          RecyclerView recyclerView = fragment.recyclerView;
          if (recyclerView == null) {
            Preconditions.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
          }
          Context context = fragment.getContext();
          recyclerView.setLayoutManager(new LinearLayoutManager(context));
          Context requireContext = fragment.requireContext();
          Preconditions.checkNotNullExpressionValue(requireContext, "requireContext()");
          fragment.adapter = new app.clients.list.ClientListAdapter(requireContext, clientList, fragment);
          RecyclerView recyclerView1 = fragment.recyclerView;
          if (recyclerView1 == null) {
            Preconditions.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
          }
          recyclerView1.setAdapter(fragment.adapter);
        } else {
          // For an empty list the adapter is detached first, so no old rows stay bound, and then
          // showClients(false) is called.
          RecyclerView recyclerView = fragment.recyclerView;
          if (recyclerView == null) {
            Preconditions.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
          }
          recyclerView.setAdapter(null);
          fragment.showClients(false);
        }
        return;
      }
      case 3: {
        ChooseClientSourceFragment fragment = (ChooseClientSourceFragment) target;
        Client client = (Client) value;
        int defaultMode = ChooseClientSourceFragment.DEFAULT_VALUE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Any non-null client triggers navigation, and this repeats on every later non-null
        // emission while the observer is active. Null is ignored.
        if (client != null) {
          NavHostFragment.findNavController(fragment).navigate(R.id.action_chooseClientFragment_to_selectClientFragment, null);
        }
        return;
      }
      case 4: {
        DocumentSummaryFragment fragment = (DocumentSummaryFragment) target;
        String taxRateText = (String) value;
        int initialState = DocumentSummaryFragment.DEFAULT_VALUE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Appends the emitted text in parentheses to the localized tax_rate label. For taxRateText
        // "8%" the view shows the label followed by " (8%)". A null value would print as "(null)"
        // through string concatenation.
        String displayText = fragment.getString(R.string.tax_rate) + " (" + taxRateText + ")";
        // binding must be set before updates arrive, or the uninitialized-property helper throws.
        DocumentSummaryBindingBase binding = fragment.binding;
        if (binding == null) {
          Preconditions.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        TextView taxRateView = binding.taxRateLabel;
        taxRateView.setText(displayText);
        return;
      }
      case 5: {
        ImportContactFragment fragment = (ImportContactFragment) target;
        StatusResult export = (StatusResult) value;
        String[] permissions = ImportContactFragment.PERMISSIONS;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Branches on the status ordinal. Ordinal 1 closes the screen through the host activity's
        // back press, 2 shows the error text, 3 shows a please-wait snackbar, and 0 or any other
        // ordinal does nothing.
        int ordinal = export.status.ordinal();
        if (ordinal == 1) {
          ComponentActivity activity = fragment.getActivity();
          // A fragment that is not attached has no activity, so the back press is skipped rather
          // than failing.
          if (activity != null) {
              activity.onBackPressed();
          }
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                return;
            }
            View requireView = fragment.requireView();
            Preconditions.checkNotNullExpressionValue(requireView, "requireView()");
            String waitMessage = fragment.getString(R.string.please_wait);
            Preconditions.checkNotNullExpressionValue(waitMessage, "getString(R.string.please_wait)");
            SnackbarHelper.showSnackbar(fragment, requireView, waitMessage);
            return;
        } else {
          Throwable error = export.error;
          // When the result carries no error, String.valueOf turns the null message into the text
          // "null" for the snackbar.
          String errorMessage = error == null ? null : error.getLocalizedMessage();
          View requireView = fragment.requireView();
          Preconditions.checkNotNullExpressionValue(requireView, "requireView()");
          SnackbarHelper.showSnackbar(fragment, requireView, String.valueOf(errorMessage));
        }
        return;
      }
      case 6: {
        ProgressIndicatorFragment fragment = (ProgressIndicatorFragment) target;
        AddDocumentStep step = (AddDocumentStep) value;
        int initialStep = ProgressIndicatorFragment.DEFAULT_STEP;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        Preconditions.checkNotNullExpressionValue(step, "step");
        // Every step first resets all indicators, so each branch only paints the state for its own
        // step and never has to undo the previous one.
        fragment.resetIndicators();
        // Ordinal 0 shows all five indicators and highlights the first. Ordinals 1 and 9 complete
        // step 1 and highlight indicator 2. Ordinal 2 completes steps 1 and 2 and highlights 3.
        // Ordinal 3 completes steps 1 to 3 and highlights 4. Ordinal 4 completes steps 1 to 3,
        // swaps indicator 4 for its image and highlights 5. Other ordinals keep the reset state.
        switch (step.ordinal()) {
          case 1: {
            fragment.completeStep1();
            View view2 = fragment.getView();
            // Highlighting means the selected background, white text and VISIBLE. Each lookup
            // calls getView() again, so the view must exist for the whole branch.
            TextView indicator2 = (TextView) (view2 == null ? null : view2.findViewById(R.id.indicator_2));
            Context requireContext1 = fragment.requireContext();
            Object sharedValue = EmptyValue.value;
            indicator2.setBackground(requireContext1.getDrawable(R.drawable.progress_indicator_background_selected));
            View view3 = fragment.getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.indicator_2))).setTextColor(EmptyValue.getColor(fragment.requireContext(), R.color.white));
            View view4 = fragment.getView();
            TextView textView = (TextView) (view4 != null ? view4.findViewById(R.id.indicator_2) : null);
            textView.setVisibility(View.VISIBLE);
            break;
          }
          case 2: {
            fragment.completeStep1();
            fragment.completeStep2();
            View view5 = fragment.getView();
            TextView indicator3 = (TextView) (view5 == null ? null : view5.findViewById(R.id.indicator_3));
            Context requireContext2 = fragment.requireContext();
            Object sharedValue = EmptyValue.value;
            indicator3.setBackground(requireContext2.getDrawable(R.drawable.progress_indicator_background_selected));
            View view6 = fragment.getView();
            ((TextView) (view6 == null ? null : view6.findViewById(R.id.indicator_3))).setTextColor(EmptyValue.getColor(fragment.requireContext(), R.color.white));
            View view7 = fragment.getView();
            TextView indicator4 = (TextView) (view7 != null ? view7.findViewById(R.id.indicator_3) : null);
            indicator4.setVisibility(View.VISIBLE);
            break;
          }
          case 3: {
            fragment.completeStep1();
            fragment.completeStep2();
            fragment.completeStep3();
            View view8 = fragment.getView();
            TextView indicator5 = (TextView) (view8 == null ? null : view8.findViewById(R.id.indicator_4));
            Context requireContext3 = fragment.requireContext();
            Object sharedValue = EmptyValue.value;
            indicator5.setBackground(requireContext3.getDrawable(R.drawable.progress_indicator_background_selected));
            View view9 = fragment.getView();
            ((TextView) (view9 == null ? null : view9.findViewById(R.id.indicator_4))).setTextColor(EmptyValue.getColor(fragment.requireContext(), R.color.white));
            View view10 = fragment.getView();
            TextView indicator6 = (TextView) (view10 != null ? view10.findViewById(R.id.indicator_4) : null);
            indicator6.setVisibility(View.VISIBLE);
            break;
          }
          case 4: {
            fragment.completeStep1();
            fragment.completeStep2();
            fragment.completeStep3();
            View view11 = fragment.getView();
            // Step 4 differs from the others: divider 4 turns brand blue and the numbered
            // indicator 4 is hidden in favour of image_view_indicator_4, and then indicator 5 is
            // highlighted.
            View divider = (view11 == null ? null : view11.findViewById(R.id.divider_4));
            divider.setBackgroundColor(EmptyValue.getColor(fragment.requireContext(), R.color.brand_blue));
            View view12 = fragment.getView();
            (view12 == null ? null : view12.findViewById(R.id.indicator_4)).setVisibility(View.GONE);
            View view13 = fragment.getView();
            ImageView indicator6 = (ImageView) (view13 == null ? null : view13.findViewById(R.id.image_view_indicator_4));
            indicator6.setVisibility(View.VISIBLE);
            View view14 = fragment.getView();
            TextView indicator7 = (TextView) (view14 == null ? null : view14.findViewById(R.id.indicator_5));
            Context requireContext5 = fragment.requireContext();
            Object sharedValue = EmptyValue.value;
            indicator7.setBackground(requireContext5.getDrawable(R.drawable.progress_indicator_background_selected));
            View view15 = fragment.getView();
            ((TextView) (view15 == null ? null : view15.findViewById(R.id.indicator_5))).setTextColor(EmptyValue.getColor(fragment.requireContext(), R.color.white));
            View view16 = fragment.getView();
            TextView indicator8 = (TextView) (view16 != null ? view16.findViewById(R.id.indicator_5) : null);
            indicator8.setVisibility(View.VISIBLE);
            break;
          }
          // Ordinal 9 repeats the ordinal 1 branch exactly, so both end with indicator 2
          // highlighted.
          case 9: {
            fragment.completeStep1();
            View view17 = fragment.getView();
            TextView indicator2 = (TextView) (view17 == null ? null : view17.findViewById(R.id.indicator_2));
            Context requireContext1 = fragment.requireContext();
            Object sharedValue = EmptyValue.value;
            indicator2.setBackground(requireContext1.getDrawable(R.drawable.progress_indicator_background_selected));
            View view3 = fragment.getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.indicator_2))).setTextColor(EmptyValue.getColor(fragment.requireContext(), R.color.white));
            View view4 = fragment.getView();
            TextView textView = (TextView) (view4 != null ? view4.findViewById(R.id.indicator_2) : null);
            textView.setVisibility(View.VISIBLE);
            break;
          }
          // Ordinal 0 makes all five numbered indicators visible before highlighting the first,
          // and it calls no completeStep method.
          case 0: {
            View view17 = fragment.getView();
            (view17 == null ? null : view17.findViewById(R.id.indicator_1)).setVisibility(View.VISIBLE);
            View view18 = fragment.getView();
            (view18 == null ? null : view18.findViewById(R.id.indicator_2)).setVisibility(View.VISIBLE);
            View view19 = fragment.getView();
            (view19 == null ? null : view19.findViewById(R.id.indicator_3)).setVisibility(View.VISIBLE);
            View view20 = fragment.getView();
            (view20 == null ? null : view20.findViewById(R.id.indicator_4)).setVisibility(View.VISIBLE);
            View view21 = fragment.getView();
            (view21 == null ? null : view21.findViewById(R.id.indicator_5)).setVisibility(View.VISIBLE);
            View view22 = fragment.getView();
            TextView indicator2 = (TextView) (view22 == null ? null : view22.findViewById(R.id.indicator_1));
            Context requireContext1 = fragment.requireContext();
            Object sharedValue = EmptyValue.value;
            indicator2.setBackground(requireContext1.getDrawable(R.drawable.progress_indicator_background_selected));
            View view23 = fragment.getView();
            ((TextView) (view23 == null ? null : view23.findViewById(R.id.indicator_1))).setTextColor(EmptyValue.getColor(fragment.requireContext(), R.color.white));
            View view24 = fragment.getView();
            TextView textView = (TextView) (view24 != null ? view24.findViewById(R.id.indicator_1) : null);
            textView.setVisibility(View.VISIBLE);
            break;
          }
          default:
            break;
        }
        return;
      }
      case 7: {
        DocumentListFragment fragment = (DocumentListFragment) target;
        DocumentType documentType = (DocumentType) value;
        int UNMOUNT_COUNT = DocumentListFragment.initialCount;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Null, and any ordinal other than 0 or 1, leaves the pager where it is. Ordinal 0 selects
        // page 0 and ordinal 1 selects page 1, so the type's ordinal is used as the page index.
        if (documentType != null) {
          int ordinal = documentType.ordinal();
          if (ordinal != 0) {
            if (ordinal == 1) {
              ViewPager2 viewPager2 = fragment.pager;
              if (viewPager2 == null) {
                Preconditions.throwUninitializedPropertyAccessException("viewPager");
                throw null;
              }
              viewPager2.setCurrentItem(1);
            }
          } else {
            ViewPager2 viewPager22 = fragment.pager;
            if (viewPager22 == null) {
              Preconditions.throwUninitializedPropertyAccessException("viewPager");
              throw null;
            }
            viewPager22.setCurrentItem(0);
          }
        }
        return;
      }
      case 8: {
        AddItemActivity activity = (AddItemActivity) target;
        StatusResult itemStates = (StatusResult) value;
        int NO_ITEM_ID = AddItemActivity.NO_ITEM_ID;
        Preconditions.checkNotNullParameter((Object) activity, "this$0");
        // Uses the same ordinal scheme as the import screen. Ordinal 1 hides progress and goes
        // back, 2 hides progress and toasts the error, 3 shows progress, and anything else is
        // ignored.
        int ordinal = itemStates.status.ordinal();
        if (ordinal == 1) {
          activity.showProgress(false);
          activity.onBackPressed();
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                return;
            }
            activity.showProgress(true);
        } else {
          activity.showProgress(false);
          Throwable error = itemStates.error;
          // Duration 0 is Toast.LENGTH_SHORT. A result without an error produces the text "null".
          Toast.makeText(activity, String.valueOf(error == null ? null : error.getLocalizedMessage()), 0).show();
        }
        return;
      }
      case 9: {
        ItemListFragment fragment = (ItemListFragment) target;
        List itemList = (List) value;
        int initialState = ItemListFragment.NO_ITEM_STATE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        Preconditions.checkNotNullExpressionValue(itemList, "itemList");
        // A non-empty list calls updateEmptyState(true) and rebuilds the layout manager and an
        // ItemListAdapter that is given a SelectItemAction wrapping this fragment. Each emission
        // creates a new adapter.
        if (!itemList.isEmpty()) {
          fragment.updateEmptyState(true);
          RecyclerView recyclerView = fragment.recyclerView;
          if (recyclerView == null) {
            Preconditions.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
          }
          Context context = fragment.getContext();
          recyclerView.setLayoutManager(new LinearLayoutManager(context));
          SelectItemAction selectItemAction = new SelectItemAction(fragment);
          fragment.adapter = new ItemListAdapter(itemList, selectItemAction);
          RecyclerView recyclerView1 = fragment.recyclerView;
          if (recyclerView1 == null) {
            Preconditions.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
          }
          recyclerView1.setAdapter(fragment.adapter);
        } else {
          // An empty list detaches the adapter before calling updateEmptyState(false), the reverse
          // order of the non-empty path.
          RecyclerView recyclerView = fragment.recyclerView;
          if (recyclerView == null) {
            Preconditions.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
          }
          recyclerView.setAdapter(null);
          fragment.updateEmptyState(false);
        }
        return;
      }
      case 10: {
        AddLineItemFragment fragment = (AddLineItemFragment) target;
        StatusResult itemStates = (StatusResult) value;
        int defaultFormat = AddLineItemFragment.DEFAULT_VALUE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Logs every state before branching, so the log also records ordinals the branch ignores.
        AppLogger.log(Preconditions.stringPlus("dataTransactionStates: ", itemStates));
        // Ordinal 1 hides progress and leaves through the host activity, 2 hides progress and
        // shows the error in a snackbar on the binding root, and 3 shows progress. Other ordinals
        // are ignored.
        int ordinal = itemStates.status.ordinal();
        if (ordinal == 1) {
          fragment.setProgressVisible(false);
          ComponentActivity activity = fragment.getActivity();
          if (activity != null) {
              activity.onBackPressed();
          }
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                return;
            }
            fragment.setProgressVisible(true);
        } else {
          fragment.setProgressVisible(false);
          Throwable error = itemStates.error;
          String errorMessage = error == null ? null : error.getLocalizedMessage();
          // binding is needed only on the error path. The success and progress paths never read
          // it.
          ViewDataBinding binding = fragment.binding;
          if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View root = binding.getRoot();
          Preconditions.checkNotNullExpressionValue(root, "binding.root");
          SnackbarHelper.showSnackbar(fragment, root, String.valueOf(errorMessage));
        }
        return;
      }
      case 11: {
        LineItemReviewListFragment fragment = (LineItemReviewListFragment) target;
        List lineItems = (List) value;
        int formatter = LineItemReviewListFragment.DEFAULT_INDEX;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // A null list is ignored and keeps the previous view state. Unlike the client and item
        // lists, an empty list here hides the RecyclerView itself and shows textViewNoItem, and it
        // keeps the old adapter attached.
        if (lineItems != null) {
          if (!lineItems.isEmpty()) {
            // recyclerView is read as a ViewGroup for visibility and as a RecyclerView for the
            // adapter. Both reads need it to be set.
            ViewGroup viewGroup = fragment.recyclerView;
            if (viewGroup == null) {
              Preconditions.throwUninitializedPropertyAccessException("recyclerView");
              throw null;
            }
            viewGroup.setVisibility(View.VISIBLE);
            TextView textView = fragment.textViewNoItem;
            if (textView == null) {
              Preconditions.throwUninitializedPropertyAccessException("textViewNoItem");
              throw null;
            }
            textView.setVisibility(View.GONE);
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView == null) {
              Preconditions.throwUninitializedPropertyAccessException("recyclerView");
              throw null;
            }
            Context requireContext = fragment.requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
            LineItemReviewAdapter adapter = new LineItemReviewAdapter(lineItems);
            RecyclerView recyclerView1 = fragment.recyclerView;
            if (recyclerView1 == null) {
              Preconditions.throwUninitializedPropertyAccessException("recyclerView");
              throw null;
            }
            recyclerView1.setAdapter(adapter);
          } else {
            ViewGroup viewGroup = fragment.recyclerView;
            if (viewGroup == null) {
              Preconditions.throwUninitializedPropertyAccessException("recyclerView");
              throw null;
            }
            viewGroup.setVisibility(View.GONE);
            TextView textView = fragment.textViewNoItem;
            if (textView == null) {
              Preconditions.throwUninitializedPropertyAccessException("textViewNoItem");
              throw null;
            }
            textView.setVisibility(View.VISIBLE);
          }
        }
        return;
      }
      case 12: {
        PaymentOptionsFragment fragment = (PaymentOptionsFragment) target;
        String errorMessage = (String) value;
        int NULL_VALUE = PaymentOptionsFragment.INITIAL_VALUE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        ViewDataBinding binding = fragment.binding;
        if (binding == null) {
          Preconditions.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        View root = binding.getRoot();
        Preconditions.checkNotNullExpressionValue(root, "binding.root");
        // The emitted string is used unchanged as the snackbar text on the binding root.
        Preconditions.checkNotNullExpressionValue(errorMessage, "message");
        SnackbarHelper.showSnackbar(fragment, root, errorMessage);
        return;
      }
      case 13: {
        PaymentScheduleListFragment fragment = (PaymentScheduleListFragment) target;
        PaymentSchedule paymentSchedule = (PaymentSchedule) value;
        int initialPosition = PaymentScheduleListFragment.DEFAULT_POSITION;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // A null schedule leaves the list as it was. A non-null one replaces both the layout
        // manager and the adapter, so the list shows the latest non-null schedule.
        if (paymentSchedule == null) {
          return;
        }
        RecyclerView recyclerView = fragment.scheduleRecyclerView;
        if (recyclerView == null) {
          Preconditions.throwUninitializedPropertyAccessException("scheduleRecyclerView");
          throw null;
        }
        Context context = fragment.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PaymentScheduleAdapter(paymentSchedule));
        return;
      }
      case 14: {
        FetchDataFragment fragment = (FetchDataFragment) target;
        PdfData fetchedData = (PdfData) value;
        int initialState = FetchDataFragment.INITIAL_STATE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Every result of this branch goes into the fragment's SendEmailViewModel. pdfData is set
        // first, the derived text values follow, and the send decision comes last.
        SendEmailViewModel viewModel = fragment.getSendEmailViewModel();
        Preconditions.checkNotNullExpressionValue(fetchedData, "pdfData");
        Objects.requireNonNull(viewModel);
        Signature clientSignature = viewModel.clientSignature;
        // Signatures come as a pair. If neither is set, the fetched data passes through unchanged.
        // If either is set, both must be, and an absent one makes the uninitialized-property
        // helper throw.
        if (clientSignature != null || viewModel.companySignature != null) {
          if (clientSignature == null) {
            Preconditions.throwUninitializedPropertyAccessException("clientSignature");
              throw null;
          }
          Signature companySignature = viewModel.companySignature;
          if (companySignature != null) {
            Preconditions.checkNotNullParameter(fetchedData.photoRecords, "photoRecords");
            Preconditions.checkNotNullParameter(fetchedData.document, "document");
            Preconditions.checkNotNullParameter(fetchedData.client, "client");
            Preconditions.checkNotNullParameter(fetchedData.documentSummary, "documentSummary");
            Preconditions.checkNotNullParameter(fetchedData.lineItems, "lineItems");
            Preconditions.checkNotNullParameter(fetchedData.companyInfo, "companyInfo");
            // Builds a copy of the fetched data that keeps every other field and puts the client
            // and company signatures from the view model into the last two slots.
            fetchedData = new PdfData(fetchedData.photoRecords, fetchedData.document, fetchedData.client, fetchedData.documentSummary, fetchedData.paymentSchedule, fetchedData.lineItems, fetchedData.companyInfo, fetchedData.bankAccountInfo, clientSignature, companySignature);
          } else {
            Preconditions.throwUninitializedPropertyAccessException("companySignature");
              throw null;
          }
        }
        // pdfData is set before any of the derived text values below.
        viewModel.pdfData.setValue(fetchedData);
        Document document = fetchedData.document;
        DocumentSummary summary = fetchedData.documentSummary;
        // Only INVOICE gets the invoice label. Every other document type gets the estimate label.
        String documentType = document.documentType == DocumentType.INVOICE ? viewModel.dispatcher.getString(R.string.invoice_label) : viewModel.dispatcher.getString(R.string.estimate_label);
        CompanyInformation companyInfo = LastCompanyInfo.companyInfo;
        if (companyInfo == null) {
            companyInfo = null;
        }
        // When LastCompanyInfo holds no company info, the name falls back to an empty string so
        // the subject still formats.
        String companyName = companyInfo == null ? null : companyInfo.getCompanyName();
        if (companyName == null) {
            companyName = "";
        }
        String displayNumber = document.displayNumber();
        InvoiceStatusFormatter formatDocTypeSk = viewModel.dispatcher;
        Objects.requireNonNull(formatDocTypeSk);
        Preconditions.checkNotNullParameter(displayNumber, "token2");
        // The subject resource takes three arguments in this order: the type label, the display
        // number and the company name.
        String emailSubject = formatDocTypeSk.context.getString(R.string.email_subject, documentType, displayNumber, companyName);
        Preconditions.checkNotNullExpressionValue(emailSubject, "mContext.getString(resId, token1, token2, token3)");
        // The formatted subject is stored in shareText.
        viewModel.shareText.setValue(emailSubject);
        // The file name is the display number plus ".pdf", so 1042 gives "1042.pdf". It goes into
        // toastMessage, and the bare number goes into documentNumber.
        String fileName = Preconditions.stringPlus(displayNumber, ".pdf");
        viewModel.toastMessage.setValue(fileName);
        viewModel.documentNumber.setValue(displayNumber);
        double totalAmount = summary.totalAmount;
        // Dividing by 100.0 treats totalAmount as hundredths, so 12345 becomes 123.45. That value
        // is then formatted with the default locale's currency format, for example $123.45 under a
        // US locale.
        double totalAmount2 = totalAmount / 100.0d;
        String formattedPrice = NumberFormat.getCurrencyInstance().format(totalAmount2);
        Preconditions.checkNotNullExpressionValue(formattedPrice, "formatter.format(decimalAmount)");
        // The formatted total is stored in recipientEmail and is also the second argument of the
        // email body.
        viewModel.recipientEmail.setValue(formattedPrice);
        String formattedEmailBody = viewModel.dispatcher.formatString(R.string.email_body, documentType, formattedPrice);
        // The body, built from the type label and the formatted total, is stored in emailSubject.
        viewModel.emailSubject.setValue(formattedEmailBody);
        Client client = fetchedData.client;
        // The client object is stored in currentDocument, and the client's name feeds the
        // salutation that is stored in screenTitle.
        viewModel.currentDocument.setValue(client);
        InvoiceStatusFormatter formatSalutation = viewModel.dispatcher;
        String clientName = client.name;
        Objects.requireNonNull(formatSalutation);
        Preconditions.checkNotNullParameter(clientName, "token");
        String salutation = formatSalutation.context.getString(R.string.salutation, clientName);
        Preconditions.checkNotNullExpressionValue(salutation, "mContext.getString(resId, token)");
        viewModel.screenTitle.setValue(salutation);
        SendType sendType = viewModel.currentSendType;
        // currentSendType must be set before data arrives, or the helper throws.
        if (sendType == null) {
          Preconditions.throwUninitializedPropertyAccessException("currentSendType");
            throw null;
        }
        // PREVIEW generates the PDF at once. Every other send type first posts
        // CheckingFreeTrialState to events.
        if (sendType != SendType.PREVIEW) {
          viewModel.events.setValue(SendPdfState.CheckingFreeTrialState.INSTANCE);
        } else {
          viewModel.generatePdf();
        }
        return;
      }
      case 15: {
        AccountSettingsFragment fragment = (AccountSettingsFragment) target;
        Account account = (Account) value;
        int defaultFlag = AccountSettingsFragment.defaultFlag;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // An account id of -1 skips the id preference and leaves its earlier summary. Any other id
        // is shown as decimal text.
        if (account.getIxdenorAccountId() != -1) {
          Preference preference = fragment.accountIdPref;
          if (preference != null) {
              preference.setSummary(String.valueOf(account.getIxdenorAccountId()));
        }
        }
        // Each preference is null-checked separately, so a row that is not bound yet is skipped
        // while the others still update.
        Preference preference2 = fragment.accountNamePref;
        if (preference2 != null) {
            preference2.setSummary(account.getName());
      }
        Preference preference3 = fragment.accountEmailPref;
        if (preference3 != null) {
            preference3.setSummary(account.getEmail());
      }
        Preference preference4 = fragment.loginMethodPref;
        if (preference4 != null) {
            preference4.setSummary(account.getLoginMethod());
      }
        return;
      }
      case 16: {
        ManageSubscriptionFragment fragment = (ManageSubscriptionFragment) target;
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) value;
        int defaultState = ManageSubscriptionFragment.DEFAULT_STATE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Every emission replaces the click listener with a new one that carries the latest manage
        // URI.
        Uri manageUri = subscriptionInfo.manageUri;
        Button button = fragment.manageButton;
        if (button == null) {
          Preconditions.throwUninitializedPropertyAccessException("manageButton");
          throw null;
        }
        button.setOnClickListener(new SubmitClickListener(fragment, manageUri));
        String sku = subscriptionInfo.activeSku;
        SubscriptionConstants constants = SubscriptionConstants.INSTANCE;
        // Whatever the SKU, this resolves to subscriptionTextView, which therefore must be set.
        TextView textView = Preconditions.areEqual(sku, "pro_monthly_subscription") ? fragment.subscriptionTextView : Preconditions.areEqual(sku, "pro_annual_subscription") ? fragment.subscriptionTextView : fragment.subscriptionTextView;
        if (textView == null) {
          Preconditions.throwUninitializedPropertyAccessException("subscriptionText");
          throw null;
        }
        // pro_monthly_subscription shows the monthly text and pro_annual_subscription the yearly
        // text. Any other SKU falls back to the monthly text.
        textView.setText(Preconditions.areEqual(sku, "pro_monthly_subscription") ? fragment.getString(R.string.subscription_monthly) : Preconditions.areEqual(sku, "pro_annual_subscription") ? fragment.getString(R.string.subscription_yearly) : fragment.getString(R.string.subscription_monthly));
        Date renewalDate = subscriptionInfo.nextRenewDate;
        // Without a renewal date the renewal text is left as it was. With a date, it is formatted
        // in the default locale's default date style and passed, together with the price, into the
        // renewal string.
        if (renewalDate != null) {
          long nextRenewDate = renewalDate.getTime();
          // format receives the millisecond value boxed as a Long, which DateFormat accepts as a
          // Number.
          String renewalDateStr = DateFormat.getDateInstance().format(Long.valueOf(nextRenewDate));
          Preconditions.checkNotNullExpressionValue(renewalDateStr, "getDateInstance().format(dateInMillis)");
          String price = subscriptionInfo.price;
          TextView textView2 = fragment.renewTextView;
          if (textView2 == null) {
            Preconditions.throwUninitializedPropertyAccessException("renewalText");
            throw null;
          }
          textView2.setText(fragment.getString(R.string.next_subscription_renewal, renewalDateStr, price));
        }
        return;
      }
      case 17: {
        AcceptCardFragment fragment = (AcceptCardFragment) target;
        Boolean isConfigured = (Boolean) value;
        int defaultValue = AcceptCardFragment.DEFAULT_VALUE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        Preconditions.checkNotNullExpressionValue(isConfigured, "isEnabled");
        // True shows the dashboard and a checked switch and hides Next; false shows Next, hides
        // the dashboard and unchecks the switch.
        if (isConfigured.booleanValue()) {
          // Every lookup below calls getView() again. A fragment without a view would make the
          // chained setVisibility or setChecked throw NullPointerException.
          View view25 = fragment.getView();
          (view25 == null ? null : view25.findViewById(R.id.button_next)).setVisibility(View.GONE);
          View view26 = fragment.getView();
          (view26 == null ? null : view26.findViewById(R.id.dashboard_group)).setVisibility(View.VISIBLE);
          View view27 = fragment.getView();
          (view27 == null ? null : view27.findViewById(R.id.switch_accept_credit_card)).setVisibility(View.VISIBLE);
          View view28 = fragment.getView();
          ((SwitchMaterial) (view28 != null ? view28.findViewById(R.id.switch_accept_credit_card) : null)).setChecked(true);
          return;
        }
        View view29 = fragment.getView();
        (view29 == null ? null : view29.findViewById(R.id.button_next)).setVisibility(View.VISIBLE);
        View view30 = fragment.getView();
        (view30 == null ? null : view30.findViewById(R.id.dashboard_group)).setVisibility(View.GONE);
        View view31 = fragment.getView();
        (view31 == null ? null : view31.findViewById(R.id.switch_accept_credit_card)).setVisibility(View.VISIBLE);
        View view32 = fragment.getView();
        ((SwitchMaterial) (view32 != null ? view32.findViewById(R.id.switch_accept_credit_card) : null)).setChecked(false);
        return;
      }
      case 18: {
        BankAccountFragment fragment = (BankAccountFragment) target;
        Boolean show = (Boolean) value;
        int defaultValue = BankAccountFragment.DEFAULT_VALUE;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        Preconditions.checkNotNullExpressionValue(show, "show");
        // Only true shows the short updated toast. False does nothing.
        if (show.booleanValue()) {
          Toast.makeText(fragment.requireContext(), fragment.getString(R.string.updated), 0).show();
        }
        return;
      }
      case 19: {
        CompanySignatureDisplayFragment fragment = (CompanySignatureDisplayFragment) target;
        SignatureRecord selectedSignature = (SignatureRecord) value;
        int defaultState = CompanySignatureDisplayFragment.DEFAULT_POSITION;
        Preconditions.checkNotNullParameter((Object) fragment, "this$0");
        // Null is ignored. A record that is hidden or has no content clears the display. Otherwise
        // the delete button is shown, the signer's name is set and the image is loaded.
        if (selectedSignature != null) {
          if (!selectedSignature.showSignature || !selectedSignature.hasContent()) {
            fragment.clearSignature();
          } else {
            ImageButton imageButton = fragment.deleteSignatureButton;
            if (imageButton == null) {
              Preconditions.throwUninitializedPropertyAccessException("deleteSignatureButton");
              throw null;
            }
            imageButton.setVisibility(View.VISIBLE);
            TextView textView = fragment.signedByTextView;
            if (textView == null) {
              Preconditions.throwUninitializedPropertyAccessException("signedByTextView");
              throw null;
            }
            textView.setText(selectedSignature.signedByName);
            // Glide loads localUrl into the signature image button and shows ic_signature until
            // the load completes. The request is tied to the fragment's context.
            RequestBuilder<Drawable> requestBuilder = Glide.with(fragment.requireContext()).load(selectedSignature.localUrl).placeholder(R.drawable.ic_signature);
            ImageButton imageButton2 = fragment.signatureImageButton;
            if (imageButton2 == null) {
              Preconditions.throwUninitializedPropertyAccessException("signatureImageButton");
              throw null;
            }
            requestBuilder.into(imageButton2);
          }
        }
        return;
      }
    }
  }
}
