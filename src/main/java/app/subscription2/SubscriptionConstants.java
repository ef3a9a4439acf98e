package app.subscription2;

/**
 * Holder of the subscription constants, read by the manage screen's observer before it compares
 * the plan identifiers.
 */
public final class SubscriptionConstants {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final SubscriptionConstants INSTANCE = new SubscriptionConstants();

    private SubscriptionConstants() {
    }
}
