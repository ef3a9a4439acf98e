/*
 * Ties one Firestore snapshot listener to the fragment's view. It is registered in onViewCreated
 * and removed in onDestroyView, so a recreated view gets a fresh listener and no listener outlives
 * its view.
 */
package com.ixdenor.contractor.ui.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.UserSession
import app.document.DocumentManager
import app.photo.InjectableFragment
import app.sync.local.SnapshotListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.ixdenor.contractor.R

/**
 * The photos attached to the document being edited, as a grid of thumbnails with a delete button
 * each. The grid follows the document's photo records in the cloud
 * (user_data/{uid}/attachments/{documentId}/photos); SnapshotListener rebuilds it on every change.
 */
class ThumbnailFragment : InjectableFragment() {

    lateinit var photoRecyclerView: RecyclerView
    private var photosListener: ListenerRegistration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_thumbnail, container, false)
        photoRecyclerView = rootView.findViewById(R.id.recyclerview_photo_thumbnails)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no signed-in user, no listener is registered and the grid stays as inflated.
        val uid = UserSession.getCurrentUserId() ?: return
        // The path uses the document id current at this moment. A later change to
        // DocumentManager.documentId is not followed until the view is created again.
        photosListener = FirebaseFirestore.getInstance()
            .collection("user_data").document(uid)
            .collection("attachments").document(DocumentManager.documentId)
            .collection("photos")
            .addSnapshotListener(SnapshotListener<QuerySnapshot>(this))
    }

    override fun onDestroyView() {
        // Removing the listener stops snapshots from reaching a fragment that has no view.
        // Clearing the field makes a repeated call do nothing.
        photosListener?.remove()
        photosListener = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
