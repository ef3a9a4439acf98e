package document.usecases

import app.document.model.Address
import app.document.model.ClientInfo
import app.document.model.CompanyInfo
import app.document.model.DepositLine
import app.document.model.DocumentTemplate
import app.document.model.DocumentTerms
import app.document.model.Labels
import app.document.model.LineItemRow
import app.document.model.PdfContent
import app.document.model.Signature
import app.document.model.SummaryInfo
import java.io.InputStream

// The PDF model classes are Java, so Kotlin cannot name their constructor arguments; these build
// them from the argument names PdfDocumentUriCreator uses, each passed to the field that holds it.

fun clientInfoOf(
    name: String,
    address: String,
    city: String,
    stateZip: String,
    companyName: String,
    message: String
) = ClientInfo(name, address, city, stateZip, companyName, message)

fun addressOf(street: String, city: String, state: String, zipCode: String) =
    Address(street, city, state, zipCode)

/**
 * logoStream may be null, for a company without a logo; it goes to CompanyInfo unchanged.
 */
fun companyInfoOf(
    companyName: String,
    address: Address,
    phoneNumber: String,
    email: String,
    website: String,
    logoStream: InputStream?
) = CompanyInfo(companyName, address, phoneNumber, email, website, logoStream)

/**
 * The creation date is the document's subtitle and the due date its notes; showHeader shows the
 * thank-you message and showFooter the footer message; showTotals is showPrices and
 * showSignatures is showPhotos.
 */
fun documentTemplateOf(
    documentNumber: String,
    createDate: String,
    dueDate: String,
    projectName: String,
    notes: String,
    showNotesMessage: Boolean,
    showThankYouMessage: Boolean,
    showPrices: Boolean,
    showPhotos: Boolean,
    images: List<InputStream>,
    thankYouMessage: String
) = DocumentTemplate(
    documentNumber, createDate, dueDate, projectName, notes, showThankYouMessage, showNotesMessage,
    thankYouMessage, images, showPrices, showPhotos
)

/**
 * Every value arrives as already formatted text; nothing is added up here, so total, subtotal and
 * tax are shown as given.
 */
fun lineItemRowOf(
    description: String,
    labor: String,
    unitPrice: String,
    quantityLabor: String,
    total: String,
    subtotal: String,
    tax: String
) = LineItemRow(description, labor, unitPrice, quantityLabor, total, subtotal, tax)

/**
 * SummaryInfo takes the discount before its label, so those two swap places here; every other
 * argument keeps its order. Both are Strings, so a swap there still compiles.
 */
fun summaryInfoOf(
    rows: List<LineItemRow>,
    subtotal: String,
    discountLabel: String,
    discount: String,
    tax: String,
    taxRate: String,
    deposit: String,
    paymentStatus: Boolean,
    amountDue: String,
    total: String
) = SummaryInfo(rows, subtotal, discount, discountLabel, tax, taxRate, deposit, paymentStatus, amountDue, total)

/**
 * Either signature may be null; the arguments go to PdfContent in the order given.
 */
fun pdfContentOf(
    clientInfo: ClientInfo,
    documentTemplate: DocumentTemplate,
    companyInfo: CompanyInfo,
    labels: Labels,
    terms: DocumentTerms,
    clientSignatureImage: Signature?,
    companySignatureImage: Signature?,
    summaryInfo: SummaryInfo,
    depositLines: List<DepositLine>,
    accentColor: Int
) = PdfContent(
    clientInfo, documentTemplate, companyInfo, labels, terms, clientSignatureImage, companySignatureImage,
    summaryInfo, depositLines, accentColor
)
