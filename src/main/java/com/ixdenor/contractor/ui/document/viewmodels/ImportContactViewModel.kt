package com.ixdenor.contractor.ui.document.viewmodels

import base.BaseViewModel
import com.ixdenor.contractor.domain.model.enums.DataStatus
import app.model.ContactModel
import java.util.UUID
import app.billing.Client
import repository.DiscountRepository
import app.document.DocumentManager
import status.Header
import status.InvoiceStatusFormatter
import status.StatusResult
import document.usecases.AddClientToDocumentUseCase

class ImportContactViewModel(
    private val sessionStore: InvoiceStatusFormatter,
    private val contactDao: DiscountRepository,
    private val remoteService: AddClientToDocumentUseCase
) : BaseViewModel() {

    val statusLiveData = Header<StatusResult>()

    suspend fun importContact(contact: ContactModel) {
        // The id is generated here rather than by the store so the same value can be passed on to
        // link the new client to the current document.
        val clientId = UUID.randomUUID().toString()
        val client = Client(
            uid = clientId,
            name = contact.name.orEmpty(),
            emailAddress = contact.emails.firstOrNull().orEmpty(),
            phoneNumber = contact.phones.firstOrNull().orEmpty(),
            streetAddress1 = contact.address?.street1.orEmpty(),
            streetAddress2 = contact.address?.street2.orEmpty(),
            city = contact.address?.city.orEmpty(),
            state = contact.address?.state.orEmpty(),
            zipCode = contact.address?.zipCode.orEmpty(),
            country = contact.address?.country.orEmpty(),
            dateAdded = System.currentTimeMillis(),
            dateModified = System.currentTimeMillis()
        )
        // Saving must come before linking; the link step receives only clientId and expects the
        // client to exist.
        contactDao.saveClient(client)

        val docId:String = DocumentManager.documentId
        val added = remoteService(docId,clientId)

        // A failed link leaves the saved client in place and posts no status, so observers see
        // nothing on failure.
        if (added) statusLiveData.value = StatusResult(DataStatus.SUCCESS, null)
    }
}
