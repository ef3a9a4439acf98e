/*
 * Holds the fields of a phone verification request and writes them into an Android Parcel. The
 * full constructor turns null metadata and recipients into empty containers. writeToParcel emits
 * each field under a numbered id, 2 through 14, between a header opened by beginHeader and closed
 * by finishHeader.
 */
package app.phone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import serialization.AbstractParcelable;
import serialization.ParcelWriter;
import verifier.AppVerifier;

public final class PhoneRequest extends AbstractParcelable {
    /**
     * Creator that the Android Parcelable mechanism uses to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PhoneRequest> CREATOR = new PhoneRequestCreator();
    public String sessionInfo;
    public String phoneNumber;
    public boolean verified;
    public String recaptchaToken;
    public String verificationId;
    public MetadataList metadata;
    public String countryCode;
    public String locale;
    public long issuedAt;
    public long expiresAt;
    public boolean isNewUser;
    public AppVerifier appVerifier;
    public List<Recipient> recipients;

    public PhoneRequest(
            String sessionInfo,
            String phoneNumber, boolean verified, String recaptchaToken, String verificationId, MetadataList metadata, String countryCode,
            String locale, long issuedAt, long expiresAt, boolean isNewUser, AppVerifier appVerifier, List<Recipient> recipients) {
        this.sessionInfo = sessionInfo;
        this.phoneNumber = phoneNumber;
        this.verified = verified;
        this.recaptchaToken = recaptchaToken;
        this.verificationId = verificationId;
        // Metadata is rebuilt rather than stored: null gives an empty MetadataList, and otherwise
        // the items are added to a new list, so adding or removing items later on either side does
        // not affect the other.
        if (metadata == null) {
            this.metadata = new MetadataList();
        } else {
            List<MetadataItem> items = metadata.items;
            this.metadata = new MetadataList();
            if (items != null) {
                this.metadata.items.addAll(items);
            }
        }
        this.countryCode = countryCode;
        this.locale = locale;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.isNewUser = isNewUser;
        this.appVerifier = appVerifier;
        // Unlike metadata, a non-null recipients list is kept by reference and stays shared with
        // the caller.
        if (recipients == null) {
            this.recipients = new ArrayList<>();
        } else {
            this.recipients = recipients;
        }
    }

    /**
     * Only metadata is set here; the other fields keep Java defaults until assigned.
     */
    public PhoneRequest() {
        this.metadata = new MetadataList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // j is kept for the matching finishHeader call after the last field.
        int j = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.sessionInfo, false);
        ParcelWriter.writeString(parcel, 3, this.phoneNumber, false);
        // Field headers: size in the upper 16 bits, field id in the lower 16 bits.
        int verifiedValue = this.verified ? 1 : 0;
        // 262148 is 0x40004: size 4 with field id 4, followed by the boolean as int 1 or 0.
        parcel.writeInt(262148);
        parcel.writeInt(verifiedValue);
        ParcelWriter.writeString(parcel, 5, this.recaptchaToken, false);
        ParcelWriter.writeString(parcel, 6, this.verificationId, false);
        ParcelWriter.writeParcelable(parcel, 7, this.metadata, i, false);
        ParcelWriter.writeString(parcel, 8, this.countryCode, false);
        ParcelWriter.writeString(parcel, 9, this.locale, false);
        long issuedAt = this.issuedAt;
        // 524298 is 0x8000A: 8 bytes for the long with field id 10; the header 524299 below is
        // 0x8000B, for id 11.
        parcel.writeInt(524298);
        parcel.writeLong(issuedAt);
        long expiresAt = this.expiresAt;
        parcel.writeInt(524299);
        parcel.writeLong(expiresAt);
        int isNewUserValue = this.isNewUser ? 1 : 0;
        // 262156 is 0x4000C: size 4 with field id 12.
        parcel.writeInt(262156);
        parcel.writeInt(isNewUserValue);
        ParcelWriter.writeParcelable(parcel, 13, this.appVerifier, i, false);
        ParcelWriter.writeTypedList(parcel, 14, this.recipients, false);
        ParcelWriter.finishHeader(parcel, j);
    }
}
