// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth): an account of the
// in-process FirebaseAuth stand-in.
package com.google.firebase.auth;

/**
 * Unlike the SDK's FirebaseUser, offers no getIdToken, updateProfile or getProviderId; only uid,
 * name, e-mail and phone.
 */
public class FirebaseUser implements UserInfo {
    final String uid;
    final String providerId;
    String email;
    String displayName;
    String phoneNumber;
    String password;

    FirebaseUser(String uid, String providerId, String email, String displayName, String password) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.displayName = displayName;
        this.password = password;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "FirebaseUser(" + uid + ", " + email + ")";
    }
}
