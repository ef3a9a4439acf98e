package app.dto

/**
 * A photo attached to a document (user_data/{uid}/attachments/{documentId}/photos/{id}). Every
 * property has a default, so Firestore and Gson can build it with no arguments.
 */
data class Photo(
    val id: String = "",
    val documentId: String = "",
    val localFilePath: String = "",
    val cloudFilePath: String = "",
    val fileName: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val createdAt: Long = 0L
) {
    /**
     * The id of the photo record (its Firestore document id).
     */
    val photoRecordId: String
        get() = id
}
