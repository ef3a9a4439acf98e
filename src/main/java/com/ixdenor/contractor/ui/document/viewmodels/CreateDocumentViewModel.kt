package com.ixdenor.contractor.ui.document.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.DocumentSummary
import app.document.coroutines.SelectedClientModel
import app.repository.DiscountRepository
import document.usecases.LineItemRepository
import domain.clients.GetClientsUseCase
import item.usecases.LineItemsFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import base.BaseViewModel
import logging.AppLogger
import app.document.DocumentManager
import app.auth.DocumentSaver
import app.billing.Client
import app.billing.copy
import com.google.firebase.functions.FirebaseFunctions
import com.ixdenor.contractor.domain.model.enums.DocumentType

class CreateDocumentViewModel(
    private val store: LineItemRepository,
    private val documentRepository: DiscountRepository,
    private val repository: GetClientsUseCase,
    lineItemsFetcher: LineItemsFetcher
) : BaseViewModel() {

    @JvmField
    val documentLiveData: MutableLiveData<DocumentSummary?> =
        MutableLiveData<DocumentSummary?>()
    @JvmField
    val listLiveData =
        MutableLiveData<SelectedClientModel?>()

    //loading
    @JvmField
    val isLoadingLiveData = MutableLiveData(false)
    @JvmField
    val isSavingLiveData = MutableLiveData(false)

    /**
     * Each call starts another collector; calling twice posts every update twice.
     */
    fun subscribeToDocument(documentId: String) {
        // Collected on the IO dispatcher, so postValue is required instead of setting value; null
        // documents are dropped and the last one stays.
        viewModelScope.launch(Dispatchers.IO) {
            documentRepository.observeDocument(documentId).collect {
                if (it != null)
                    documentLiveData.postValue(it)
            }
        }
    }


    /**
     * The client the list marks as selected: the document's own, then the one picked.
     */
    private var selectedClient = ""

    suspend fun loadList(selectedClientId: String) {
        // An empty id stands for the client the document already has.
        selectedClient = selectedClientId.ifEmpty { store.getDocument(DocumentManager.documentId)?.clientId.orEmpty() }

        // Suspends for as long as the client flow emits, so callers should launch this rather than
        // await it. Every emission pairs the full list with the same selectedClientId.
        repository.repository.flowAll()
            .collect {
                listLiveData.postValue(
                    SelectedClientModel(
                        it,
                        selectedClient

                    )
                )
            }
    }

    /**
     * Set once the document of this activity exists, created or opened; the first step then moves
     * on to choosing the client.
     */
    @JvmField
    val isDocumentReadyLiveData = MutableLiveData(false)

    /**
     * Opens a saved document: DocumentManager holds it for every step and its totals are followed.
     */
    fun openDocument(documentId: String, documentType: DocumentType) {
        DocumentManager.initialize(documentId, documentType)
        subscribeToDocument(documentId)
        isDocumentReadyLiveData.value = true
    }

    /**
     * Asks the createDocument cloud function for a new document of the given type; it numbers the
     * document from the numbering settings and answers a map holding the new "documentId".
     */
    fun createDocument(documentType: DocumentType) {
        isLoadingLiveData.value = true
        // The toolbar title follows the type from the first step on, before the cloud answers.
        DocumentManager.documentType = documentType
        DocumentManager.currentStep.value = DocumentManager.currentStep.value
        FirebaseFunctions.getInstance().getHttpsCallable("createDocument")
            .call(hashMapOf("documentType" to documentType.name))
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val documentId = (task.result?.data as Map<*, *>)["documentId"] as String
                    AppLogger.debug("Document created in cloud $documentId")
                    // Every step reads the document DocumentManager holds.
                    DocumentManager.initialize(documentId, documentType)
                    onDocumentCreated(documentId)
                } else {
                    isLoadingLiveData.value = false
                    task.exception?.let { AppLogger.error(it, "handleException") }
                }
            }
    }

    /**
     * Attaches the client picked in the client list to the current document.
     */
    suspend fun selectClient(client: Client) {
        store.getDocument(DocumentManager.documentId)?.let {
            DocumentSaver.saveDocument(it.copy(clientId = client.clientId))
        }
        // The list marks the new selection at once, without waiting for the document to sync.
        selectedClient = client.clientId
        listLiveData.value?.let { listLiveData.postValue(SelectedClientModel(it.clients, selectedClient)) }
    }

    /**
     * Runs once the cloud has created the document and DocumentManager holds it.
     */
    fun onDocumentCreated(documentId: String) {
        viewModelScope.launch {
            subscribeToDocument(documentId)
        }
        isLoadingLiveData.value = false
        isDocumentReadyLiveData.value = true
    }

    /**
     * Saves the steps' typed fields one after the other. Each use case rewrites the whole document
     * as last read from Room, which follows Firestore only through the sync, so every save waits
     * until Room shows it before the next one reads; a batch waits for the batches before it. The
     * saves outlive this view model: leaving the wizard does not cancel them.
     */
    fun saveInOrder(saves: List<suspend () -> Unit>) {
        val previous = pendingSaves
        pendingSaves = saveScope.launch {
            previous?.join()
            for (save in saves) {
                val documentId = DocumentManager.documentId
                val before = store.getDocument(documentId)
                save()
                withTimeoutOrNull(5000) { store.observeDocument(documentId).first { it != before } }
            }
        }
    }

    /**
     * Runs the action on the main thread once the saves started so far are stored.
     */
    fun afterSaves(action: Runnable) {
        val previous = pendingSaves
        viewModelScope.launch {
            previous?.join()
            action.run()
        }
    }

    companion object {
        private val saveScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var pendingSaves: Job? = null
    }

    override fun onCleared() {

        AppLogger.log("DocumentViewModel cleared")
        super.onCleared()
    }

}
