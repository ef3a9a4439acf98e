package app.document.model

/**
 * The payment terms printed on a document: which payment methods it accepts, the payee of a
 * check and the bank details for a transfer. Missing bank details are empty strings.
 */
data class DocumentTerms(
    val acceptBankTransferPayment: Boolean,
    val acceptCheckPayment: Boolean,
    val checkPayeeName: String,
    val bankName: String,
    val accountHolder: String,
    val accountNumber: String,
    val iban: String,
    val swift: String
)
