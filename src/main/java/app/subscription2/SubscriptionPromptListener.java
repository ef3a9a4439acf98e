package app.subscription2;

/**
 * Actions a subscription-required prompt delegates to its caller.
 */
public interface SubscriptionPromptListener {
    // opens the subscription screen
    void openSubscription();

    // closes the prompt
    void dismissDialog();
}
