package app.subscription2;

/**
 * Answers of the subscription dialogs. Each dialog calls the pair it offers (yes/no for the
 * trial-expired and purchase dialogs, confirm/decline for the free-trial dialog, OK for the
 * success dialog); a listener implements the ones of the dialog it serves.
 */
public interface SubscriptionActions {
    /**
     * Every answer defaults to doing nothing, so a listener overrides only its dialog's answers.
     */
    default void onYes() {
    }

    default void onNo() {
    }

    default void onConfirm() {
    }

    default void onDecline() {
    }

    /** The success dialog's OK is its "yes". */
    default void onOkClicked() {
        // Overriding onYes alone also handles the success dialog's OK.
        onYes();
    }
}
