package app.payment.handlers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.view.View
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment
import app.ui.SnackbarHelper

/**
 * Shows the payment types layout only when the cart has items; otherwise it warns and switches the
 * cash toggle back off.
 */
class AddDepositAction(
    private val fragment: PaymentOptionsFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the payment option listeners launch it in (Java): the last argument would be the
     * coroutine's completion and is not needed.
     */
    constructor(fragment: PaymentOptionsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (fragment.viewModel.getCartItemsCount() > 0) {
            fragment.binding.paymentTypesLayout.visibility = View.VISIBLE
        } else {
            SnackbarHelper.showSnackbar(
                fragment,
                fragment.binding.root,
                fragment.getString(R.string.no_item_in_cart)
            )
            // Reverts the switch so it does not stay on while nothing was shown.
            fragment.binding.acceptCashSwitch.isChecked = false
        }
    }

}
