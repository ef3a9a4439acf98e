/*
 * Dialog callback that, when invoked, launches a coroutine on the IO dispatcher in the
 * AddItemActivity view model's scope to run DeleteItemFromFirestoreCoroutine for the captured
 * item, then dismisses the dialog. The activity and the item are fixed at construction.
 */
package app.itemlist;

import app.billing.Item;
import com.ixdenor.contractor.ui.items.list.AddItemActivity;
import com.ixdenor.contractor.ui.items.list.AddItemViewModel;
import androidx.lifecycle.ViewModelKt;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddItemConfirmAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final AddItemActivity activity;
    public final Item item;

    @Override
    public Unit invoke(MaterialDialog dialog) {
        AddItemViewModel viewModel = activity.getViewModel();
        Item item = this.item;
        // launch returns at once, and the work is tied to the view model's scope rather than to
        // the dialog, so dismissing the dialog just after does not stop the delete.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> { new DeleteItemFromFirestoreCoroutine(viewModel, item).invoke(); return Unit.INSTANCE; });
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public AddItemConfirmAction(AddItemActivity activity, Item item) {
        // Arity 1 matches the single MaterialDialog argument of invoke.
        super(1);
        this.activity = activity;
        this.item = item;
    }
}
