package app.dortatra;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;

/**
 * Activity-side counterpart of the Hilt base: lazily builds the component and injects
 * SendPdfActivity once.
 */
public abstract class BaseHiltActivity extends n.h_2 implements gh.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltActivity() {
        // Injection runs when a context first becomes available, which is before onCreate, so
        // injected fields are ready there; the flag makes later callbacks do nothing.
        addOnContextAvailableListener(new k.b_2() {
            @Override
            public void a(Context context) {
                if (!injected) {
                    injected = true;
                    ((SendPdfActivityInjector) BaseHiltActivity.this.f()).inject((SendPdfActivity) BaseHiltActivity.this);
                }
            }
        });
    }
}
