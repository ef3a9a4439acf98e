package app.subscription2;

/**
 * Base of SubscriptionActivity: the Hilt activity base of this package, which injects it.
 */
public abstract class BaseSubscriptionActivity extends HiltActivityBase {
    public BaseSubscriptionActivity() {
        // Injection happens in HiltActivityBase; this class adds nothing of its own.
        super();
    }
}
