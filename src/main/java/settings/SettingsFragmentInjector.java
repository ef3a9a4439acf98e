package settings;

import com.ixdenor.contractor.ui.settings.NotificationsPrefFragment;

/**
 * Fragment-component entry point that injects the notification settings screen
 * (NotificationsPrefFragment, through notificationprefs.HiltNotificationsPrefBase).
 */
public interface SettingsFragmentInjector {
    /**
     * The fragment's injected members stay unset until this runs for it.
     */
    void injectNotificationsPrefFragment(NotificationsPrefFragment fragment);
}
