/*
 * Injects a BaseCompanyActivity through CompanyActivityEntryPoint once its context is available,
 * casting it to CompanyActivity for the call.
 */
package app.company.ui;

import android.content.Context;

import com.ixdenor.contractor.ui.settings.company.CompanyActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CompanyActivityContextListener implements OnContextAvailableListener {
    public final BaseCompanyActivity activity;
    public CompanyActivityContextListener (BaseCompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Uses the activity's own injected flag, so a repeated context callback does not inject
        // twice.
        if (!activity.injected) {
            activity.injected = true;
            ((CompanyActivityEntryPoint) activity.generatedComponent()).inject((CompanyActivity) activity);
        }
    }
}
