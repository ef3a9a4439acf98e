/*
 * Each snapshot replaces the whole list. A failed listen or a null snapshot leaves the last list
 * in place.
 */
package listeners

import app.model.SentDocument
import app.subscription2.Subscribers
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import logging.AppLogger

/**
 * Keeps Subscribers.data equal to the documents the user has sent
 * (user_data/{uid}/sent_documents); the free-trial check counts them.
 */
object SentDocumentsListener : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            AppLogger.log("Listen for sent documents failed ${error.localizedMessage}")
            return
        }
        if (value == null) return
        // Documents that convert to null are left out, so the list can be shorter than the
        // snapshot.
        val sent = value.documents.mapNotNull { it.toObject(SentDocument::class.java) }
        // Clear and add run under the list's own lock, so code that locks the same list never sees
        // it half replaced.
        synchronized(Subscribers.data) {
            Subscribers.data.clear()
            Subscribers.data.addAll(sent)
        }
    }
}
