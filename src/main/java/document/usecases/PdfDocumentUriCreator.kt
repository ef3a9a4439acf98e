/*
 * Turns a PdfData bundle for an invoice or estimate into a PDF file in app-specific external
 * storage and returns a content URI for sharing it. generatePdfUri calls
 * mapDomainValuesToPdfContent first, which flattens client, company, document, line items, bank
 * details and payment schedule into display-ready strings, labels and streams. It then opens the
 * bundled fonts and hands everything to PdfReport.writePdf, and wraps the written file with
 * FileProvider. Both public steps are suspend functions because reading the logo path goes through
 * a suspend call.
 */
package document.usecases

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.core.content.FileProvider
import app.billing.DocumentSummary
import app.billing.PaymentSchedule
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
import app.document.model.SummaryInfo
import app.dortatra.PdfData
import app.settings.SettingsRepository
import app.ui2.InvoiceStatusFormatter
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DepositType
import com.ixdenor.contractor.domain.model.enums.DocumentType
import report.PdfReport
import app.currency.CurrencyFormatter
import app.money.formatCurrency
import app.money.NumberFormatter
import util.DateFormatter
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.NumberFormat

/**
 * Files, assets and the logo are read through context, while photos and every label string go
 * through resourceProvider.context, so the two contexts are used for different inputs.
 */
class PdfDocumentUriCreator(val context: Context, val resourceProvider: InvoiceStatusFormatter) {

    /**
     * Returns null only when external app storage is unavailable; everything else either produces
     * a URI or lets its exception propagate. showPrices and showImages pass straight into the
     * document template and do not change any of the content built here.
     */
    suspend fun generatePdfUri(
        pdfData: PdfData,
        showPrices: Boolean,
        showImages: Boolean
    ): Uri? {
        val pdfContent = mapDomainValuesToPdfContent(pdfData, showPrices, showImages)
        // Invoices go in one folder, and every other document type goes in the estimates folder.
        val baseDir = if (pdfData.document.documentType == DocumentType.INVOICE)
            "Ixdenor/Pdf/Invoices"
        else
            "Ixdenor/Pdf/Estimates"
        // getExternalFilesDir returns null when shared storage is not mounted, and that null ends
        // the whole call.
        val documentsFilesDir = context.getExternalFilesDir(baseDir) ?: return null
        // mkdir creates only the last path segment and does not create any missing parent folders.
        if (!documentsFilesDir.isDirectory)
            documentsFilesDir.mkdir()
        val assets = context.assets
        // All four font streams are opened here and owned by CustomFonts and the writer from this
        // point on; nothing in this method closes them.
        val fontBold = assets?.open("roboto_bold.ttf")
        val fontMedium = assets?.open("roboto_medium.ttf")
        val fontRegular = assets?.open("roboto_regular.ttf")
        val fontLight = assets?.open("roboto_light.ttf")
        val fonts = CustomFonts(fontBold, fontMedium, fontRegular, fontLight)
        // writePdf receives the folder rather than a file name, so the name and any overwrite of
        // an earlier PDF are decided by the writer.
        val file = PdfReport.writePdf(pdfContent, documentsFilesDir, fonts)
        // The authority must match a FileProvider declared by the app, and the file must lie under
        // a path that provider shares; otherwise getUriForFile throws IllegalArgumentException.
        val fileUri =
            FileProvider.getUriForFile(context, "com.ixdenor.contractor.provider", file)
        return fileUri
    }

    /**
     * An empty stored path means that no logo is set, and the method returns null.
     */
    suspend fun getLogoStream(): InputStream? {
        val settingsRepository = SettingsRepository.getInstance()
        val logoPath: String = settingsRepository.getLogoPath()
        // The stored path is treated as a URI string and opened through the ContentResolver, so it
        // may be a content URI as well as a file URI.
        if (logoPath.isNotEmpty()) {
            val logoUri = Uri.parse(logoPath)
            return context.contentResolver.openInputStream(logoUri)
        }
        return null
    }


    /**
     * Builds every piece of PdfContent in a fixed order: client info, photos, logo and company
     * info, document template, labels, payment terms, money summary and deposit lines. It writes
     * no files itself, and it returns the content without rendering it.
     */
    suspend fun mapDomainValuesToPdfContent(
        pdfData: PdfData,
        showPrices: Boolean,
        showImages: Boolean
    ): PdfContent {

        // parseColor packs the six-digit hex into an ARGB int with full alpha.
        val accentColor = Color.parseColor("#FF6E59")
        val client = pdfData.client

        var clientAddress = ""

        // The state and postal code are joined into one string; for example, state "CA" with
        // postal code "94107" gives "CA, 94107", which is passed as stateZip.
        if (client.state.isNotEmpty()) {
            clientAddress = client.state
        }

        val clientCity = if (client.postalCode.isNotEmpty()){
            "$clientAddress, ${client.postalCode}"
        }
        else{
            clientAddress
        }

        // The street line comes from client.formatAddress(), while the city and the joined state
        // and postal code are passed separately.
        val clientInfo = clientInfoOf(
            name = client.name ,
            address=  client.formatAddress(),
            city = client.city,
            stateZip = clientCity,
            companyName = client.companyName,
            message = pdfData.document.messageToClient
        )

        // Photo records with an empty path are dropped before any open is attempted, and the
        // remaining records keep their original order.
        val images = pdfData.photoRecords.filter { it.localFilePath.isNotEmpty() }
            .mapNotNull {
                // If a photo is missing or its URI permission has been revoked, the open fails,
                // the stream becomes null and mapNotNull leaves that photo out, so one bad photo
                // does not stop the PDF.
                val photo = try {
                    resourceProvider.context.contentResolver.openInputStream(Uri.parse(it.localFilePath))
                } catch (e: FileNotFoundException) {
                    null
                } catch (e: SecurityException) {
                    null
                }
                photo
            }
        // The logo stream may be null, and it is passed on as it is.
        val logo = getLogoStream()
        val companyInfo = pdfData.companyInfo
        // The company's separate address fields are grouped into one address value before the
        // company record is built.
        val companyAddress = addressOf(
            street = companyInfo.address,
            city = companyInfo.city,
            state = companyInfo.state,
            zipCode = companyInfo.zipCode
        )
        val companyInfoRecord = companyInfoOf(
            companyName = companyInfo.companyName,
            address = companyAddress,
            phoneNumber = companyInfo.phoneNumber,
            email = companyInfo.companyEmail,
            website = companyInfo.website,
            logoStream = logo
        )
        val document = pdfData.document
        // Both dates are epoch milliseconds formatted by toPrettifiedDate; the due date shown in
        // the PDF is the document's expireDate.
        val documentTemplate = documentTemplateOf(
            documentNumber = document.displayNumber(),
            createDate = toPrettifiedDate(document.createdAt),
            dueDate = toPrettifiedDate(document.expireDate),
            projectName = document.projectName,
            notes = document.footerMessage,
            showNotesMessage = document.showFooterMessage,
            showThankYouMessage = document.showThankYouMessage,
            showPrices = showPrices,
            showPhotos = showImages,
            images = images,
            thankYouMessage = document.thankYouMessage
        )
        val type = pdfData.document.documentType
        // This local shadows the class property, so from here to the end of the method context
        // means resourceProvider.context.
        val context = resourceProvider.context
        // Three labels depend on the type: the title, the number label and the recipient heading.
        // A non-invoice type gets the estimate wording.
        val title = context.getString(if (type == DocumentType.INVOICE) R.string.title_invoice else R.string.title_estimate)
        val number = context.getString(if (type == DocumentType.INVOICE) R.string.pdf_label_invoice_number else R.string.pdf_label_estimate_number)
        val to = context.getString(if (type == DocumentType.INVOICE) R.string.invoice_to else R.string.created_for)
        // Labels is built from positional arguments, so this order must match its constructor's
        // parameter order exactly; swapping two lines swaps those headings in the PDF without any
        // compile error.
        val labels = Labels(
            context.getString(R.string.pdf_label_client),
            context.getString(R.string.pdf_label_address),
            context.getString(R.string.pdf_label_project),
            number,
            title,
            context.getString(R.string.create_date_label),
            context.getString(R.string.pdf_label_due_date),
            context.getString(R.string.pdf_label_item),
            context.getString(R.string.pdf_label_material),
            context.getString(R.string.pdf_label_labor),
            context.getString(R.string.pdf_label_hours),
            context.getString(R.string.pdf_label_description),
            context.getString(R.string.pdf_label_unit_price),
            context.getString(R.string.pdf_label_qty),
            context.getString(R.string.pdf_label_amount),
            context.getString(R.string.pdf_label_subtotal),
            context.getString(R.string.pdf_label_tax),
            context.getString(R.string.pdf_label_total),
            context.getString(R.string.pdf_label_deposit),
            context.getString(R.string.pdf_label_balance),
            context.getString(R.string.pdf_label_payment_instruction),
            context.getString(R.string.pdf_label_payment_method),
            context.getString(R.string.pref_title_check),
            context.getString(R.string.bank_transfer),
            context.getString(R.string.pref_title_make_checks_payable),
            context.getString(R.string.please_note),
            context.getString(R.string.pdf_label_account_holder),
            context.getString(R.string.hint_bank_name),
            context.getString(R.string.hint_iban),
            context.getString(R.string.hint_account_number),
            context.getString(R.string.hint_swift),
            context.getString(R.string.this_is_preview),
            context.getString(R.string.pdf_label_other_charges),
            context.getString(R.string.pdf_label_on_items),
            context.getString(R.string.pdf_label_total_discount),
            context.getString(R.string.discount),
            context.getString(R.string.pdf_label_photos),
            context.getString(R.string.pdf_label_client_signature),
            context.getString(R.string.pdf_label_company_signature),
            context.getString(R.string.pdf_label_signed_on),
            context.getString(R.string.payment_schedule),
            to
        )

        val bankAccount = pdfData.bankAccountInfo
        // When there is no bank account, every bank field becomes an empty string. The account
        // number is turned into text with toString, so it keeps no formatting.
        val documentTerms = DocumentTerms(
            acceptBankTransferPayment = document.isBankPaymentEnabled,
            acceptCheckPayment = document.isCheckPaymentEnabled,
            checkPayeeName = document.checkPayeeName,
            bankName = bankAccount?.bankName ?: "",
            accountHolder = bankAccount?.accountHolder ?: "",
            accountNumber = bankAccount?.accountNumber?.toString() ?: "",
            iban = bankAccount?.iban ?: "",
            swift = bankAccount?.swift ?: ""

        )

        // Line-item values are divided by 100.00 into currency units and go through the Double
        // overload of formatAmount; for example, a price of 12550 becomes 125.5 before formatting.
        // Summary values are passed as stored, and Kotlin picks the overload from their declared
        // type at compile time.
        val summary: DocumentSummary = pdfData.documentSummary
        val lineItems = pdfData.lineItems
        // A discount of zero or less is passed as an empty string, which lets the renderer leave
        // that row out. taxRate is kept in hundredths of a percent: 750 is shown as "7.50".
        val summaryInfo = summaryInfoOf(

            rows = lineItems.map { lineItem ->
                lineItemRowOf(
                    description = lineItem.name,
                    labor = lineItem.description,
                    unitPrice = formatAmount(lineItem.price / 100.00),
                    quantityLabor = lineItem.quantity.toString(),
                    total = formatAmount(
                        lineItem.maximumAmount / 100.00
                    ),
                    subtotal = formatAmount(lineItem.minimumQuantity / 100.00),
                    tax = lineItem.discountName
                )
            },
            subtotal = formatAmount(summary.subTotal),
            discountLabel = summary.discountName,
            discount = if (summary.totalAmountDiscount > 0) formatAmount(
                summary.totalAmountDiscount
            ) else "",
            tax = formatAmount(summary.taxAmount),
            taxRate = NumberFormatter.formatRate(summary.taxRate),
            deposit = formatAmount(summary.totalPaidAmount),
            paymentStatus = document.paid,
            amountDue = formatAmount(summary.balance),
            total = formatAmount(summary.totalAmount)
        )


        // A null schedule leaves deposits empty. Otherwise the ten fixed slots are checked in
        // order from 1 to 10, and each slot with a positive value adds one line, so the PDF lists
        // only the filled slots and keeps their numbering order.
        val schedule: PaymentSchedule? = pdfData.paymentSchedule
        val deposits = mutableListOf<DepositLine>()
        if (schedule != null) {
            // A zero or negative slot value is skipped, even when that slot's name is set.
            if (schedule.value1 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name1,
                        when (schedule.type) {
                            // A single schedule.type applies to all ten slots. With AMOUNT, a
                            // value of 50000 is divided into 500.0 and formatted as currency.
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value1 / 100.00)
                            }

                            // The default percent format shows no decimal places, so a value such
                            // as 1250, which is 12.5 percent, is shown as a whole percent.
                            DepositType.PERCENTAGE -> {
                                // PERCENT values are in hundredths of a percent. For example,
                                // 2500 is formatted as 25 percent.
                                formatPercent(schedule.value1.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value2 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name2,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value2 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value2.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value3 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name3,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value3 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value3.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value4 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name4,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value4 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value4.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value5 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name5,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value5 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value5.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value6 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name6,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value6 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value6.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value7 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name7,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value7 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value7.toDouble())
                            }
                        }
                    )
                )

            if (schedule.value8 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name8,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value8 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value8.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value9 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name9,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value9 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value9.toDouble())
                            }
                        }
                    )
                )
            if (schedule.value10 > 0)
                deposits.add(
                    DepositLine(
                        schedule.name10,
                        when (schedule.type) {
                            DepositType.AMOUNT -> {
                                formatAmount(schedule.value10 / 100.00)
                            }

                            DepositType.PERCENTAGE -> {
                                formatPercent(schedule.value10.toDouble())
                            }
                        }
                    )
                )
        }
        // Both signature values are passed to the content as they are, with no check or
        // conversion.
        val clientSignature = pdfData.clientSignature
        val companySignature = pdfData.companySignature

        // Deposit lines are passed in the slot order built above, and the accent color is the
        // fixed value parsed at the start.
        return pdfContentOf(
            clientInfo = clientInfo,
            documentTemplate = documentTemplate,
            companyInfo = companyInfoRecord,
            labels = labels,
            terms = documentTerms,
            clientSignatureImage = clientSignature,
            companySignatureImage = companySignature,
            summaryInfo = summaryInfo,
            depositLines = deposits,
            accentColor = accentColor
        )
    }

    /** An amount in currency units, e.g. 125.5, in the device locale's currency format. */
    private fun formatAmount(amount: Double): String = CurrencyFormatter.format(amount)

    /** An amount in minor units (cents), as the document summary keeps them: 12550 is 125.50. */
    private fun formatAmount(cents: Int): String = cents.formatCurrency()

    /** A percentage in hundredths, e.g. 2500.0 shows as "25%". */
    private fun formatPercent(percent: Double): String =
        NumberFormat.getPercentInstance().format(percent / 10000.0)

    /** Epoch milliseconds as a date such as "Mar 05, 2024". */
    private fun toPrettifiedDate(millis: Long): String = DateFormatter.formatDate(millis)

}
