/*
 * Plain tax rate values, empty by default or copied from a TaxRate.
 */
package app.dto

import app.billing.TaxRate

data class TaxRateDto(
    val documentId: String = "",
    val name: String = "",
    val rate: Int = 0,
    val taxType: String = ""
) {
    /**
     * A zero or negative rate counts as no value.
     */
    val hasValue : Boolean
        get() = (rate > 0)

    constructor(entity: TaxRate):this(
        documentId = entity.documentId,
        name = entity.name,
        rate = entity.rate,
        taxType = entity.taxType.name
    )
}
