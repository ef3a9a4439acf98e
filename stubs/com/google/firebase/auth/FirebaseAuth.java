// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth). Accounts are kept in this
// process: sign-up with e-mail and password, sign-in that checks the password (a wrong one fails
// the Task with FirebaseAuthInvalidCredentialsException, an unknown e-mail with
// FirebaseAuthInvalidUserException), the current user, sign-out, and password-reset mails, which
// are recorded instead of sent. Google/Facebook credentials sign in (or create) an account keyed by
// the provider and token.
// Test hooks: passwordResetEmailsForTest(), clearForTest().
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final List<String> passwordResetEmails = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    /**
     * Held only in memory, so no user is signed in after a restart, unlike the SDK, which restores
     * the last signed-in user.
     */
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = key(email);
        synchronized (this) {
            if (!EMAIL.matcher(key).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            if (password == null || password.length() < 6) {
                return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid. [ Password should be at least 6 characters ]"));
            }
            if (accounts.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            }
            FirebaseUser user = new FirebaseUser(newUid(), "password", email.trim(), null, password);
            accounts.put(key, user);
            currentUser = user;
            // Tasks here are already complete when returned, unlike the SDK, whose calls finish
            // later after a server round trip.
            return Tasks.forResult(result(user));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = key(email);
        synchronized (this) {
            if (!EMAIL.matcher(key).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            FirebaseUser user = accounts.get(key);
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (user.password == null || !user.password.equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            currentUser = user;
            return Tasks.forResult(result(user));
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Any non-empty token is accepted without checking it with the provider, and accounts are
        // keyed by the token itself, so a different token for the same person makes a new user,
        // unlike Firebase, which verifies the token and keys on the provider's user id.
        String key = credential.provider + ":" + credential.token;
        synchronized (this) {
            if (credential.token == null || credential.token.isEmpty()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired."));
            }
            FirebaseUser user = accounts.get(key);
            if (user == null) {
                // The account picker stand-ins (SignInHubActivity for Google, FacebookActivity) put the
                // account's e-mail in their tokens.
                String prefix = GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)
                        ? "google-id-token:" : "facebook-access-token:";
                String email = credential.token.startsWith(prefix) ? credential.token.substring(prefix.length()) : null;
                user = new FirebaseUser(newUid(), credential.provider, email, null, null);
                accounts.put(key, user);
            }
            currentUser = user;
            return Tasks.forResult(result(user));
        }
    }

    /** Records the reset mail for an existing account; fails for an unknown e-mail, as Firebase does. */
    public Task<Void> sendPasswordResetEmail(String email) {
        String key = key(email);
        synchronized (this) {
            if (!EMAIL.matcher(key).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            if (!accounts.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            passwordResetEmails.add(email.trim());
            return Tasks.forResult(null);
        }
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    private static AuthResult result(FirebaseUser user) {
        return () -> user;
    }

    /** Test hook: the e-mail addresses a password-reset mail was sent to, oldest first. */
    public static List<String> passwordResetEmailsForTest() {
        synchronized (passwordResetEmails) {
            return new ArrayList<>(passwordResetEmails);
        }
    }

    /** Test hook: forgets every account, the current user and the recorded reset mails. */
    public static synchronized void clearForTest() {
        getInstance().accounts.clear();
        getInstance().currentUser = null;
        passwordResetEmails.clear();
    }
}
