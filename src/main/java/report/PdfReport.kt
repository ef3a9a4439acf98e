/*
 * Builds the whole PDF document in one pass. writePdf opens the output file and fonts, then draws
 * the title, the client and sender blocks and a details table. It then calls renderSection for the
 * line items and totals and, for an unpaid document, renderDetails and a deposits table, before
 * the note, signatures, attachments, closing note and footer. All methods share the object's
 * fields: the open document, the current page writer, the fonts, and cursorY, which each step
 * reads and then advances. A new page means replacing page with a fresh writer whenever cursorY
 * passes 650 or the line table overflows.
 */
package report

import app.document.model.CustomFonts
import app.document.model.DocumentTemplate
import app.document.model.DocumentTerms
import app.document.model.Labels
import app.document.model.PdfContent
import app.document.model.Signature
import app.document.model.SummaryInfo
import pdf.content.Header
import pdf.content.ItemList
import pdf.content.LogWrapper
import pdf.content.PageElement
import pdf.content.PageSize
import pdf.content.PdfContentWriter
import pdf.content.PdfDocument
import pdf.content.PdfFont
import pdf.content.TableLayout
import pdf.content.TextBlock
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.max

/**
 * Rendering state lives in singleton fields, so one writePdf call must finish before another
 * starts. Overlapping calls would share the same document, page and cursor. renderSection and
 * renderDetails read these lateinit fields, so calling them before writePdf has assigned the
 * fields throws.
 */
object PdfReport {
    /**
     * Assigned by writePdf before anything else. Every font, image wrapper and page writer is
     * created against it, and it is closed at the end of writePdf.
     */
    lateinit var pdf: PdfDocument
    /**
     * The target of all drawing. It is reassigned to a new PdfContentWriter each time content
     * moves to a new page, so a reference taken earlier would still point at the previous page.
     */
    lateinit var page: PdfContentWriter
    /**
     * Sized 14 in writePdf. Used for the payment, deposit and signature tables, the bill-to label,
     * the company name and the final total or balance-due value.
     */
    lateinit var headerFont: PdfFont
    /**
     * Sized 10 in writePdf. Used for line item cells, the details table, client and sender contact
     * lines, the note body and the closing note.
     */
    lateinit var bodyFont: PdfFont
    /**
     * Sized 12 in writePdf. Used for the line table's header row, most totals cells and the client
     * name.
     */
    lateinit var subHeaderFont: PdfFont
    /**
     * Sized 8 in writePdf and used only for the footer text, whose width it also measures for
     * centring.
     */
    lateinit var finePrintFont: PdfFont
    /**
     * Created in writePdf after the first page exists and sized 30. Only the document title is
     * drawn with it.
     */
    lateinit var largeFont: PdfFont
    /**
     * Vertical position for the next block, in the same units as the 36 margin. Values grow down
     * the page, as the 650 page-break checks show. Each section places itself from it and writes
     * back the bottom of what it drew, taken from index 1 of the dimensions a layout or draw call
     * returns.
     */
    var cursorY = 36f

    // Renders the line items table, then the totals table below it
    fun renderSection(info: DocumentTemplate, summary: SummaryInfo, lang: Labels) {
        // The table starts at a fixed 275, overwriting whatever cursorY writePdf left after its
        // details table.
        cursorY = 275f
        val cellFontHeader = subHeaderFont
        val cellFontBody = bodyFont
        val mainTable = TableLayout()
        // Rows are collected in draw order: the header row first, then for each line item its main
        // row and, when needed, a follow-up row beneath it.
        val tableRows = ArrayList<ArrayList<Header>>()
        val row = ArrayList<Header>()
        // The seventh, discount column appears only when at least one item has a non-empty
        // discount. In that case every item gets a discount cell, empty or not. Otherwise the
        // six-part layout in the else branch is used.
        if (summary.lineItems.any { it.discount.isNotEmpty() }) {
            // Usable width is originX less 36 on each side. Columns are measured in sevenths: item
            // takes 3, then price, discount, quantity and amount take 1 each, summing to
            // totalWidth. With originX 612, totalWidth is 540 and a seventh is about 77.1, so the
            // item column is about 231.4.
            val totalWidth = page.originX - 72f
            val oneSeventh = totalWidth / 7f
            //Header
            run {
                // All header cells share the same setup: the label upper-cased in the default
                // locale, the same colour as the title, padding 3, and of the four style flags
                // only 131072 turned on. Only width and align differ from cell to cell.
                val cell = Header(cellFontHeader, lang.item.uppercase(Locale.getDefault()))
                cell.width = 3f * oneSeventh * 1f
                cell.align = 0
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            run {
                val cell = Header(cellFontHeader, lang.price.uppercase(Locale.getDefault()))
                cell.width = oneSeventh
                cell.align = 0
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            run {
                val cell = Header(cellFontHeader, lang.discount.uppercase(Locale.getDefault()))
                cell.width = oneSeventh
                // Discount and quantity headers take align 1048576, while item, price and amount
                // headers take 0. Body cells differ: the price value uses 1048576 under a header
                // aligned 0.
                cell.align = 1048576
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            run {
                val cell = Header(cellFontHeader, lang.quantity.uppercase(Locale.getDefault()))
                cell.width = oneSeventh
                cell.align = 1048576
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            run {
                val cell = Header(cellFontHeader, lang.amount.uppercase(Locale.getDefault()))
                cell.width = oneSeventh
                cell.align = 0
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            // Added before any item rows, so the header is row 0 of tableRows.
            tableRows.add(row)
            //Line Items
            for (i in summary.lineItems.indices) {
                val desc = summary.lineItems[i]
                val row1 = ArrayList<Header>()
                //item name
                run {
                    // The name cell keeps the 3/7 width and uses top and right padding of 10. The
                    // value cells use 10 top, 5 bottom and 3 at the sides. Name text uses colour
                    // 0, while price, discount, quantity and amount share 8421504.
                    val cell = Header(cellFontBody, desc.name)
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.paddingTop = 10f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 10f
                    cell.width = 3f * oneSeventh * 1f
                    cell.align = 0
                    // All four style flags start off on the main row. Whether 131072 is turned on
                    // later depends on whether a follow-up row follows.
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                //item price
                run {
                    val cell = Header(cellFontBody)
                    cell.text = desc.price
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.paddingTop = 10f
                    cell.paddingBottom = 5f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.width = oneSeventh
                    cell.align = 1048576
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                //item discount
                run {
                    val cell = Header(cellFontBody)
                    cell.text = desc.discount
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.paddingTop = 10f
                    cell.paddingBottom = 5f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.width = oneSeventh
                    cell.align = 1048576
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                //item quantity
                run {
                    val cell = Header(cellFontBody, desc.quantity)
                    cell.paddingTop = 10f
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.paddingBottom = 5f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.width = oneSeventh
                    cell.align = 1048576
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                //item amount
                run {
                    val cell = Header(cellFontBody, desc.amount)
                    cell.paddingTop = 10f
                    cell.paddingBottom = 5f
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.width = oneSeventh
                    cell.align = 0
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                // The main row is added before the follow-up decision, so a follow-up row always
                // sits directly under its own item.
                tableRows.add(row1)
                // With neither a description nor a discount note, the main row is the item's last
                // row, so it takes flag 131072 on indexes 0, 1, 3 and 4. Index 2, the discount
                // cell, is left off. When a follow-up row exists, that row carries the flag on all
                // five cells instead.
                if (desc.description.isEmpty() && desc.discountNote.isEmpty()) {
                    row1[0].setStyle(131072, true)
                    row1[1].setStyle(131072, true)
                    row1[3].setStyle(131072, true)
                    row1[4].setStyle(131072, true)
                } else {
                    // The description is cut to at most 500 characters. A 620-character text keeps
                    // its first 500, and a 40-character text keeps all 40. An empty one, possible
                    // here when only a discount note exists, gives an empty first cell.
                    var end = 500
                    if (end > desc.description.length) end = desc.description.length
                    val descText = desc.description.substring(0, end)
                    // Follow-up row layout: the description under the name, a blank under price,
                    // the discount note under discount, and blanks under quantity and amount. Each
                    // cell's width matches its column.
                    val row3 = ArrayList<Header>()
                    //item description
                    run {
                        val cell = Header(cellFontBody, descText)
                        cell.textColor = 8421504
                        cell.borderColor = 8421504
                        cell.paddingTop = 10f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 10f
                        cell.width = 3f * oneSeventh * 1f
                        cell.align = 0
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    run {
                        val cell = Header(cellFontBody)
                        cell.text = ""
                        cell.paddingTop = 10f
                        cell.paddingBottom = 5f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.width = oneSeventh
                        cell.align = 0
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    //discount note
                    run {
                        // The discount note uses colour 0 and align 1048576, lining it up under
                        // the discount value in the main row.
                        val cell = Header(cellFontBody, desc.discountNote)
                        cell.paddingTop = 10f
                        cell.textColor = 0
                        cell.borderColor = 0
                        cell.paddingBottom = 5f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.width = oneSeventh
                        cell.align = 1048576
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    run {
                        val cell = Header(cellFontBody, "")
                        cell.paddingTop = 10f
                        cell.paddingBottom = 5f
                        cell.textColor = 0
                        cell.borderColor = 0
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.width = oneSeventh
                        cell.align = 0
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    run {
                        val cell = Header(cellFontBody)
                        cell.text = ""
                        cell.paddingTop = 10f
                        cell.paddingBottom = 5f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.width = oneSeventh
                        cell.align = 0
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    tableRows.add(row3)
                }
            }
        } else {
            // Same margins as the discount branch, but split into sixths. The header uses 3, 1.25,
            // 0.75 and 1 while item rows use 3, 1, 1 and 1; both total six sixths. With originX
            // 612 a sixth is 90: the header price is 112.5 and the header quantity 67.5, while
            // each body value cell is 90.
            val totalWidth = page.originX - 72f
            val oneSixth = totalWidth / 6f
            //Header
            run {
                val cell = Header(cellFontHeader, lang.item.uppercase(Locale.getDefault()))
                cell.width = 3f * oneSixth
                cell.align = 0
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            run {
                val cell = Header(cellFontHeader, lang.price.uppercase(Locale.getDefault()))
                cell.width = oneSixth * 1.25f
                cell.align = 0
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            run {
                val cell = Header(cellFontHeader, lang.quantity.uppercase(Locale.getDefault()))
                cell.width = oneSixth * 0.75f
                cell.align = 1048576
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            run {
                val cell = Header(cellFontHeader, lang.amount.uppercase(Locale.getDefault()))
                cell.width = oneSixth
                cell.align = 0
                cell.textColor = 16729344
                cell.borderColor = 16729344
                cell.paddingTop = 3f
                cell.paddingBottom = 3f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.setStyle(65536, false)
                cell.setStyle(131072, true)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                row.add(cell)
            }
            tableRows.add(row)
            //Line Items
            for (i in summary.lineItems.indices) {
                val desc = summary.lineItems[i]
                val row1 = ArrayList<Header>()
                //item name
                run {
                    val cell = Header(cellFontBody, desc.name)
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.paddingTop = 10f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 10f
                    cell.width = 3f * oneSixth
                    cell.align = 0
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                //item price
                run {
                    val cell = Header(cellFontBody)
                    cell.text = desc.price
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.paddingTop = 10f
                    cell.paddingBottom = 5f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.width = oneSixth
                    cell.align = 1048576
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                //item quantity
                run {
                    val cell = Header(cellFontBody, desc.quantity)
                    cell.paddingTop = 10f
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.paddingBottom = 5f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.width = oneSixth
                    cell.align = 1048576
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                //item amount
                run {
                    val cell = Header(cellFontBody, desc.amount)
                    cell.paddingTop = 10f
                    cell.paddingBottom = 5f
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.width = oneSixth
                    cell.align = 0
                    cell.setStyle(65536, false)
                    cell.setStyle(131072, false)
                    cell.setStyle(262144, false)
                    cell.setStyle(524288, false)
                    row1.add(cell)
                }
                tableRows.add(row1)
                // The description is limited to 500 characters as in the discount branch. The
                // follow-up row then holds the description and three blank cells, all with flag
                // 131072.
                if (desc.description.isNotEmpty()) {
                    var end = 500
                    if (end > desc.description.length) end = desc.description.length
                    val descText = desc.description.substring(0, end)
                    val row3 = ArrayList<Header>()
                    //item description
                    run {
                        val cell = Header(cellFontBody, descText)
                        cell.textColor = 8421504
                        cell.borderColor = 8421504
                        cell.paddingTop = 10f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 10f
                        cell.width = 3f * oneSixth
                        cell.align = 0
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    run {
                        val cell = Header(cellFontBody)
                        cell.text = ""
                        cell.paddingTop = 10f
                        cell.paddingBottom = 5f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.width = oneSixth
                        cell.align = 0
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    run {
                        val cell = Header(cellFontBody, "")
                        cell.paddingTop = 10f
                        cell.textColor = 0
                        cell.borderColor = 0
                        cell.paddingBottom = 5f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.width = oneSixth
                        cell.align = 1048576
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    run {
                        val cell = Header(cellFontBody, "")
                        cell.paddingTop = 10f
                        cell.paddingBottom = 5f
                        cell.textColor = 0
                        cell.borderColor = 0
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.width = oneSixth
                        cell.align = 0
                        cell.setStyle(65536, false)
                        cell.setStyle(131072, true)
                        cell.setStyle(262144, false)
                        cell.setStyle(524288, false)
                        row3.add(cell)
                    }
                    tableRows.add(row3)
                } else {
                    // No description means the main row ends the item, so all four of its cells
                    // get flag 131072.
                    row1[0].setStyle(131072, true)
                    row1[1].setStyle(131072, true)
                    row1[2].setStyle(131072, true)
                    row1[3].setStyle(131072, true)
                }
            }
        }
        // Left is the 36 margin, and top is the fixed 275 set at the start of this method.
        mainTable.rows = tableRows
        mainTable.left = 36f
        mainTable.top = cursorY
        // Line spacing 1 is applied to every cell once all rows exist, so none of the per-cell
        // setup above sets it.
        for (r in mainTable.rows) {
            for (h in r) {
                h.lineSpacing = 1f
            }
        }
        // Every cell's border colour is overwritten here, after the per-cell colours set above, so
        // those earlier borderColor values do not reach the drawn table.
        for (i in mainTable.rows.indices) {
            val row1 = mainTable.rows[i]
            for (h in row1) {
                h.borderColor = 0xd3d3d3
            }
        }
        // prepare runs after rows, position, spacing and border colours are final, and before any
        // layout pass.
        mainTable.prepare()
        // Dry run without a page to count the pages, then rewind to the first data row
        mainTable.pageCount = 1
        // The loop relies on layoutRows advancing row and finally setting it to -1. The header row
        // guarantees tableRows is never empty.
        while (mainTable.row != -1) mainTable.layoutRows(null)
        mainTable.row = mainTable.firstRow
        // The first drawing pass goes on the current page at top 275. While rows remain, each
        // further pass goes onto a new page at top 36 with the same left margin. dims keeps only
        // the last pass's result, so it describes the final page.
        var dims = mainTable.layoutRows(page)
        while (mainTable.row != -1) {
            page = PdfContentWriter(pdf, PageSize.dimensions)
            // Every place that starts a page calls addPageIfNeeded right after creating the
            // writer.
            addPageIfNeeded(info)
            mainTable.left = 36f
            mainTable.top = 36f
            dims = mainTable.layoutRows(page)
        }
        // Rewinds row to firstRow after drawing, leaving the table in the same state as after the
        // dry run.
        mainTable.row = mainTable.firstRow
        cursorY = dims[1]
        // A table ending at 640 keeps the totals on this page, starting at 640 + 20. One ending at
        // 660 moves them to a fresh page, at 36 + 20.
        if (cursorY > 650) {
            page = PdfContentWriter(pdf, PageSize.dimensions)
            addPageIfNeeded(info)
            cursorY = 36f
        }

        // Every totals cell uses subHeaderFont except the final total or balance-due value, which
        // uses headerFont.
        val tab = TableLayout()
        val fontHeader = headerFont
        val fontBody = subHeaderFont
        val totalWidth = page.originX - 72f
        // Each totals cell is a quarter of totalWidth, so the two columns fill half of it. Placed
        // at originX / 2, the table's right edge is originX / 2 + (originX − 72) / 2 = originX −
        // 36, the right margin. With originX 612, cells are 135 wide and the table spans 306 to
        // 576.
        val oneHalf = totalWidth / 2f
        val rows = ArrayList<ArrayList<Header>>()
        // The subtotal row is always present. Every totals cell has all four style flags off and
        // uses align 2097152.
        run {
            val row = ArrayList<Header>()
            run {
                val cell = Header(fontBody, lang.subtotal.uppercase(Locale.getDefault()) + ":")
                cell.textColor = 0
                cell.borderColor = 0
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row.add(cell)
            }
            run {
                val cell = Header(fontBody, summary.subtotal)
                cell.textColor = 8421504
                cell.borderColor = 8421504
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row.add(cell)
            }
            rows.add(row)
        }
        // The discount row appears only when the summary's discount string is non-empty. This
        // check is separate from the per-item discounts that chose the line table layout.
        if (summary.discount.isNotEmpty()) {
            val row = ArrayList<Header>()
            run {
                val cell = Header(fontBody, lang.discount.uppercase(Locale.getDefault()) + ":")
                cell.textColor = 0
                cell.borderColor = 0
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row.add(cell)
            }
            run {
                val cell = Header(fontBody, summary.discount)
                cell.textColor = 8421504
                cell.borderColor = 8421504
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row.add(cell)
            }
            rows.add(row)
        }
        val row1 = ArrayList<Header>()
        run {
            // The label is upper-cased before the rate is joined. A label "Tax" with taxRate "8"
            // gives "TAX 8%:", and the rate string is used as stored.
            val cell = Header(fontBody, lang.tax.uppercase(Locale.getDefault()) + " " + summary.taxRate + "%:")
            cell.textColor = 0
            cell.borderColor = 0
            cell.paddingTop = 3f
            cell.paddingBottom = 5f
            cell.paddingLeft = 3f
            cell.paddingRight = 3f
            cell.width = oneHalf / 2f
            cell.align = 2097152
            cell.setStyle(65536, false)
            cell.setStyle(262144, false)
            cell.setStyle(524288, false)
            cell.setStyle(131072, false)
            row1.add(cell)
        }
        run {
            val cell = Header(fontBody, summary.tax)
            cell.textColor = 8421504
            cell.borderColor = 8421504
            cell.paddingTop = 3f
            cell.paddingBottom = 5f
            cell.paddingLeft = 3f
            cell.paddingRight = 3f
            cell.width = oneHalf / 2f
            cell.align = 2097152
            cell.setStyle(65536, false)
            cell.setStyle(262144, false)
            cell.setStyle(524288, false)
            cell.setStyle(131072, false)
            row1.add(cell)
        }
        rows.add(row1)
        // A non-empty amountPaid replaces the total row with two rows, amount paid and then
        // balance due. Otherwise only the total is shown. Either way the last value uses
        // headerFont and colour 0, unlike the 8421504 of the earlier values.
        if (summary.amountPaid.isNotEmpty()) {
            val row3 = ArrayList<Header>()
            run {
                val cell = Header(fontBody, lang.amountPaid.uppercase(Locale.getDefault()) + ":")
                cell.textColor = 0
                cell.borderColor = 0
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row3.add(cell)
            }
            run {
                val cell = Header(fontBody, summary.amountPaid)
                cell.textColor = 8421504
                cell.borderColor = 8421504
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row3.add(cell)
            }
            rows.add(row3)
            val row6 = ArrayList<Header>()
            run {
                val cell = Header(fontBody, lang.balanceDue.uppercase(Locale.getDefault()) + ":")
                cell.textColor = 0
                cell.borderColor = 0
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row6.add(cell)
            }
            run {
                val cell = Header(fontHeader, summary.balanceDue)
                cell.textColor = 0
                cell.borderColor = 0
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row6.add(cell)
            }
            rows.add(row6)
        } else {
            val row5 = ArrayList<Header>()
            run {
                val cell = Header(fontBody, lang.total.uppercase(Locale.getDefault()) + ":")
                cell.textColor = 0
                cell.borderColor = 0
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row5.add(cell)
            }
            run {
                val cell = Header(fontHeader, summary.total)
                cell.textColor = 0
                cell.borderColor = 0
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
                cell.paddingLeft = 3f
                cell.paddingRight = 3f
                cell.width = oneHalf / 2f
                cell.align = 2097152
                cell.setStyle(65536, false)
                cell.setStyle(262144, false)
                cell.setStyle(524288, false)
                cell.setStyle(131072, false)
                row5.add(cell)
            }
            rows.add(row5)
        }
        // Only one layoutRows call is made, with no dry run or page loop, so no new page is
        // started for the totals here. Top is 20 below the line table, or 56 when a new page was
        // started.
        tab.rows = rows
        tab.left = page.originX / 2f
        tab.top = cursorY + 20
        tab.prepare()
        val dim = tab.layoutRows(page)
        // cursorY ends at the totals table's bottom, which the payment details and everything
        // after them build on.
        cursorY = dim[1]
    }

    // Renders details section for payment
    fun renderDetails(info: DocumentTerms, lang: Labels) {
        // Renders the check payment method details
        if (info.showCheck) {
            // The check block starts 20 below the cursor. Both fonts are headerFont, so label and
            // value differ only in colour: 0 for labels, 8421504 for values. Labels here are not
            // upper-cased, unlike the line and totals tables.
            cursorY += 20
            val tab = TableLayout()
            val fontHeader = headerFont
            val fontBody = headerFont
            val totalWidth = page.originX - 72f
            // Label cells take 2 sixths and value cells 3 sixths, so each row spans five sixths of
            // the usable width. With originX 612 that is 180 plus 270.
            val oneSixth = totalWidth / 6f
            val rows = ArrayList<ArrayList<Header>>()
            run {
                val row = ArrayList<Header>()
                run {
                    // Label text is the localised label plus ": ". The value in this first row is
                    // the fixed check label from lang, not data from info.
                    val cell = Header(fontHeader, lang.paymentMethod + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    val cell = Header(fontBody, lang.check)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.align = 0
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    row.add(cell)
                }
                rows.add(row)
            }
            run {
                val row = ArrayList<Header>()
                run {
                    val cell = Header(fontHeader, lang.payableTo + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    // The payable-to row is added even when the value is empty, unlike the
                    // optional bank rows below, which test isNotBlank.
                    val cell = Header(fontHeader, info.payableTo)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.align = 0
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    row.add(cell)
                }
                rows.add(row)
            }
            tab.rows = rows
            tab.left = 36f
            tab.top = cursorY
            // This table is set up with arrange rather than the prepare used in renderSection. It
            // is laid out once at the cursor on the current page, with no 650 check beforehand.
            tab.arrange()
            val dim = tab.layoutRows(page)
            cursorY = dim[1]
        }
        // Renders the bank transfer payment method details
        if (info.showBankTransfer) {
            // The bank block starts 30 below the check block, or below the totals when no check
            // block was drawn. Both blocks can appear, one after the other.
            cursorY += 30
            val tab = TableLayout()
            val rows = ArrayList<ArrayList<Header>>()
            val totalWidth = page.originX - 72f
            val oneSixth = totalWidth / 6f
            val fontHeader = headerFont
            val fontBody = headerFont
            // Method, bank name, account number and routing number rows are always added. Bank
            // code and reference follow only when not blank, so the table has four to six rows.
            run {
                val row = ArrayList<Header>()
                run {
                    val cell = Header(fontHeader, lang.paymentMethod + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    val cell = Header(fontBody, lang.bankTransfer)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                rows.add(row)
            }
            run {
                val row = ArrayList<Header>()
                run {
                    val cell = Header(fontHeader, lang.bankName + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    val cell = Header(fontHeader, info.bankName)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                rows.add(row)
            }
            run {
                val row = ArrayList<Header>()
                run {
                    val cell = Header(fontHeader, lang.accountNumber + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    val cell = Header(fontHeader, info.accountNumber)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                rows.add(row)
            }
            run {
                val row = ArrayList<Header>()
                run {
                    val cell = Header(fontHeader, lang.routingNumber + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    val cell = Header(fontHeader, info.routingNumber)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                rows.add(row)
            }
            // A code consisting only of spaces counts as blank and drops the whole row.
            if (info.bankCode.isNotBlank()) {
                val row = ArrayList<Header>()
                run {
                    val cell = Header(fontHeader, lang.bankCode + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    val cell = Header(fontHeader, info.bankCode)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                rows.add(row)
            }
            if (info.bankReference.isNotBlank()) {
                val row = ArrayList<Header>()
                run {
                    val cell = Header(fontHeader, lang.bankReference + ": ")
                    cell.textColor = 0
                    cell.borderColor = 0
                    cell.width = 2 * oneSixth
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                run {
                    val cell = Header(fontHeader, info.bankReference)
                    cell.textColor = 8421504
                    cell.borderColor = 8421504
                    cell.width = oneSixth * 3
                    cell.paddingTop = 3f
                    cell.paddingBottom = 3f
                    cell.paddingLeft = 3f
                    cell.paddingRight = 3f
                    cell.align = 0
                    row.add(cell)
                }
                rows.add(row)
            }
            tab.rows = rows
            tab.left = 36f
            tab.top = cursorY
            // Same arrange and single layout pass as the check table. cursorY ends at its bottom
            // for the deposits, note or signatures that follow.
            tab.arrange()
            val dim = tab.layoutRows(page)
            cursorY = dim[1]
        }
    }

    // Creates a 125pt font when the template flag is set; nothing is drawn with it here.
    fun addPageIfNeeded(info: DocumentTemplate) {
        // The font is a local value and is never stored in any field, so it does not change
        // headerFont or any other font used for drawing. When the flag is unset the call has no
        // effect.
        if (info.showTotals) {
            val fontSubHeader = PdfFont(pdf, 12)
            fontSubHeader.size = 125f
        }
    }

    /**
     * Writes Pdf file.
     */
    fun writePdf(content: PdfContent, directory: File, customFonts: CustomFonts): File {
        // The file is named from the template number plus ".pdf" inside directory, so number
        // "1001" gives 1001.pdf. An existing file of that name is reused, and opening
        // FileOutputStream truncates it.
        val pdfFile = File(directory, content.template.number + ".pdf")
        if (!pdfFile.exists()) {
            pdfFile.createNewFile()
        }

        // pdf must be assigned before the fonts, since each PdfFont takes it as an argument. No
        // other reference to the stream is kept, so pdf.close() at the end is the only closing
        // call.
        pdf = PdfDocument(BufferedOutputStream(FileOutputStream(pdfFile)))

        // Each of the four fonts uses the custom font when one is supplied, otherwise a built-in
        // one chosen by the number argument. headerFont's fallback and largeFont pass the same
        // number.
        headerFont = customFonts.header?.let { PdfFont(pdf, it) } ?: PdfFont(pdf, 6)
        subHeaderFont = customFonts.subHeader?.let { PdfFont(pdf, it) } ?: PdfFont(pdf, 8)
        bodyFont = customFonts.body?.let { PdfFont(pdf, it) } ?: PdfFont(pdf, 5)
        finePrintFont = customFonts.finePrint?.let { PdfFont(pdf, it) } ?: PdfFont(pdf, 11)

        // Sizes are set after creation, so they apply whether the font is custom or built in.
        headerFont.size = 14f
        subHeaderFont.size = 12f
        bodyFont.size = 10f
        finePrintFont.size = 8f

        val info = content.template
        val lang = content.labels

        // The document title is the template number, the same value that names the file.
        pdf.title = info.number

        // The first page writer must exist before addPageIfNeeded and any drawing; later pages
        // replace it.
        page = PdfContentWriter(pdf, PageSize.dimensions)

        addPageIfNeeded(info)
        // Created after the first page exists and used only for the title below.
        largeFont = PdfFont(pdf, 6)
        largeFont.size = 30f

        // The title is upper-cased in the default locale and drawn at the 36, 36 corner, in the
        // colour later used for the line table's headers.
        var text = lang.documentTitle.uppercase(Locale.getDefault())
        var element: PageElement = PageElement(largeFont, text)
        element.color = 16729344
        element.x = 36f
        element.y = 36f
        element.draw(page)

        // Renders the client information section
        val recipient = content.client
        // The bill-to label sits at y 110. The client lines start at y 120 in a text block half
        // the usable width wide, which is 270 with originX 612.
        text = lang.billTo
        element = PageElement(headerFont, text)
        element.color = 0
        element.x = 36f
        element.y = 110f
        element.draw(page)
        var textBlock = TextBlock()
        textBlock.spacing = 5f
        textBlock.width = (page.originX - 72f) / 2f
        textBlock.setPosition(36f, 120f)
        // The client name is always added. Company, address, city and zip are each added only when
        // not blank, with spacing 5 between entries, so missing fields leave no gap.
        val clientNameList = ItemList(PageElement(subHeaderFont, recipient.name).apply { color = 0 })
        textBlock.elements.add(clientNameList)
        // Conditionally renders contact information
        if (recipient.company.isNotBlank()) {
            val clientCompanyList = ItemList(PageElement(bodyFont, recipient.company).apply { color = 8421504 })
            textBlock.elements.add(clientCompanyList)
        }
        // Conditionally renders address details
        if (recipient.address.isNotBlank()) {
            val clientAddressList = ItemList(PageElement(bodyFont, recipient.address).apply { color = 8421504 })
            textBlock.elements.add(clientAddressList)
        }
        if (recipient.city.isNotBlank()) {
            val clientCityList = ItemList(PageElement(bodyFont, recipient.city).apply { color = 8421504 })
            textBlock.elements.add(clientCityList)
        }
        if (recipient.zip.isNotBlank()) {
            val clientZipList = ItemList(PageElement(bodyFont, recipient.zip).apply { color = 8421504 })
            textBlock.elements.add(clientZipList)
        }
        // The client block's returned dimensions are discarded; cursorY is later taken from the
        // sender block alone.
        textBlock.render(page)

        // Renders the company logo if available
        val logo = content.company.logo
        // placeX = originX / 2 − 200 + originX / 2 = originX − 200. With originX 612 the logo
        // starts at 412 and, at the 200 maximum width, reaches 612. It shares y 36 with the title.
        val logoXPos = page.originX / 2f
        val placeX = logoXPos - 200f + logoXPos
        if (logo != null) {
            // The third LogWrapper argument is 0 here and for attachments, and 1 for the signature
            // images.
            val imageWrapper = LogWrapper(pdf, logo, 0)
            imageWrapper.setMaxWidth(200f)
            imageWrapper.setMaxHeight(70f)
            imageWrapper.x = placeX
            imageWrapper.y = 36f
            imageWrapper.render(page)
        }

        // Renders the payee details section
        val sender = content.company
        // The sender block starts at originX / 2 − 36 and is originX / 2 wide, so its right edge
        // is originX − 36, matching the right margin. With originX 612 it spans 270 to 576. Every
        // line uses align 2097152, as the totals cells do.
        val senderX = page.originX / 2f - 36f
        textBlock = TextBlock()
        textBlock.spacing = 5f
        textBlock.width = page.originX / 2f
        textBlock.setPosition(senderX, 120f)
        // The company name always appears, in headerFont and the title colour. Address lines, city
        // and state, phone and email follow only when not blank.
        val companyNameItem = ItemList(PageElement(headerFont, sender.name).apply { color = 16729344 })
        companyNameItem.alignment = 2097152
        textBlock.elements.add(companyNameItem)
        if (sender.address.line1.isNotBlank()) {
            val addressLine1Item = ItemList(PageElement(bodyFont, sender.address.line1).apply { color = 8421504 })
            addressLine1Item.alignment = 2097152
            textBlock.elements.add(addressLine1Item)
        }
        if (sender.address.line2.isNotBlank()) {
            val addressLine2Item = ItemList(PageElement(bodyFont, sender.address.line2).apply { color = 8421504 })
            addressLine2Item.alignment = 2097152
            textBlock.elements.add(addressLine2Item)
        }
        // A blank city drops the whole line, state included. City "Town" with state "Region" gives
        // "Town, Region", and with an empty state just "Town". The inner isNotEmpty test always
        // passes once the outer test has.
        if (sender.address.city.isNotBlank()) {
            val localePartBuilder = StringBuilder()
            if (sender.address.city.isNotEmpty()) {
                localePartBuilder.append(sender.address.city)
            }
            if (sender.address.state.isNotEmpty()) {
                localePartBuilder.append(", ")
                localePartBuilder.append(sender.address.state)
            }
            val localePartItem = ItemList(PageElement(bodyFont, localePartBuilder.toString()).apply { color = 8421504 })
            localePartItem.alignment = 2097152
            textBlock.elements.add(localePartItem)
        }
        // Renders additional optional contact information
        if (sender.phone.isNotBlank()) {
            val phoneItem = ItemList(PageElement(bodyFont, sender.phone).apply { color = 8421504 })
            phoneItem.alignment = 2097152
            textBlock.elements.add(phoneItem)
        }
        if (sender.email.isNotBlank()) {
            val emailItem = ItemList(PageElement(bodyFont, sender.email).apply { color = 8421504 })
            emailItem.alignment = 2097152
            textBlock.elements.add(emailItem)
        }
        // cursorY takes the sender block's bottom, so the details table sits 20 below it.
        val blockDimensions = textBlock.render(page)
        cursorY = blockDimensions[1]

        // Renders the document details section (number, dates, project name)
        val summary = content.template
        val labels = content.labels
        var tab = TableLayout()
        var fontBody = bodyFont
        // The details table has four columns of oneFourth, oneFourth − 36, oneFourth + 36 and
        // oneFourth, summing to totalWidth; the 36 moves width from the left pair to the right
        // pair. With originX 612 the widths are 135, 99, 171 and 135.
        val totalWidth = page.originX - 72f
        val oneFourth = totalWidth / 4f
        var rows = ArrayList<ArrayList<Header>>()
        // A blank project name shows the fixed text "N/A" rather than an empty cell.
        val projectNameValue = if (summary.projectName.isNotBlank()) summary.projectName else "N/A"
        run {
            val row = ArrayList<Header>()
            run {
                val cell = Header(fontBody, labels.projectName.uppercase(Locale.getDefault()) + ": ")
                cell.textColor = 0
                cell.borderColor = 0
                cell.width = oneFourth
                cell.align = 0
                row.add(cell)
            }
            run {
                val cell = Header(fontBody, projectNameValue)
                cell.textColor = 8421504
                cell.borderColor = 8421504
                cell.width = oneFourth - 36f
                cell.align = 0
                row.add(cell)
            }
            run {
                // The document number label and value use align 2097152, while the left pair uses
                // 0. Cells in this table set no padding or style flags.
                val cell = Header(fontBody, labels.documentNumber.uppercase(Locale.getDefault()) + ": ")
                cell.textColor = 0
                cell.borderColor = 0
                cell.width = oneFourth + 36f
                cell.align = 2097152
                row.add(cell)
            }
            run {
                val cell = Header(fontBody, summary.number)
                cell.textColor = 8421504
                cell.borderColor = 8421504
                cell.width = oneFourth
                cell.align = 2097152
                row.add(cell)
            }
            rows.add(row)
        }
        // The second row pairs issue date and due date, shown as the template's strings with no
        // formatting applied.
        run {
            val row = ArrayList<Header>()
            run {
                val cell = Header(fontBody, labels.issueDate.uppercase(Locale.getDefault()) + ": ")
                cell.textColor = 0
                cell.borderColor = 0
                cell.width = oneFourth
                cell.align = 0
                row.add(cell)
            }
            run {
                val cell = Header(fontBody, summary.issueDate)
                cell.textColor = 8421504
                cell.borderColor = 8421504
                cell.width = oneFourth - 36f
                cell.align = 0
                row.add(cell)
            }
            run {
                val cell = Header(fontBody, labels.dueDate.uppercase(Locale.getDefault()) + ": ")
                cell.textColor = 0
                cell.borderColor = 0
                cell.width = oneFourth + 36f
                cell.align = 2097152
                row.add(cell)
            }
            run {
                val cell = Header(fontBody, summary.dueDate)
                cell.textColor = 8421504
                cell.borderColor = 8421504
                cell.width = oneFourth
                cell.align = 2097152
                row.add(cell)
            }
            rows.add(row)
        }
        tab.rows = rows
        tab.left = 36f
        tab.top = cursorY + 20
        tab.arrange()
        // The returned dimensions are not kept and cursorY is not updated here; renderSection sets
        // its own start at 275.
        tab.layoutRows(page)

        // Renders the line items table
        renderSection(content.template, content.summary, content.labels)
        // Payment and deposit details are only drawn for an unpaid document.
        if (!content.summary.isPaid) {
            // Renders the payment details unless the summary flag is set
            renderDetails(content.terms, content.labels)
            // Deposits need more than one entry: a list of zero or one shows no heading or table.
            // Like renderDetails, this block only runs when the summary is not paid.
            if (content.deposits.size > 1) {
                // Renders the deposit lines when there is more than one
                cursorY += 30
                // The heading and all cells use headerFont. The heading is the deposits label at
                // the 36 margin, 30 below the payment details.
                fontBody = headerFont
                val cellFontHeader = headerFont
                val totalWidth = page.originX - 72f
                val oneSixth = totalWidth / 6f
                text = labels.deposits
                element = PageElement(fontBody, text)
                element.color = 0
                element.x = 36f
                element.y = cursorY
                // The heading's bottom becomes cursorY, so the table starts 5 below it.
                val dimens = element.draw(page)
                cursorY = dimens[1]
                tab = TableLayout()
                rows = ArrayList()
                // One row per deposit, in list order: the label with ": " in 2 sixths and the
                // amount in 3 sixths, matching the renderDetails layout.
                for (d in content.deposits) {
                    val row1 = ArrayList<Header>()
                    run {
                        val cell = Header(cellFontHeader, d.label + ": ")
                        cell.textColor = 0
                        cell.borderColor = 0
                        cell.width = 2f * oneSixth
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.align = 0
                        row1.add(cell)
                    }
                    run {
                        val cell = Header(cellFontHeader, d.amount)
                        cell.textColor = 8421504
                        cell.borderColor = 8421504
                        cell.width = 3f * oneSixth
                        cell.align = 0
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        row1.add(cell)
                    }
                    rows.add(row1)
                }
                tab.rows = rows
                tab.left = 36f
                tab.top = cursorY + 5
                // Laid out once on the current page; a long deposit list is not split across pages
                // here.
                tab.arrange()
                val dimensions2 = tab.layoutRows(page)
                cursorY = dimensions2[1]
            }
        }

        // Renders the footer note, signatures, and attachments
        val SignLink = content.senderSignature
        // Either signature may be null. A non-null signature draws only if its image is also
        // non-null.
        var sig: Signature? = content.clientSignature
        val note = content.client.note
        // A horizontal rule is drawn 20 below the cursor, from the 36 margin to originX − 36, in
        // the title colour with width 2.
        cursorY += 20
        val y = cursorY
        var x1 = 36f
        val x2 = page.originX - 36f
        page.setStrokeColor(16729344)
        page.setLineWidth(2f)
        // Line cap and dash pattern are written as raw PDF operators, J and d, only when the
        // writer's recorded state differs. The recorded field is updated first, so later checks
        // skip the write. "[] 0" is an empty dash array, which PDF draws as a solid line.
        if (page.lineCap != 0) {
            page.lineCap = 0
            page.appendNumber(0)
            page.appendText(" J\n")
        }
        if ("[] 0" != page.dashPattern) {
            page.dashPattern = "[] 0"
            page.appendText("[] 0")
            page.appendText(" d\n")
        }
        // The line is wrapped in a marked-content span; begin and end must stay paired around the
        // drawLine call.
        page.beginMarkedContent("Span", null, " ", " ")
        // buf holds a zero offset, so the line runs exactly from (36, y) to (originX − 36, y).
        val buf = FloatArray(2)
        buf[0] = 0f
        buf[1] = 0f
        page.drawLine(x1 + buf[0], y + buf[1], x2 + buf[0], y + buf[1])
        page.endMarkedContent()
        // d[1] is max(y, y), which is y, so cursorY after the rule equals y and the 2-unit stroke
        // adds nothing to it.
        val d = FloatArray(2)
        d[0] = max(36f, x2)
        d[1] = max(y, y)

        cursorY = d[1]
        // A note is drawn only when not blank, and a cursor past 650 first moves it to a new page
        // at 36. Its heading is the fixed English "Please Note: " in headerFont, not taken from
        // labels. The body follows in bodyFont as a separate entry across the full usable width.
        if (note.isNotBlank()) {
            if (cursorY > 650) {
                page = PdfContentWriter(pdf, PageSize.dimensions)
                addPageIfNeeded(info)
                cursorY = 36f
            }
            textBlock = TextBlock()
            var contentItem: PageElement = PageElement(headerFont, "Please Note: ")
            contentItem.color = 0
            var item = ItemList(contentItem)
            textBlock.elements.add(item)
            item = ItemList()
            contentItem = PageElement(bodyFont, note)
            item.elements.add(contentItem)
            textBlock.elements.add(item)
            textBlock.width = page.originX - 72f
            textBlock.setPosition(36f, cursorY + 20)
            cursorY = textBlock.render(page)[1]
        }
        // If at least one signature has an image, the cursor either moves to a new page at 36 when
        // past 650 or drops 30. With no images it stays unchanged.
        if (SignLink?.image != null || sig?.image != null) {
            if (cursorY > 650) {
                page = PdfContentWriter(pdf, PageSize.dimensions)
                addPageIfNeeded(info)
                cursorY = 36f
            } else {
                cursorY += 30f
            }
        }
        // Both signature tables start at signY, so they sit at the same height side by side.
        val signY = cursorY
        if (SignLink != null) {
            val signImage = SignLink.image
            if (signImage != null) {
                // Renders sender signature
                tab = TableLayout()
                rows = ArrayList()
                val totalWidth = page.originX - 72f
                val oneSixth = totalWidth / 6f
                run {
                    val row = ArrayList<Header>()
                    run {
                        // The sender signature table is one column, 3 sixths wide at the left
                        // margin. It holds the label, the image in its own cell, then the
                        // signed-on line. The image is limited to 200 by 70, like the logo.
                        val cell = Header(headerFont, labels.senderSignature)
                        cell.width = 3f * oneSixth
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.align = 0
                        row.add(cell)
                    }
                    rows.add(row)
                }
                run {
                    val logoWrapper = LogWrapper(pdf, signImage, 1)
                    logoWrapper.setMaxWidth(200f)
                    logoWrapper.setMaxHeight(70f)
                    val row = ArrayList<Header>()
                    run {
                        val cell = Header(bodyFont)
                        cell.width = 3f * oneSixth
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.align = 0
                        cell.image = logoWrapper
                        row.add(cell)
                    }
                    rows.add(row)
                }
                run {
                    val row = ArrayList<Header>()
                    run {
                        // The signed-on line joins the label, a space and the signature's date
                        // string as stored.
                        val cell = Header(bodyFont, labels.signedOn + " " + SignLink.date)
                        cell.width = 3f * oneSixth
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.align = 0
                        row.add(cell)
                    }
                    rows.add(row)
                }
                tab.rows = rows
                tab.left = 36f
                tab.top = signY
                tab.arrange()
                val dim2 = tab.layoutRows(page)
                // cursorY becomes this table's bottom. If a client signature follows, that table's
                // bottom replaces this value rather than being compared with it.
                cursorY = dim2[1]
            }
        }
        if (sig != null) {
            val signImage = sig.image
            if (signImage != null) {
                // Renders client signature
                tab = TableLayout()
                rows = ArrayList()
                val totalWidth = page.originX - 72f
                val oneSixth = totalWidth / 6f
                run {
                    val row = ArrayList<Header>()
                    run {
                        val cell = Header(headerFont, labels.clientSignature)
                        cell.width = 3f * oneSixth
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        // Client signature cells use align 2097152 where the sender's use 0;
                        // otherwise the rows are built the same way.
                        cell.align = 2097152
                        row.add(cell)
                    }
                    rows.add(row)
                }
                run {
                    val logoWrapper = LogWrapper(pdf, signImage, 1)
                    logoWrapper.setMaxWidth(200f)
                    logoWrapper.setMaxHeight(70f)
                    val row = ArrayList<Header>()
                    run {
                        val cell = Header(bodyFont)
                        cell.width = 3f * oneSixth
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.align = 2097152
                        cell.image = logoWrapper
                        row.add(cell)
                    }
                    rows.add(row)
                }
                run {
                    val row = ArrayList<Header>()
                    run {
                        val cell = Header(bodyFont, labels.signedOn + " " + sig.date)
                        cell.width = 3f * oneSixth
                        cell.paddingTop = 3f
                        cell.paddingBottom = 3f
                        cell.paddingLeft = 3f
                        cell.paddingRight = 3f
                        cell.align = 2097152
                        row.add(cell)
                    }
                    rows.add(row)
                }
                // The client table's left edge is half the usable width, (originX − 72) / 2, which
                // is 270 with originX 612.
                val tableLeft = (page.originX - 72f) / 2f
                tab.rows = rows
                tab.left = tableLeft
                tab.top = signY
                tab.arrange()
                val dim2 = tab.layoutRows(page)
                cursorY = dim2[1]
            }
        }
        // Each attachment starts with a page check: past 650 it goes to a new page at 36,
        // otherwise the cursor drops 20. The image is then placed a further 20 below.
        for (p in info.attachments) {
            if (info.attachments.isNotEmpty()) {
                if (cursorY > 650) {
                    page = PdfContentWriter(pdf, PageSize.dimensions)
                    addPageIfNeeded(info)
                    cursorY = 36f
                } else {
                    cursorY += 20f
                }
            }
            val image = LogWrapper(pdf, p, 0)
            // Each image is scaled to a quarter of the width and height LogWrapper reports, so 800
            // by 600 is drawn at 200 by 150.
            image.width *= 0.25f
            image.height *= 0.25f
            if (cursorY > 650) {
                page = PdfContentWriter(pdf, PageSize.dimensions)
                addPageIfNeeded(info)
                cursorY = 36f
            }
            image.x = 36f
            image.y = cursorY + 20
            // cursorY becomes the image's bottom, so each attachment stacks below the previous
            // one.
            val result = image.render(page)
            cursorY = result[1]
        }
        // The closing note needs both the flag and non-blank text. It spans the usable width with
        // align 1048576, 20 below the cursor, with no page check.
        if (info.showClosingNote && info.closingNote.isNotBlank()) {
            textBlock = TextBlock()
            val item = ItemList()
            val contentItem = PageElement(bodyFont, info.closingNote)
            contentItem.color = 8421504
            item.elements.add(contentItem)
            item.alignment = 1048576
            textBlock.elements.add(item)
            textBlock.width = page.originX - 72f
            textBlock.setPosition(36f, cursorY + 20)
            cursorY = textBlock.render(page)[1]
        }
        // The footer needs both the flag and non-blank text and is drawn only on the page current
        // at this point. It is centred with x = (originX − width) / 2, so with originX 612 and a
        // text 200 wide it starts at 206. y is originY less the font ascent.
        if (info.showFooter && info.footerText.isNotBlank()) {
            val contentItem = PageElement(finePrintFont, info.footerText)
            val ascent = finePrintFont.ascent
            // Width is measured with finePrintFont and the element's fallbackFont, for the same
            // text that is drawn.
            val byteNumber = finePrintFont.measureWidth(contentItem.fallbackFont, contentItem.text)
            x1 = ((page.originX - byteNumber) / 2f)
            val y1 = page.originY - ascent
            contentItem.x = x1
            contentItem.y = y1
            contentItem.draw(page)
        }
        // pdf.close() is the last call on the document, after all pages are written. The method
        // then returns the same File it created at the start.
        pdf.close()
        return pdfFile
    }
}
