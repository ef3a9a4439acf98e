/*
 * Logs a successful photo record write with the record's id through AppLogger.a. Kind 0 reports a
 * cloudFilePath update, and any other kind reports that the record was deleted.
 */
package app.auth;

import app.dto.Photo;
import com.google.android.gms.tasks.OnSuccessListener;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class PhotoRecordSuccess implements OnSuccessListener<Object> {

    public final int kind;
    /**
     * Checked for null before getPhotoRecordId is called in either branch.
     */
    public final Photo photo;
    public PhotoRecordSuccess(Photo _photo, int _kind) {
        this.kind = _kind;
        this.photo = _photo;
    }
    
    @Override
    public final void onSuccess(Object arg) {
      if (this.kind != 0) {
        Photo photo1 = this.photo;
        Void it = (Void)arg;
        Preconditions.checkNotNullParameter(photo1, "$photoRecord");
        AppLogger.a("Photo record with " + photo1.getPhotoRecordId() + " deleted successfully");
        return;
      }
      Photo record = this.photo;
      Void it = (Void)arg;
      Preconditions.checkNotNullParameter(record, "$record");
      AppLogger.a(Preconditions.stringPlus("Updated photo cloudFilePath ", record.getPhotoRecordId()));
    }
}
