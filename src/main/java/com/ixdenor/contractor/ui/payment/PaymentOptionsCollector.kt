/*
 * Pushes each emitted document's payment settings into the PaymentOptionsViewModel's LiveData
 * fields.
 */
package com.ixdenor.contractor.ui.payment

import app.billing.Document
import kotlinx.coroutines.flow.FlowCollector
import app.view.StringUtils

class PaymentOptionsCollector(private val viewModel: PaymentOptionsViewModel) :
    FlowCollector<Document> {
    /**
     * postValue hands values to the main thread, so emit may run on any dispatcher; promotion is
     * on unless discountId is blank.
     */
    override suspend fun emit(value: Document) {
        viewModel.isCashEnabled.postValue(value.paid)
        viewModel.isOnlinePayEnabled.postValue(value.isStripePaymentEnabled)
        viewModel.isCardEnabled.postValue(value.isCheckPaymentEnabled)
        viewModel.isInstallmentEnabled.postValue(value.isBankPaymentEnabled)
        viewModel.isBankTransferEnabled.postValue(value.checkPayeeName)
        viewModel.isPromotionEnabled.postValue(!StringUtils.isBlank(value.discountId))

    }

}
