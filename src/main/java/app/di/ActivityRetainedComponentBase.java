package app.di;

/**
 * Base of the activity-retained component (AppComponentImpl.ActivityRetainedComponentImpl): it
 * builds activity components and exposes the retained lifecycle. Its entry points are listed in
 * ActivityComponentBase.
 */
public abstract class ActivityRetainedComponentBase extends ActivityComponentBase {
}
