package app.dto

import app.billing.PaymentSchedule

/**
 * The Firestore form of a document's payment schedule: ten named payments and their values; the
 * deposit type is held by its enum name. Every field has a default, so the class can be built
 * with no arguments.
 */
data class PaymentScheduleDto(
    val documentId: String = "",
    val name1: String = "",
    val name2: String = "",
    val name3: String = "",
    val name4: String = "",
    val name5: String = "",
    val name6: String = "",
    val name7: String = "",
    val name8: String = "",
    val name9: String = "",
    val name10: String = "",
    val value1: Int = 0,
    val value2: Int = 0,
    val value3: Int = 0,
    val value4: Int = 0,
    val value5: Int = 0,
    val value6: Int = 0,
    val value7: Int = 0,
    val value8: Int = 0,
    val value9: Int = 0,
    val value10: Int = 0,
    val type: String = "", // = enum DepositType
    val createdAt: Long = 0L,
) {
    /**
     * Arguments are positional: names 1 to 10, values 1 to 10, then type and createdAt, matching
     * the primary constructor, so reordering either side swaps fields silently. The type is stored
     * by enum name, so a renamed constant no longer matches stored data.
     */
    constructor(schedule: PaymentSchedule) : this(
        schedule.documentId,
        schedule.name1,
        schedule.name2,
        schedule.name3,
        schedule.name4,
        schedule.name5,
        schedule.name6,
        schedule.name7,
        schedule.name8,
        schedule.name9,
        schedule.name10,
        schedule.value1,
        schedule.value2,
        schedule.value3,
        schedule.value4,
        schedule.value5,
        schedule.value6,
        schedule.value7,
        schedule.value8,
        schedule.value9,
        schedule.value10,
        schedule.type.name,
        schedule.createdAt,
    )
}
