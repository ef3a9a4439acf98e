/*
 * Injects dependencies into an activity once, as soon as its context is available, and marks it
 * injected first so that later callbacks do nothing.
 */
package app.photo;

import android.content.Context;

import com.ixdenor.contractor.ui.photo.AddPhotoActivity;

public class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener
{
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context)
    {
        InjectableActivity activity = this.activity;
        // The cast below requires the activity to be an AddPhotoActivity.
        if (!activity.injected)
        {
            activity.injected = true;
            ((PhotoInjector)activity.generatedComponent()).inject((AddPhotoActivity)this.activity);
        }
    }
}
