/*
 * Loads the current document's payment schedule into LiveData. loadData collects the repository
 * flow for the id in DocumentManager, and ScheduleCollector copies each non-null emission into
 * _schedules.
 */
package com.ixdenor.contractor.ui.payment

import androidx.lifecycle.MutableLiveData
import app.billing.PaymentSchedule
import app.document.DocumentManager
import app.payment.DocumentRepository
import kotlinx.coroutines.flow.FlowCollector
import base.BaseViewModel

class PaymentScheduleListViewModel(
   val repository: DocumentRepository,

) : BaseViewModel() {

   val _schedules = MutableLiveData<PaymentSchedule?>()

   override suspend fun loadData() {
      super.loadData()
      repository.getDocument(DocumentManager.documentId).collect(ScheduleCollector(this))
   }

   class ScheduleCollector(
      private val owner: PaymentScheduleListViewModel

   ) : FlowCollector<PaymentSchedule?> {
      override suspend fun emit(value: PaymentSchedule?) {
         // Null emissions are skipped, so _schedules keeps its last schedule.
         if (value != null) {
            owner._schedules.value = value
         }
      }
   }
}
