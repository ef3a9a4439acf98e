/*
 * Immutable signature record holding an image stream, a date string and a signer name; only
 * dateSigned is passed to checkParameterNotNull, so the image and name may be null.
 */
package app.document.model;

import intrinsics.Preconditions;
import java.io.InputStream;

public final class Signature {

    /**
     * The stream is stored and never read here. hashCode uses the stream object's own hashCode,
     * not its bytes, and reading it later consumes it for every holder of this object.
     */
    public final InputStream signatureImage;
    public final String dateSigned;
    public final String signedByName;

    public Signature(InputStream inputStream, String dateSigned, String signedByName) {
        Preconditions.checkParameterNotNull(dateSigned, "dateSigned");
        this.signatureImage = inputStream;
        this.dateSigned = dateSigned;
        this.signedByName = signedByName;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Signature)) return false;
        var signature2 = (Signature) object;
        return Preconditions.areEqual(signatureImage, signature2.signatureImage) && Preconditions.areEqual(dateSigned, signature2.dateSigned) && Preconditions.areEqual(signedByName, signature2.signedByName);
    }

    public int hashCode() {
        var result = signatureImage == null ? 0 : signatureImage.hashCode();
        result = 31 * result + dateSigned.hashCode();
        result = 31 * result + (signedByName == null ? 0 : signedByName.hashCode());
        return result;
    }

    public String toString() {
        return "Signature(signatureImage=" + signatureImage + ", dateSigned=" + dateSigned + ", signedByName=" + signedByName + ")";
    }
}
