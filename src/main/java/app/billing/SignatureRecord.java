/*
 * Holds one signature attached to a document: its type, a show flag, cloud and local locations,
 * the signer's name, a file name and two timestamps. Four constructors lead to the ten-argument
 * one, which checks the seven strings for null. The no-arg constructor defaults every field
 * through the mask constructor, the DTO constructor copies a SignatureRecordDto's getters, and the
 * mask constructor swaps chosen arguments for defaults. copy builds a changed copy by mask,
 * hasContent tells whether a cloud location or signer name is present, and equals and hashCode
 * cover all ten fields.
 */
package app.billing;

import app.dto.SignatureRecordDto;
import java.util.Objects;
import intrinsics.Preconditions;

/**
 * signatures for documents.
 */
public final class SignatureRecord {

  public final String signatureId;

  public final String documentId;

  public final String signatureType;

  public final boolean showSignature;

  public final String cloudUrl;

  public final String localUrl;

  public final String signedByName;

  public final String fileName;

  public final long signatureDate;

  /**
   * The only non-final field; it can be restamped in place and still feeds equals and hashCode.
   */
  public long modifiedAt;

  public SignatureRecord() {
    // Mask 1023 sets bits 1 through 512, so every null and zero passed here is replaced: a new
    // random UUID for the id, empty strings, false, a signatureDate of 0 and the current time for
    // modifiedAt.
    this(null, null, null, false, null, null, null, null, 0L, 0L, 1023);
  }

  /**
   * Reads the ten values from the DTO getters in field order; any null string among them then
   * fails the checks in the ten-argument constructor.
   */
  public SignatureRecord(SignatureRecordDto signatureRecordDto) {
    this(
      signatureRecordDto.getSignatureId(),
      signatureRecordDto.getDocumentId(),
      signatureRecordDto.getSignatureType(),
      signatureRecordDto.getShowSignature(),
      signatureRecordDto.getCloudUrl(),
      signatureRecordDto.getLocalUrl(),
      signatureRecordDto.getSignedByName(),
      signatureRecordDto.getFileName(),
      signatureRecordDto.getSignatureDate(),
      signatureRecordDto.getModifiedAt()
    );
  }

  public SignatureRecord(
      String signatureId,
      String documentId,
      String signatureType,
      boolean showSignature,
      String cloudUrl,
      String localUrl,
      String signedByName,
      String fileName,
      long signatureDate,
      long modifiedAt) {
    // The seven string arguments are checked; showSignature and the two timestamps are primitives.
    Preconditions.checkNotNullParameter(signatureId, "signatureId");
    Preconditions.checkNotNullParameter(documentId, "documentId");
    Preconditions.checkNotNullParameter(signatureType, "signatureType");
    Preconditions.checkNotNullParameter(cloudUrl, "cloudUrl");
    Preconditions.checkNotNullParameter(localUrl, "localUrl");
    Preconditions.checkNotNullParameter(signedByName, "signedByName");
    Preconditions.checkNotNullParameter(fileName, "fileName");
    this.signatureId = signatureId;
    this.documentId = documentId;
    this.signatureType = signatureType;
    this.showSignature = showSignature;
    this.cloudUrl = cloudUrl;
    this.localUrl = localUrl;
    this.signedByName = signedByName;
    this.fileName = fileName;
    this.signatureDate = signatureDate;
    this.modifiedAt = modifiedAt;
  }

  /**
   * A set bit in [mask] replaces that argument with its default; the signature id is null when its
   * bit is unset.
   */
  public SignatureRecord(
      String signatureId,
      String documentId,
      String signatureType,
      boolean showSignature,
      String cloudUrl,
      String localUrl,
      String signedByName,
      String fileName,
      long signatureDate,
      long modifiedAt,
      int mask) {
    // A defaulted signature id is a new random UUID, so every new record gets its own primary key
    // (as SignatureUseCase.createDefaultSignatureRecord gives its records).
    this(
        (mask & 1) != 0 ? java.util.UUID.randomUUID().toString() : signatureId,
        (mask & 2) != 0 ? "" : documentId,
        (mask & 4) != 0 ? "" : signatureType,
        (mask & 8) != 0 ? false : showSignature,
        (mask & 16) != 0 ? "" : cloudUrl,
        (mask & 32) != 0 ? "" : localUrl,
        (mask & 64) != 0 ? "" : signedByName,
        (mask & 128) != 0 ? "" : fileName,
        (mask & 256) != 0 ? 0L : signatureDate,
        (mask & 512) != 0 ? System.currentTimeMillis() : modifiedAt);
  }

  /**
   * True when either the cloud URL or the signer name is non-empty; localUrl and fileName are
   * ignored. Example: a record with only localUrl set returns false.
   */
  public final boolean hasContent() {
    return this.cloudUrl.length() > 0 || this.signedByName.length() > 0;
  }

  /**
   * Copies [original]; a set bit in [mask] takes that field from [original]. The signature id is
   * taken from the argument when its bit is unset.
   */
  public static SignatureRecord copy(
      SignatureRecord original,
      String signatureId,
      String documentId,
      String signatureType,
      boolean showSignature,
      String cloudUrl,
      String localUrl,
      String signedByName,
      String fileName,
      long signatureDate,
      long modifiedAt,
      int mask) {
    // Bits follow field order, from 1 for signatureId up to 512 for modifiedAt. Example: mask 511
    // takes every field from original except modifiedAt, which comes from the argument.
    String signatureId2;
    String documentId2;
    String signatureType2;
    boolean showSignature2;
    String cloudUrl2;
    String localUrl2;
    String signedByName2;
    String fileName2;
    long signatureDate2;

    // Without bit 1 the id is taken from the argument, like the other fields.
    if ((mask & 1) != 0) {
      signatureId2 = original.signatureId;
    } else {
      signatureId2 = signatureId;
    }

    if ((mask & 2) != 0) {
      documentId2 = original.documentId;
    } else {
      documentId2 = documentId;
    }

    if ((mask & 4) != 0) {
      signatureType2 = original.signatureType;
    } else {
      signatureType2 = signatureType;
    }

    if ((mask & 8) != 0) {
      showSignature2 = original.showSignature;
    } else {
      showSignature2 = showSignature;
    }

    if ((mask & 16) != 0) {
      cloudUrl2 = original.cloudUrl;
    } else {
      cloudUrl2 = cloudUrl;
    }

    if ((mask & 32) != 0) {
      localUrl2 = original.localUrl;
    } else {
      localUrl2 = localUrl;
    }

    if ((mask & 64) != 0) {
      signedByName2 = original.signedByName;
    } else {
      signedByName2 = signedByName;
    }

    if ((mask & 128) != 0) {
      fileName2 = original.fileName;
    } else {
      fileName2 = fileName;
    }

    if ((mask & 256) != 0) {
      signatureDate2 = original.signatureDate;
    } else {
      signatureDate2 = signatureDate;
    }

    long modifiedAt2;

    // Bit 512 is the last one read; higher bits in mask have no effect.
    if ((mask & 512) != 0) {
      modifiedAt2 = original.modifiedAt;
    } else {
      modifiedAt2 = modifiedAt;
    }

    Objects.requireNonNull(original);
    // The checks run on the chosen values, so a null argument passes when its bit takes that field
    // from original.
    Preconditions.checkNotNullParameter(signatureId2, "signatureId");
    Preconditions.checkNotNullParameter(documentId2, "documentId");
    Preconditions.checkNotNullParameter(signatureType2, "signatureType");
    Preconditions.checkNotNullParameter(cloudUrl2, "cloudUrl");
    Preconditions.checkNotNullParameter(localUrl2, "localUrl");
    Preconditions.checkNotNullParameter(signedByName2, "signedByName");
    Preconditions.checkNotNullParameter(fileName2, "fileName");

    // Always returns a new record; original is only read.
    return new SignatureRecord(
      signatureId2,
      documentId2,
      signatureType2,
      showSignature2,
      cloudUrl2,
      localUrl2,
      signedByName2,
      fileName2,
      signatureDate2,
      modifiedAt2);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SignatureRecord)) return false;

    SignatureRecord that = (SignatureRecord) other;

    // Compares fields in declaration order and returns false at the first difference; strings go
    // through areEqual, and the flag and timestamps through !=.
    if (!Preconditions.areEqual(this.signatureId, that.signatureId)) return false;
    if (!Preconditions.areEqual(this.documentId, that.documentId)) return false;
    if (!Preconditions.areEqual(this.signatureType, that.signatureType)) return false;
    if (this.showSignature != that.showSignature) return false;
    if (!Preconditions.areEqual(this.cloudUrl, that.cloudUrl)) return false;
    if (!Preconditions.areEqual(this.localUrl, that.localUrl)) return false;
    if (!Preconditions.areEqual(this.signedByName, that.signedByName)) return false;
    if (!Preconditions.areEqual(this.fileName, that.fileName)) return false;
    if (this.signatureDate != that.signatureDate) return false;
    if (this.modifiedAt != that.modifiedAt) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines all ten fields with the multiply-by-31 step, in the same order equals uses.
    int result = this.signatureId.hashCode();
    result = 31 * result + this.documentId.hashCode();
    result = 31 * result + this.signatureType.hashCode();
    result = 31 * result + (this.showSignature ? 1 : 0);
    result = 31 * result + this.cloudUrl.hashCode();
    result = 31 * result + this.localUrl.hashCode();
    result = 31 * result + this.signedByName.hashCode();
    result = 31 * result + this.fileName.hashCode();
    // XOR-folds the 64-bit date into 32 bits; 0x1_0000_0003 gives 1 ^ 3 = 2.
    result = 31 * result + (int) (this.signatureDate ^ (this.signatureDate >>> 32));
    result = 31 * result + (int) (this.modifiedAt ^ (this.modifiedAt >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Prints every field, including both URLs and the file name.
    return "SignatureRecord(signatureId="
      + this.signatureId
      + ", documentId="
      + this.documentId
      + ", signatureType="
      + this.signatureType
      + ", showSignature="
      + this.showSignature
      + ", cloudUrl="
      + this.cloudUrl
      + ", localUrl="
      + this.localUrl
      + ", signedByName="
      + this.signedByName
      + ", fileName="
      + this.fileName
      + ", signatureDate="
      + this.signatureDate
      + ", modifiedAt="
      + this.modifiedAt
      + ')';
  }
}
