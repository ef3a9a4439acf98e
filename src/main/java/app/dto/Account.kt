/*
 * Holds one user account record; every property has a default, so an instance can be built without
 * arguments.
 */
package app.dto

data class Account(
    val ixdenorAccountId: Int = 0,
    val firebaseUid: String = "",
    val fcmToken: String = "",
    val name: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val lastLogin: Long = System.currentTimeMillis(),
    val accountClosedOn: Long = 0L,
    val lastModified: Long = System.currentTimeMillis(),
    val loginMethod: String = "",
    val isProUser: Boolean = false
) {
    /**
     * Sets only firebaseUid; the three timestamps default to the current epoch milliseconds at
     * this call.
     */
    constructor(uid: String) : this(
        firebaseUid = uid
    )
}
