package app.photo;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.ui.photo.ThumbnailFragment;

import app.auth.PhotoRecordSuccess;
import app.auth.UserSession;
import app.dto.Photo;
import app.listeners.PaymentOptionsErrorHandler;

import ci.l_2;

import di.j_2;

import java.util.Objects;

import kotlin.Unit;

public final class DeletePhotoHandler extends j_2 implements l_2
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
        Photo record = (Photo) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "record");
        ThumbnailFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "photo");
        UserSession session = UserSession.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "photoRecord");
        String uid = UserSession.getCurrentUserId();
        String documentId;
        // Without a signed-in user nothing is deleted and no callback runs.
        if (uid != null)
        {
            documentId = record.getDocumentId();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentId, "documentId");
            // Deletes user_data/{uid}/attachments/{documentId}/photos/{photoRecordId}; on success
            // PhotoRecordSuccess is notified and on failure PaymentOptionsErrorHandler.
            FirebaseFirestore.b().a("user_data").f(uid).c("attachments").f(documentId).c("photos")
                    .f(record.getPhotoRecordId()).d().j(new PhotoRecordSuccess(record, 1)).g(new PaymentOptionsErrorHandler(record));
        }
        return m_2.a;
    }
}
