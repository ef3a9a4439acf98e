/*
 * A single View.OnClickListener serves nine callers. Each constructor stores its screen or view
 * holder in target and fixes kind, and onClick switches on kind to cast target back and run that
 * caller's action. The actions are: buying the selected subscription package, opening the clients
 * screen, showing the edit-client dialog, validating and saving an item or a line item through its
 * view model's coroutine scope, passing a tapped photo thumbnail to its listener, resetting the
 * PDF result views, and opening company info for a signed-in user.
 */
package app.subscription2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Discount;
import app.billing.Item;
import app.billing.LineItem;
import app.client.select.EditClientDialogFragment;
import app.clients.list.ClientListFragment;
import app.ui2.StatusResult;
import app.databinding.AddItemBindingBase;
import app.databinding.AddLineItemBindingBase;
import app.document.DocumentManager;
import app.dto.Photo;
import app.itemlist.ItemListFragment;
import app.itemlist.SaveItemInDaoCoroutine;
import app.lineitem.SaveLineItemCoroutine;
import app.photo.ThumbnailAdapter;
import app.ui.fragments.ClientDisplayActionHandler;
import app.ui.SnackbarHelper;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DataStatus;
import com.ixdenor.contractor.domain.model.enums.ItemType;
import com.ixdenor.contractor.subscription.SubscriptionFragment;
import com.ixdenor.contractor.ui.clients.ClientsActivity;
import com.ixdenor.contractor.ui.document.fragments.ClientDisplayFragment;
import com.ixdenor.contractor.ui.items.list.AddItemActivity;
import com.ixdenor.contractor.ui.items.list.AddItemViewModel;
import com.ixdenor.contractor.ui.lineitem.AddLineItemFragment;
import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;
import com.ixdenor.contractor.ui.settings.company.BusinessListFragment;
import com.ixdenor.contractor.ui.settings.company.BusinessListViewModel;

import java.util.UUID;

import androidx.lifecycle.ViewModelKt;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Picks the onClick branch. Each constructor sets its own value from 0 to 8, and 8 is handled by
   * the default branch.
   */
  public final int kind;

  /**
   * Held as Object and cast in onClick; because both fields are final and set only together in a
   * constructor, its runtime type always matches the branch that kind selects.
   */
  public final Object target;

  public ClickDispatcher(@NotNull SubscriptionFragment fragment) {
    this.kind = 0;
    this.target = fragment;
  }

  public ClickDispatcher(@NotNull ClientDisplayFragment fragment) {
    this.kind = 2;
    this.target = fragment;
  }

  public ClickDispatcher(@NotNull AddItemActivity activity) {
    this.kind = 3;
    this.target = activity;
  }

  public ClickDispatcher(@NotNull AddLineItemFragment fragment) {
    this.kind = 5;
    this.target = fragment;
  }

  public ClickDispatcher(@NotNull SendPdfActivity activity) {
    this.kind = 7;
    this.target = activity;
  }

  public ClickDispatcher(@NotNull BusinessListFragment fragment) {
    this.kind = 8;
    this.target = fragment;
  }

  public ClickDispatcher(@NotNull ThumbnailAdapter.ThumbnailViewHolder holder) {
    this.kind = 6;
    this.target = holder;
  }

  public ClickDispatcher(@NotNull ClientListFragment fragment) {
    this.kind = 1;
    this.target = fragment;
  }

  public ClickDispatcher(@NotNull ItemListFragment fragment) {
    this.kind = 4;
    this.target = fragment;
  }

  @Override
  public final void onClick(@NotNull View view) {
    switch (this.kind) {
      case 0: {
        SubscriptionFragment fragment = (SubscriptionFragment) this.target;
        int plan = fragment.selectedPlan;
        com.revenuecat.purchases.Package selectedPackage;
        // selectedPlan 1 buys the monthly product and 2 the annual one. Any other value ends
        // without a purchase, as does a product id for which the fragment finds no package.
        if (plan != 1) {
          if (plan != 2) {
            return;
          }
          selectedPackage = fragment.findPackageByProductId("pro_annual_subscription");
          if (selectedPackage == null) {
            return;
          }
        } else {
          selectedPackage = fragment.findPackageByProductId("pro_monthly_subscription");
          if (selectedPackage == null) {
            return;
          }
        }
        fragment.startPurchase(selectedPackage);
        return;
      }
      case 1: {
        Fragment fragment = (ClientListFragment) this.target;
        FragmentActivity activity = fragment.getActivity();
        // The host activity from getActivity serves as the Intent's context, while the new screen
        // is started from the fragment itself.
        fragment.startActivity(new Intent(activity, ClientsActivity.class));
        return;
      }
      case 2: {
        ClientDisplayFragment fragment = (ClientDisplayFragment) this.target;
        EditClientDialogFragment dialog = new EditClientDialogFragment();
        // The listener is set before show so the dialog's callbacks reach a
        // ClientDisplayActionHandler for this fragment. The dialog goes into the activity's
        // fragment manager under the tag "Dialog".
        dialog.listener = new ClientDisplayActionHandler(fragment);
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), "Dialog");
        return;
      }
      case 3: {
        AddItemActivity activity = (AddItemActivity) this.target;
        AddItemBindingBase binding = activity.binding;
        boolean isValid;
        // The checks run name, then price, then quantity, and stop at the first failure, so only
        // one error shows. isBlank makes whitespace-only text such as "  " fail too. A name error
        // goes on the text layout, while price and quantity errors are toasts.
        if (StringsKt.isBlank(String.valueOf(binding.itemName.getText()))) {
          binding.itemNameLayout.setError(activity.getString(R.string.error_required_field));
          binding.itemNameLayout.requestFocus();
          isValid = false;
        } else if (StringsKt.isBlank(String.valueOf(binding.itemPrice.getText()))) {
          Toast.makeText(activity, activity.getString(R.string.error_price_required), Toast.LENGTH_SHORT).show();
          binding.itemPrice.requestFocus();
          isValid = false;
        } else if (StringsKt.isBlank(String.valueOf(binding.itemQuantity.getText()))) {
          Toast.makeText(activity, activity.getString(R.string.error_qty_required), Toast.LENGTH_SHORT).show();
          binding.itemQuantity.requestFocus();
          isValid = false;
        } else {
          isValid = true;
        }
        if (isValid) {
          AddItemViewModel model = activity.getViewModel();
          // LOADING is posted before the save is launched, so observers can show progress while
          // the coroutine runs.
          model.statusLiveData.setValue(new StatusResult(DataStatus.LOADING, null));
          // Values come from the view model's LiveData, not from the binding. Missing ones fall
          // back to empty text, MATERIAL, quantity "1", taxable true and the per-item unit string.
          String nameValue = model.nameLiveData.getValue();
          String name = nameValue == null ? "" : nameValue;
          String idValue = model.itemIdLiveData.getValue();
          String id = idValue == null ? "" : idValue;
          String descriptionValue = model.descriptionLiveData.getValue();
          String description = descriptionValue == null ? "" : descriptionValue;
          // An empty or non-numeric price gives 0 cents. Math.round matters: "19.99" times 100.0
          // is 1998.9999999999998, which rounds to 1999, where a plain int cast would give 1998.
          String price = "";
          String priceValue = model.priceLiveData.getValue();
          if (priceValue != null) {
            price = priceValue;
          }
          ItemType typeValue = model.itemTypeLiveData.getValue();
          ItemType itemType = typeValue == null ? ItemType.MATERIAL : typeValue;
          String quantity = model.quantityLiveData.getValue();
          if (quantity == null) {
            quantity = "1";
          }
          Boolean taxableValue = model.taxableLiveData.getValue();
          boolean taxable = taxableValue == null ? true : taxableValue;
          String unitValue = model.unitLiveData.getValue();
          String unit = unitValue == null ? model.resourceProvider.getString(R.string.unit_per_item) : unitValue;
          // A quantity that StringsKt.toIntOrNull rejects is replaced by "1" before Integer.parseInt.
          String validQuantity = StringsKt.toIntOrNull(quantity) != null ? quantity : "1";
          // price is kept in cents
          int priceCents = price.length() > 0 && StringsKt.toDoubleOrNull(price) != null
              ? (int) Math.round(Double.parseDouble(price) * 100.0) : 0;
          String userId = model.userId;
          int parsedQuantity = Integer.parseInt(validQuantity);
          long createdAt = System.currentTimeMillis();
          long updatedAt = System.currentTimeMillis();
          Item item = new Item(id, userId, name, description, priceCents, parsedQuantity, unit, taxable,
              itemType, createdAt, updatedAt);
          // The save runs in the view model's scope, so it is cancelled along with the view model;
          // EmptyCoroutineContext leaves the scope's own dispatcher in place.
          BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveItemInDaoCoroutine(model, item).invoke(continuation));
        }
        return;
      }
      case 4: {
        ItemListFragment fragment = (ItemListFragment) this.target;
        fragment.searchItems("");
        return;
      }
      case 5: {
        AddLineItemFragment fragment = (AddLineItemFragment) this.target;
        AddLineItemBindingBase binding = fragment.binding;
        boolean isValid;
        // The order is the same as in the item form, but the test is length zero, so a name made
        // only of spaces passes here and gets saved.
        if (String.valueOf(binding.itemName.getText()).length() == 0) {
          binding.itemNameLayout.setError(fragment.getString(R.string.error_required_field));
          binding.itemNameLayout.requestFocus();
          isValid = false;
        } else if (String.valueOf(binding.itemPrice.getText()).length() == 0) {
          Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_price_required),
              Toast.LENGTH_SHORT).show();
          binding.itemPrice.requestFocus();
          isValid = false;
        } else if (String.valueOf(binding.itemQuantity.getText()).length() == 0) {
          Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_qty_required),
              Toast.LENGTH_SHORT).show();
          binding.itemQuantity.requestFocus();
          isValid = false;
        } else {
          isValid = true;
        }
        if (isValid) {
          AddLineItemViewModel model = fragment.getViewModel();
          model.statusLiveData.setValue(new StatusResult(DataStatus.LOADING, null));
          // Name and description are cut to 200 and 500 characters; a 250-character name keeps
          // characters 0 to 199. Shorter text stays whole because the end index is the smaller of
          // the limit and the length.
          String name = model.nameLiveData.getValue();
          if (name == null) {
            name = "";
          }
          int nameLength = name.length();
          String truncatedName = name.substring(0, nameLength > 200 ? 200 : nameLength);
          String lineItemIdValue = model.lineItemIdLiveData.getValue();
          String lineItemId = lineItemIdValue == null ? "" : lineItemIdValue;
          // discountId is the pending Discount's id, or empty text when nothing is pending.
          Discount discount = model.pendingItem;
          String discountId = discount != null ? discount.id : "";
          String itemId = model.itemIdLiveData.getValue();
          // A line item with no linked item id gets a fresh random UUID, while a missing line item
          // id stays empty text.
          if (itemId == null) {
            itemId = UUID.randomUUID().toString();
          }
          String description = model.descriptionLiveData.getValue();
          if (description == null) {
            description = "";
          }
          int descriptionLength = description.length();
          String truncatedDescription = description.substring(0, descriptionLength > 500 ? 500 : descriptionLength);
          String price = "";
          String priceValue = model.priceLiveData.getValue();
          if (priceValue != null) {
            price = priceValue;
          }
          // The defaults differ from the item form: saveToItems falls back to true and taxable to
          // false.
          Boolean saveValue = model.saveToItemsLiveData.getValue();
          boolean saveToItems = saveValue == null ? true : saveValue;
          ItemType typeValue = model.itemTypeLiveData.getValue();
          ItemType itemType = typeValue == null ? ItemType.MATERIAL : typeValue;
          Boolean taxableValue = model.taxableLiveData.getValue();
          boolean taxable = taxableValue == null ? false : taxableValue;
          String quantity = model.quantityLiveData.getValue();
          if (quantity == null) {
            quantity = "1";
          }
          String unitValue = model.unitLiveData.getValue();
          String unit = unitValue == null ? model.resourceProvider.getString(R.string.unit_per_item) : unitValue;
          String validQuantity = StringsKt.toIntOrNull(quantity) != null ? quantity : "1";
          // price is kept in cents
          int priceCents = price.length() != 0 && StringsKt.toDoubleOrNull(price) != null
              ? (int) Math.round(Double.parseDouble(price) * 100.0) : 0;
          // The user id comes from AuthUserId, not from the view model as it does in the item
          // form.
          String userId = app.auth.AuthUserId.getCurrentUserId();
          String documentId = model.documentId;
          int parsedQuantity = Integer.parseInt(validQuantity);
          long createdAt = System.currentTimeMillis();
          long updatedAt = System.currentTimeMillis();
          LineItem lineItem = new LineItem(lineItemId, itemId, documentId, userId, truncatedName,
              truncatedDescription, priceCents, parsedQuantity, unit, taxable, itemType, discountId,
              createdAt, updatedAt);
          // Launched on Dispatchers.IO in the view model's scope.
          BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
              (scope, continuation) -> new SaveLineItemCoroutine(model, lineItem, saveToItems).run(continuation));
        }
        return;
      }
      case 6: {
        ThumbnailAdapter.ThumbnailViewHolder holder = (ThumbnailAdapter.ThumbnailViewHolder) this.target;
        // NO_POSITION (-1) means the holder is not currently tied to an adapter row. Indexing
        // photos with it would throw, so the click is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        Photo photo = holder.photos.get(position);
        holder.listener.invoke(photo);
        return;
      }
      case 7: {
        SendPdfActivity activity = (SendPdfActivity) this.target;
        // Hides both result panels and shows the fragment container, so only that container stays
        // visible.
        activity.getSuccessViewGroup().setVisibility(View.GONE);
        activity.getErrorViewGroup().setVisibility(View.GONE);
        activity.getFragmentContainer().setVisibility(View.VISIBLE);
        return;
      }
      default: {
        BusinessListFragment fragment = (BusinessListFragment) this.target;
        // A signed-in Firebase user is required; without one, a login-required snackbar is shown
        // and nothing navigates.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
          BusinessListViewModel viewModel = (BusinessListViewModel) fragment.viewModelLazy.getValue();
          String uid = user.getUid();
          // Follows the nav action from the business list to the company info summary, passing no
          // arguments.
          NavHostFragment.findNavController(fragment)
              .navigate(R.id.action_businessListFragment_to_companyInfoSummaryFragment, null);
        } else {
          Context context = fragment.requireContext();
          String message = fragment.getString(R.string.login_required);
          SnackbarHelper.show(context, message);
        }
        return;
      }
    }
  }
}
