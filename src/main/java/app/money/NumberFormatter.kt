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
