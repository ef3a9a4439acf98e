/*
 * Gives the entity classes Document, LineItem, Item, Client, Discount and SignatureRecord copy
 * functions whose parameters default to the receiver's current fields. A second Document overload
 * renames the two date parameters and forwards to the full one. Each function builds a new object
 * by passing every value positionally to the entity's constructor, so the receiver itself is left
 * unchanged. The JvmName annotation makes Java see these top-level functions as static methods of
 * a class named Copies, each taking the receiver as its first argument.
 */
@file:JvmName("Copies")

package app.billing

import com.ixdenor.contractor.domain.model.enums.DiscountType
import com.ixdenor.contractor.domain.model.enums.DocumentStatus
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.domain.model.enums.ItemType

/*
 * A data class's copy(...) for these entities: each named argument defaults to
 * the current value, so `document.copy(status = DocumentStatus.PAID)` changes only that field.
 * (The entities are Java classes, whose own static copy takes a bit mask instead.)
 */

fun Document.copy(
    documentId: String = this.documentId,
    uid: String = this.uid,
    createdAt: Long = this.createdAt,
    modifiedAt: Long = this.modifiedAt,
    expireDate: Long = this.expireDate,
    documentType: DocumentType = this.documentType,
    status: DocumentStatus = this.status,
    invoiceNumber: String = this.invoiceNumber,
    estimateNumber: String = this.estimateNumber,
    projectName: String = this.projectName,
    clientId: String = this.clientId,
    discountId: String = this.discountId,
    messageToClient: String = this.messageToClient,
    showFooterMessage: Boolean = this.showFooterMessage,
    footerMessage: String = this.footerMessage,
    showThankYouMessage: Boolean = this.showThankYouMessage,
    thankYouMessage: String = this.thankYouMessage,
    paid: Boolean = this.paid,
    isStripePaymentEnabled: Boolean = this.isStripePaymentEnabled,
    isCheckPaymentEnabled: Boolean = this.isCheckPaymentEnabled,
    isBankPaymentEnabled: Boolean = this.isBankPaymentEnabled,
    checkPayeeName: String = this.checkPayeeName,
    pdfUrl: String = this.pdfUrl,
): Document = Document(
    documentId, uid, createdAt, modifiedAt, expireDate, documentType, status, invoiceNumber, estimateNumber,
    projectName, clientId, discountId, messageToClient, showFooterMessage, footerMessage, showThankYouMessage,
    thankYouMessage, paid, isStripePaymentEnabled, isCheckPaymentEnabled, isBankPaymentEnabled, checkPayeeName, pdfUrl
)

/**
 * copy with the document's create date (createdAt) and/or due date (expireDate) changed, under the
 * names the date use case passes them by.
 */
fun Document.copy(createDate: Long = this.createdAt, dueDate: Long = this.expireDate): Document =
    copy(createdAt = createDate, expireDate = dueDate)

/**
 * Arguments go to the LineItem constructor by position, so their order here must match its
 * parameter order. Several neighbours share a type (name and description are both String, price
 * and quantity both Int), so swapping them would still compile. Example: lineItem.copy(quantity =
 * 3) keeps price and every other field and changes only the quantity.
 */
fun LineItem.copy(
    lineItemId: String = this.lineItemId,
    itemId: String = this.itemId,
    documentId: String = this.documentId,
    uid: String = this.uid,
    name: String = this.name,
    description: String = this.description,
    price: Int = this.price,
    quantity: Int = this.quantity,
    unit: String = this.unit,
    taxable: Boolean = this.taxable,
    itemType: ItemType = this.itemType,
    discountId: String = this.discountId,
    timeAddedToCart: Long = this.timeAddedToCart,
    modifiedAt: Long = this.modifiedAt,
): LineItem = LineItem(
    lineItemId, itemId, documentId, uid, name, description, price, quantity, unit, taxable, itemType, discountId,
    timeAddedToCart, modifiedAt
)

/**
 * Every omitted argument takes the receiver's value, so item.copy(price = 1500, modifiedAt = now)
 * returns an Item with the same id, uid and createdAt and only those two fields changed.
 */
fun Item.copy(
    id: String = this.id,
    uid: String = this.uid,
    name: String = this.name,
    description: String = this.description,
    price: Int = this.price,
    quantity: Int = this.quantity,
    unit: String = this.unit,
    taxable: Boolean = this.taxable,
    itemType: ItemType = this.itemType,
    createdAt: Long = this.createdAt,
    modifiedAt: Long = this.modifiedAt,
): Item = Item(id, uid, name, description, price, quantity, unit, taxable, itemType, createdAt, modifiedAt)

/**
 * Fifteen values are passed positionally and thirteen of them are Strings, so a reordered argument
 * list would compile and silently move, say, city into postalCode; keep the order in step with the
 * Client constructor.
 */
fun Client.copy(
    clientId: String = this.clientId,
    name: String = this.name,
    email: String = this.email,
    phoneNumber: String = this.phoneNumber,
    companyName: String = this.companyName,
    streetAddress1: String = this.streetAddress1,
    streetAddress2: String = this.streetAddress2,
    streetAddress3: String = this.streetAddress3,
    city: String = this.city,
    postalCode: String = this.postalCode,
    state: String = this.state,
    country: String = this.country,
    note: String = this.note,
    createdAt: Long = this.createdAt,
    modifiedAt: Long = this.modifiedAt,
): Client = Client(
    clientId, name, email, phoneNumber, companyName, streetAddress1, streetAddress2, streetAddress3, city, postalCode,
    state, country, note, createdAt, modifiedAt
)

/**
 * discount.copy(archived = true) yields an otherwise identical Discount with the flag set; the
 * receiver is not modified, so callers must keep or store the returned object.
 */
fun Discount.copy(
    id: String = this.id,
    name: String = this.name,
    discountType: DiscountType = this.discountType,
    discountValue: Int = this.discountValue,
    archived: Boolean = this.archived,
): Discount = Discount(id, name, discountType, discountValue, archived)

/**
 * Nine of the ten values are Strings or Longs passed by position, so the argument order must
 * follow the SignatureRecord constructor; copy(showSignature = false) changes just that Boolean.
 */
fun SignatureRecord.copy(
    signatureId: String = this.signatureId,
    documentId: String = this.documentId,
    signatureType: String = this.signatureType,
    showSignature: Boolean = this.showSignature,
    cloudUrl: String = this.cloudUrl,
    localUrl: String = this.localUrl,
    signedByName: String = this.signedByName,
    fileName: String = this.fileName,
    signatureDate: Long = this.signatureDate,
    modifiedAt: Long = this.modifiedAt,
): SignatureRecord = SignatureRecord(
    signatureId, documentId, signatureType, showSignature, cloudUrl, localUrl, signedByName, fileName, signatureDate,
    modifiedAt
)
