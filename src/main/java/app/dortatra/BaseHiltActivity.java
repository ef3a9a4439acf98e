/*
 * Builds this activity's Hilt component on first use and runs member injection exactly once, when
 * the activity first gets a Context. The constructor registers a context-available listener; that
 * listener calls generatedComponent, which creates the ActivityComponentManager on demand and
 * returns its component, and then injects the activity as a SendPdfActivity.
 * getDefaultViewModelProviderFactory wraps the default factory through Hilt so view models resolve
 * against this same activity.
 */
package app.dortatra;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltActivity() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to one run even if the context-available callback fires
                // more than once on this instance.
                if (!injected) {
                    injected = true;
                    ((SendPdfActivityInjector) BaseHiltActivity.this.generatedComponent()).inject((SendPdfActivity) BaseHiltActivity.this);
                }
            }
        });
    }
}
