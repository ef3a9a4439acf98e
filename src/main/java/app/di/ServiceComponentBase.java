package app.di;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Base of the service component (AppComponentImpl.ServiceComponentImpl). The sync-service
 * injectors it implements are listed in ViewModelComponentBase.
 */
public abstract class ServiceComponentBase extends ViewModelComponentBase implements ServiceComponent {
}
