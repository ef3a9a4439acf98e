/*
 * Runnable that, when run, calls d with the fixed code 3 on the helper's a field.
 */
package snackbar.anim;

public class DismissRunnable implements Runnable {
    public final com.google.android.material.snackbar.f_2 helper;

    @Override
    public void run() {
        helper.a.d(3);
    }

    public DismissRunnable(com.google.android.material.snackbar.f_2 helper) {
        this.helper = helper;
    }
}
