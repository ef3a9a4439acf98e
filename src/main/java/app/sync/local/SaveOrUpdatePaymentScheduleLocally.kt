package app.sync.local

import app.billing.PaymentSchedule
import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService

/**
 * New and existing payment schedules both go through insert; nothing is logged here.
 */
suspend fun PaymentScheduleDataSyncService.saveOrUpdatePaymentScheduleLocally(paymentSchedule: PaymentSchedule) {
    paymentScheduleRepository.insert(paymentSchedule)
}
