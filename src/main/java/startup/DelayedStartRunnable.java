package startup;

import android.content.Intent;

import com.ixdenor.contractor.startup.StartupActivity;
import com.ixdenor.contractor.ui.auth.AuthActivity;

/**
 * Runs when the splash delay is over: opens the auth screen (which goes straight on to the home
 * screen for a signed-in user) and closes the splash, so Back does not return to it.
 */
public final class DelayedStartRunnable implements Runnable {
    public final StartupActivity activity;

    public DelayedStartRunnable(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, AuthActivity.class));
        // Finishing after starting the next screen leaves the splash off the back stack, behind
        // the auth screen.
        activity.finish();
    }
}
