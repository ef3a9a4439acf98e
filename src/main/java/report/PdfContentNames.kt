/*
 * Extension properties give the layout's names to model fields; each getter reads one field on
 * every access and returns it unchanged, with no backing field, copy or conversion. Because they
 * hold no state, a change to the model shows at once through these names, and no call order
 * matters. Kotlin resolves them by the receiver's static type, so one name on different receivers,
 * such as subtotal on SummaryInfo and Labels, reads the matching field, and a member property of
 * the same name would be used instead.
 */
package report

import app.document.model.Address
import app.document.model.ClientInfo
import app.document.model.CompanyInfo
import app.document.model.CustomFonts
import app.document.model.DepositLine
import app.document.model.DocumentTemplate
import app.document.model.DocumentTerms
import app.document.model.Labels
import app.document.model.LineItemRow
import app.document.model.PdfContent
import app.document.model.Signature
import app.document.model.SummaryInfo
import pdf.content.ItemList
import pdf.content.PageElement
import java.io.InputStream

// PdfReport reads the PDF model (app.document.model) under the names of the report's layout; these
// are those names, each the model field that holds the value.

val PdfContent.template: DocumentTemplate get() = documentInfo
val PdfContent.client: ClientInfo get() = clientInfo
val PdfContent.company: CompanyInfo get() = companyInfo
val PdfContent.terms: DocumentTerms get() = paymentInfo
val PdfContent.summary: SummaryInfo get() = tableData
val PdfContent.deposits: List<DepositLine> get() = splitPayments
/**
 * Typed Signature?, so a null passes straight through; callers test it before reading image or
 * date.
 */
val PdfContent.senderSignature: Signature? get() = companySignature

val ClientInfo.company: String get() = companyName
val ClientInfo.zip: String get() = stateZip
val ClientInfo.note: String get() = messageToClient

val CompanyInfo.phone: String get() = phoneNumber
val CompanyInfo.email: String get() = emailAddress

val Address.line1: String get() = streetAddress
val Address.line2: String get() = postalCode

/**
 * Both dates are nullable and returned as the model holds them, with no parsing or formatting
 * here.
 */
val DocumentTemplate.issueDate: String? get() = subtitle
val DocumentTemplate.dueDate: String? get() = notes
val DocumentTemplate.showClosingNote: Boolean get() = showHeader
val DocumentTemplate.closingNote: String get() = thankYouMessage
val DocumentTemplate.footerText: String get() = footerMessage

val SummaryInfo.lineItems: List<LineItemRow> get() = data
val SummaryInfo.subtotal: String get() = subTotal
val SummaryInfo.discount: String get() = discountOnTotalAmount
val SummaryInfo.tax: String get() = taxAmount
val SummaryInfo.balanceDue: String get() = balanceAmount
val SummaryInfo.total: String get() = totalAmount

val LineItemRow.discount: String get() = discountOnItemAmount
val LineItemRow.quantity: String get() = qty
val LineItemRow.discountNote: String get() = discountOnItemName

val DepositLine.label: String get() = name

/**
 * Returns the stored stream object itself, so a read through this name consumes it for later
 * readers too.
 */
val Signature.image: InputStream? get() = signatureImage
val Signature.date: String get() = dateSigned

val DocumentTerms.showCheck: Boolean get() = acceptCheckPayment
val DocumentTerms.payableTo: String get() = checkPayeeName
val DocumentTerms.showBankTransfer: Boolean get() = acceptBankTransferPayment
val DocumentTerms.routingNumber: String get() = iban
val DocumentTerms.bankCode: String get() = swift
val DocumentTerms.bankReference: String get() = accountHolder

val Labels.quantity: String get() = qty
val Labels.subtotal: String get() = subTotal
val Labels.amountPaid: String get() = deposit
val Labels.balanceDue: String get() = balance
val Labels.payableTo: String get() = checkPayableTo
val Labels.routingNumber: String get() = iban
val Labels.bankCode: String get() = swift
val Labels.bankReference: String get() = accountHolder
val Labels.documentTitle: String get() = title
val Labels.billTo: String get() = invoiceTo
val Labels.projectName: String get() = project
val Labels.issueDate: String get() = createDate
val Labels.deposits: String get() = paymentSchedule
val Labels.senderSignature: String get() = companySignature

/**
 * Each font may be null; the same stream comes back on every access and is never rewound here.
 */
val CustomFonts.header: InputStream? get() = boldFont
val CustomFonts.subHeader: InputStream? get() = mediumFont
val CustomFonts.body: InputStream? get() = regularFont
val CustomFonts.finePrint: InputStream? get() = lightFont

/**
 * Returns the ItemList's own list, so adding or removing elements through this name changes the
 * paragraph TextBlock later breaks into lines.
 */
val ItemList.elements: MutableList<PageElement> get() = items
