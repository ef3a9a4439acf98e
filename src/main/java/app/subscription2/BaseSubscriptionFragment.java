package app.subscription2;

/**
 * Base of SubscriptionFragment: the Hilt fragment base of this package, which injects it.
 */
public abstract class BaseSubscriptionFragment extends HiltFragmentBase {
    public BaseSubscriptionFragment() {
        // Injection happens in HiltFragmentBase; this class adds nothing of its own.
        super();
    }
}
