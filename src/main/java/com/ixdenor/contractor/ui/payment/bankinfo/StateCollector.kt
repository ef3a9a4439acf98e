/*
 * Copies each bank-account value emitted by the repository flow into the view model's LiveData
 * fields. A null emission leaves every field unchanged. Setting value requires the main thread, so
 * the flow must be collected there.
 */
package com.ixdenor.contractor.ui.payment.bankinfo

import app.billing.BankAccountInfo
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(viewModel: BankAccountViewModel) : FlowCollector<BankAccountInfo?> {
    private val model = viewModel
    override suspend fun emit(value: BankAccountInfo?) {
        if (value != null) {
            model.bankName.value = value.accountHolder
            model.accountHolderName.value = value.bankName
            // A routing or account number of zero or below is skipped, so that field keeps its
            // earlier text rather than showing 0.
            if (value.routingNumber > 0)
                model.expiryMonth.value = value.routingNumber.toString()
            if (value.accountNumber > 0)
                model.expiryYear.value = value.accountNumber.toString()
            model.routingNumber.value = value.iban
            model.accountNumber.value = value.swift
        }
    }
}
