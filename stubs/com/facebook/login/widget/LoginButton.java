// Stand-in for com.facebook.login.widget.LoginButton (Facebook SDK): a button labelled
// "Continue with Facebook". A click opens Facebook's login screen (the FacebookActivity stand-in, a
// plain account picker) from the fragment set; its result comes back through the fragment's
// onActivityResult and CallbackManager.onActivityResult to the registered callback: onSuccess with
// the account's access token, or onCancel when the user backed out.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LoginButton extends Button {
    private final List<String> permissions = new ArrayList<>();
    private Fragment fragment;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("Continue with Facebook");
        }
        // With no fragment set the click throws; the SDK's button falls back to its activity.
        super.setOnClickListener(v -> fragment.startActivityForResult(
                new Intent(getContext(), FacebookActivity.class), CallbackManagerImpl.LOGIN_REQUEST_CODE));
    }

    public void setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.onSuccess(new LoginResult(FacebookActivity.accessToken(data), new HashSet<>(permissions)));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }
}
