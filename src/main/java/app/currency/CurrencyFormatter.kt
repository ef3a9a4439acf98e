package app.currency

import java.text.NumberFormat

/**
 * Formats money amounts (in currency units, e.g. 376.5) with the device locale's currency format.
 */
object CurrencyFormatter {
    /**
     * A new currency format of the default locale (NumberFormat is not thread-safe).
     */
    @JvmStatic
    val formatter: NumberFormat
        get() = NumberFormat.getCurrencyInstance()

    /**
     * formatter builds a new NumberFormat on every read, so concurrent calls share no formatter
     * state.
     */
    @JvmStatic
    fun format(amount: Double): String = formatter.format(amount)

    /**
     * format with a second argument, message, which is not used.
     */
    @JvmStatic
    fun formatAmount(amount: Double, @Suppress("UNUSED_PARAMETER") message: String): String = format(amount)
}
