package app.photo;

import android.content.Context;

import com.ixdenor.contractor.ui.photo.AddPhotoActivity;

public class ActivityInjectionListener implements k.b_2
{
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Context context)
    {
        InjectableActivity activity = this.activity;
        // The flag makes injection run only once, even if the context becomes available again.
        if (!activity.injected)
        {
            activity.injected = true;
            ((PhotoInjector)activity.f()).inject((AddPhotoActivity)this.activity);
        }
    }
}
