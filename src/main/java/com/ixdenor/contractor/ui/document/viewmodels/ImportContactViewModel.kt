/*
 * Turns a picked contact into a new client and attaches it to the current document. importContact
 * fills a Client from the contact's name, first e-mail, first phone and address, and passes it to
 * contactDao.saveClient. It then calls remoteService with DocumentManager's document id and the
 * new client id, and posts SUCCESS to statusLiveData only when that call returns true.
 */
package com.ixdenor.contractor.ui.document.viewmodels

import base.BaseViewModel
import com.ixdenor.contractor.domain.model.enums.DataStatus
import app.model.ContactModel
import java.util.UUID
import app.billing.Client
import app.repository.DiscountRepository
import app.document.DocumentManager
import app.ui2.SingleLiveEvent
import app.ui2.InvoiceStatusFormatter
import app.ui2.StatusResult
import document.usecases.AddClientToDocumentUseCase

class ImportContactViewModel(
    val sessionStore: InvoiceStatusFormatter,
    private val contactDao: DiscountRepository,
    private val remoteService: AddClientToDocumentUseCase
) : BaseViewModel() {

    @JvmField
    val statusLiveData = SingleLiveEvent<StatusResult>()


    suspend fun importContact(contact: ContactModel) {
        // One random id serves as both the saved client's id and the id passed when linking to the
        // document, so both calls refer to the same client.
        val clientId = UUID.randomUUID().toString()
        // Client is a Java class, so the arguments go in its constructor's order: id, name, e-mail,
        // phone, company, three street lines, city, postal code, state, country, note, created and
        // modified times.
        val client = Client(
            clientId,
            contact.name.orEmpty(),
            contact.emails.firstOrNull().orEmpty(),
            contact.phones.firstOrNull().orEmpty(),
            "",
            contact.address?.street1.orEmpty(),
            contact.address?.street2.orEmpty(),
            "",
            contact.address?.city.orEmpty(),
            contact.address?.zipCode.orEmpty(),
            contact.address?.state.orEmpty(),
            contact.address?.country.orEmpty(),
            "",
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        contactDao.saveClient(client)

        val docId:String = DocumentManager.documentId
        val added = remoteService(docId,clientId)

        // A false result posts nothing, so observers get no status at all for a failed link.
        if (added) statusLiveData.value = StatusResult(DataStatus.SUCCESS, null)
    }
}
