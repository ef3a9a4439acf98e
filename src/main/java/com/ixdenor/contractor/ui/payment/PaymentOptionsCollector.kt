package com.ixdenor.contractor.ui.payment

import app.billing.Document
import kotlinx.coroutines.flow.FlowCollector
import util.StringUtils

class PaymentOptionsCollector(private val viewModel: PaymentOptionsViewModel) :
    FlowCollector<Document> {
    /**
     * Runs once per emitted document, replacing every flag below, so the latest document wins.
     */
    override suspend fun emit(value: Document) {
        viewModel.isCashEnabled.l(value.paid)
        viewModel.isOnlinePayEnabled.l(value.isStripePaymentEnabled)
        viewModel.isCardEnabled.l(value.isCheckPaymentEnabled)
        viewModel.isInstallmentEnabled.l(value.isBankPaymentEnabled)
        viewModel.isBankTransferEnabled.l(value.checkPayeeName)
        // A null or blank discount id turns promotion off.
        viewModel.isPromotionEnabled.l(!StringUtils.isBlank(value.discountId))

    }

}
