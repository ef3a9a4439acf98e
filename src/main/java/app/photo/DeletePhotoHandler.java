/*
 * Deletes one photo record from Firestore when invoked with a Photo, acting as a one-argument
 * Kotlin function bound to a ThumbnailFragment. It reads the signed-in user's id from UserSession
 * and, only when one exists, removes the photo's document under that user's attachments for the
 * photo's document id. The delete runs asynchronously, and invoke returns before it finishes.
 */
package app.photo;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.ui.photo.ThumbnailFragment;

import app.auth.PhotoRecordSuccess;
import app.auth.UserSession;
import app.dto.Photo;
import app.listeners.PaymentOptionsErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

public final class DeletePhotoHandler extends Lambda implements Function1
{
    public final ThumbnailFragment fragment;

    public DeletePhotoHandler(ThumbnailFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o2)
    {
        // The cast fails if anything other than a Photo is passed.
        Photo record = (Photo) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        ThumbnailFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "photo");
        UserSession session = UserSession.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "photoRecord");
        String uid = UserSession.getCurrentUserId();
        String documentId;
        // With no signed-in user, nothing is deleted and no listener runs.
        if (uid != null)
        {
            documentId = record.getDocumentId();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentId, "documentId");
            // The path is user_data, uid, attachments, documentId, photos, photoRecordId.
            FirebaseFirestore.getInstance().collection("user_data").document(uid).collection("attachments").document(documentId).collection("photos")
                    .document(record.getPhotoRecordId()).delete().addOnSuccessListener(new PhotoRecordSuccess(record, 1)).addOnFailureListener(new PaymentOptionsErrorHandler(record));
        }
        return Unit.INSTANCE;
    }
}
