/*
 * Coroutine body that saves a tax rate. It reads the add-tax-rate form from the fragment's view
 * model and builds a TaxRate. It then writes the rate to Firestore under the signed-in user's
 * tax_rates collection and dismisses the dialog. create makes a new instance for each launch, and
 * invoke runs it straight away.
 */
package app.tax;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.domain.model.enums.TaxType;
import com.ixdenor.contractor.ui.tax.AddTaxRateViewModel;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import app.auth.AuthHolder2;
import app.billing.TaxRate;
import app.document.DocumentManager;
import app.dto.TaxRateDto;
import app.itemlist.CoroutineUtilsKt;
import intrinsics.Preconditions;

@DebugMetadata(c = "com.ixdenor.contractor.ui.tax.AddTaxRateDialogFragment$onStart$1$1$1", f = "AddTaxRateDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveTaxRateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AddTaxRateDialogFragment fragment;
  public final AlertDialog dialog;

  // Arity 2 matches invoke's coroutine-scope and continuation parameters.
  public SaveTaxRateCoroutine(AddTaxRateDialogFragment fragment, AlertDialog dialog, Continuation<? super SaveTaxRateCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Each launch gets a new instance that carries the same fragment and dialog.
    return (Continuation<Unit>) (Continuation) new SaveTaxRateCoroutine(fragment, dialog, (Continuation) completion);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    // Builds the instance for this scope and starts its body at once with a Unit result.
    return ((SaveTaxRateCoroutine) (Object) create((Object) ((CoroutineScope) obj), (Continuation<?>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object object;
    // Rethrows a failure handed in as the resumed result before any form data is read.
    CoroutineUtilsKt.throwOnFailure($result);
    AddTaxRateViewModel viewModel = fragment.getViewModel();
    String taxRateName = (String) viewModel.name.getValue();
    if (taxRateName == null) {
      object = "";
      taxRateName = (String) object;
    }
    String taxRateValue = (String) viewModel.value.getValue();
    if (taxRateValue == null) {
      object = "";
      taxRateValue = (String) object;
    }
    // Double.parseDouble throws NumberFormatException on non-numeric text, including the fallback
    // used when the value is null. In that case the dismiss call below is never reached.
    double taxRateRate = Double.parseDouble(taxRateValue);
    TaxType taxRateType = (TaxType) viewModel.selectedType.getValue();
    if (taxRateType == null) {
      taxRateType = TaxType.ON_ITEMS;
    }
    // With no id in the view model, the rate is stored under DocumentManager.documentId.
    String taxRateDocumentId = (String) viewModel.taxRateId.getValue();
    if (taxRateDocumentId == null) {
      taxRateDocumentId = DocumentManager.documentId;
    }
    Preconditions.checkNotNullExpressionValue(taxRateDocumentId, "taxRateId.value ?: DocumentHelper.getDocumentId()");
    // The rate is kept in hundredths: for example "7.25" becomes 725 and "8.5" becomes 850.
    TaxRate taxRate = new TaxRate(taxRateDocumentId, taxRateName, (int) Math.round(taxRateRate * 100.0D), TaxType.valueOf(taxRateType.name()));
    Objects.requireNonNull(viewModel.repository);
    FirebaseUser currentUser = ((FirebaseAuth) AuthHolder2.auth.getValue()).getCurrentUser();
    String uid;
    // A signed-out session has no current user, which leaves uid null.
    if (currentUser == null) {
      uid = null;
    } else {
      uid = currentUser.getUid();
    }
    // With no signed-in user nothing is written, but the dialog is still dismissed.
    if (uid != null) {
      // set replaces any document already at user_data/{uid}/tax_rates/{documentId}. The returned
      // Task is not awaited, so the dialog closes without waiting for the write.
      FirebaseFirestore.getInstance()
        .collection("user_data").document(uid)
        .collection("tax_rates").document(taxRate.documentId).set(new TaxRateDto(taxRate));
    }
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
