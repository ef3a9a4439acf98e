package app.validation;

/**
 * One of several small classes in one, told apart by an id (AppComponentImpl
 * builds it with id 4 for BankAccountViewModel). The bank account view model keeps it but calls
 * nothing on it, so only the id is left.
 */
public final class BankInfoValidator {
    /**
     * Only tells the variants apart; no behaviour here depends on it.
     */
    public final int id;

    public BankInfoValidator(int id) {
        this.id = id;
    }
}
