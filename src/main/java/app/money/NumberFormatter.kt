package app.money

import app.currency.CurrencyFormatter

fun Int.formatCurrency(): String = CurrencyFormatter.format(this / 100.0)

/**
 * Pads to two decimals, e.g. 150 becomes 1.5, then "1.50".
 */
fun Int.formatDecimal(): String {
    var s = (this/100.0).toString()
    val split = s.split(".")
    val part = split[1]
    when(part.length){
        0 -> s += ".00"
        1 -> s += "0"
    }
    return s
}

/**
 * The two formats under the names the view models call.
 */
object NumberFormatter {
    /**
     * Cents as currency, e.g. 37650 becomes "$376.50".
     */
    fun format(amount: Int): String = amount.formatCurrency()

    /**
     * A rate stored in hundredths, e.g. 750 becomes "7.50".
     */
    fun formatRate(rate: Int): String = rate.formatDecimal()
}
