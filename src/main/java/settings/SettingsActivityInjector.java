package settings;

import com.ixdenor.contractor.ui.settings.SettingsActivity;

/**
 * Activity-component entry point that injects SettingsActivity.
 */
public interface SettingsActivityInjector {
    /**
     * The activity's injected members stay unset until this runs for it.
     */
    void injectSettingsActivity(SettingsActivity activity);
}
