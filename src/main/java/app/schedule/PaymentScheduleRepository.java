package app.schedule;

/**
 * One of several small classes in one, told apart by an id (AppComponentImpl
 * builds it with id 5 for PaymentScheduleViewModel). The payment schedule view model keeps it but
 * calls nothing on it, so only the id is left.
 */
public final class PaymentScheduleRepository {
    /**
     * Only tells the variants apart; no behaviour here depends on it.
     */
    public final int id;

    public PaymentScheduleRepository(int id) {
        this.id = id;
    }
}
