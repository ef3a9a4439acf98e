// Stand-in for com.google.firebase.auth.UserInfo (Firebase Auth).
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getDisplayName();

    String getEmail();

    String getPhoneNumber();
}
