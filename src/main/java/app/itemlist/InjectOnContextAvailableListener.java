package app.itemlist;

import android.content.Context;

import com.ixdenor.contractor.ui.items.list.AddItemActivity;

/**
 * Injects the activity on the first context-available callback.
 */
public class InjectOnContextAvailableListener
    implements k.b_2 {

    public final GeneratedComponentActivity activity;

    public InjectOnContextAvailableListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        GeneratedComponentActivity activity = this.activity;
        // The injected flag stops a second injection if the callback runs again.
        if (!activity.injected) {
            activity.injected = true;
            ((AddItemActivityInjector) (activity.f()))
                .inject(((AddItemActivity) (activity)));
        }
    }
}
