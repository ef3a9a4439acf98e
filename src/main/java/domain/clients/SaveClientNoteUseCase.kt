package domain.clients

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao

class SaveClientNoteUseCase(private val repository: DocumentDao) {
    /**
     * Does nothing when no record exists for clientId. Only messageToClient changes, and the other
     * fields are carried over by copy.
     */
    suspend fun saveNote(clientId: String, note: String) {
        // Retrieve client from repository
        val client = repository.getById(clientId) ?: return

        // Create updated client with new note
        val updatedClient = client.copy(messageToClient = note)

        // Save back to repository
        DocumentSaver.saveDocument(updatedClient)
    }

    /**
     * Clears the note by writing an empty string, not null. Does nothing for an unknown clientId.
     */
    suspend fun removeNote(clientId: String) {
        // Retrieve client from repository
        val client = repository.getById(clientId) ?: return

        // Create updated client with removed note
        val updatedClient = client.copy(messageToClient = "")

        // Save back to repository
        DocumentSaver.saveDocument(updatedClient)
    }

}
