package listeners

import app.tax.DefaultTaxRate
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import logging.AppLogger

/**
 * Keeps the user's default tax rate (user_data/{uid}/settings/default_tax_rate) as last read; null
 * while the user has none.
 */
object TaxRateListener : EventListener<DocumentSnapshot> {
    @JvmField
    var defaultTaxRate: DefaultTaxRate? = null

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            AppLogger.log("Listen for default tax rate failed ${error.localizedMessage}")
            return
        }
        // A missing document clears the rate, while an error above keeps the last one.
        defaultTaxRate = if (value != null && value.exists()) value.toObject(DefaultTaxRate::class.java) else null
    }
}
