/*
 * Context-available callback, registered by GeneratedComponentActivity's constructor, that injects
 * the activity through its generated component the first time a context arrives. The injected flag
 * prevents a second injection, and the cast requires the activity to be an AddItemActivity.
 */
package app.itemlist;

import android.content.Context;

import com.ixdenor.contractor.ui.items.list.AddItemActivity;

public class InjectOnContextAvailableListener
    implements androidx.activity.contextaware.OnContextAvailableListener {

    public final GeneratedComponentActivity activity;

    public InjectOnContextAvailableListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        GeneratedComponentActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((AddItemActivityInjector) (activity.generatedComponent()))
                .inject(((AddItemActivity) (activity)));
        }
    }
}
