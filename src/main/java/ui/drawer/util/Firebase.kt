/*
 * Collects top-level helpers: scoring and emptiness checks over byte grids, argument and null
 * checks, a constant-time byte comparison, a reflective call wrapper, lookups of cached Functions
 * and Storage objects, and drawer layout code. On the drawer path, buildStickyFooter fills a
 * vertical LinearLayout with an optional divider and then each sticky item through
 * addStickyDrawerItems and applyStickyItemPadding. onStickyFooterItemClick later finds the clicked
 * view's child index in that same layout, so the footer has to be built first. The file-level
 * suppression lets the code refer to members outside normal Kotlin visibility, such as the
 * slider's footer field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.drawer.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import app.di.AppRequestManager

import com.bumptech.glide.Glide
import intrinsics.Preconditions
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.stripe.android.R

import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Exposed as a plain static field with no accessor; it is null until assigned.
 */
@JvmField
var provider: BouncyCastleProvider? = null

/**
 * Computes the penalty for runs of five or more equal cells in the rows (or columns) of the matrix.
 */
fun calculateRunPenalty(matrix: r9.b0_2, isHorizontal: Boolean): Int {
    // In horizontal mode the outer loop is bounded by d and indexes the outer array, while the
    // inner loop is bounded by c and indexes each ByteArray; vertical mode swaps both the bounds
    // and the indices, so the bounds must match the array's shape.
    val length = if (isHorizontal) matrix.d else matrix.c
    val length2 = if (isHorizontal) matrix.c else matrix.d
    // Unchecked cast: b must really hold an Array<ByteArray>.
    val cells = matrix.b as Array<ByteArray>

    var result = 0

    for (i in 0 until length) {
        // Starting from -1 with a run length of 0, the first cell ends up with a run length of 1
        // whatever its value.
        var previous: Byte = -1
        var runLength = 0
        for (j in 0 until length2) {
            val cell = if (isHorizontal) cells[i][j] else cells[j][i]
            if (cell == previous) {
                runLength++
            } else {
                if (runLength >= 5) {
                    // A run of 5 adds 3, and a run of 7 adds 7 - 5 + 3 = 5, so each cell beyond
                    // five adds one more.
                    result += runLength - 5 + 3
                }
                previous = cell
                runLength = 1
            }
        }
        // A run that reaches the end of the line is never closed by a differing cell, so it is
        // scored here.
        if (runLength >= 5) result += runLength - 5 + 3
    }
    return result
}

fun <T> requireNonNull(value: T?, message: Any?): T {
    if (value == null) {
        // A null message still yields a text, because Kotlin's toString on a null reference
        // returns "null".
        throw java.lang.NullPointerException(message.toString())
    }
    return value
}

fun require(expression: Boolean, message: String, vararg args: Any?) {
    if (!expression) {
        // The message is formatted only on failure, so a passing check never pays for
        // String.format.
        throw IllegalArgumentException(String.format(message, *args)) }

}

/** Constant time comparison of two byte arrays.  */
fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
    // Arrays of unequal length return at once; only equal-length arrays get the full scan.
    if (a.size != b.size) {
        return false
    }
    var result = 0
    for (i in a.indices) {
        // Differences are OR-ed together and every byte is visited, whatever the position of the
        // first mismatch. For example, [1, 2] against [1, 3] gives 2 xor 3 = 1, so the result is
        // false.
        result = result or (a[i].toInt() xor b[i].toInt())
    }
    return result == 0
}

fun invokeUnchecked(method: Method, target: Any?, vararg args: Any?): Any? {
    try {
        return method.invoke(target, *args)
    } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
    } catch (e: InvocationTargetException) {
        // Here the exception thrown by the invoked method is the cause of the cause.
        throw RuntimeException(e)
    }
}

/** True when no cell of [row] between [from] and [to] equals 1. */
fun isRowRangeEmpty(row: ByteArray, from: Int, to: Int): Boolean {
    // Bounds are clamped to the row. For from = -3 and to = 100 on a row of 10, cells 0 to 9 are
    // scanned, and from >= to returns true.
    val start = Math.max(from, 0)
    val end = Math.min(to, row.size)
    for (i in start until end) {
        if (row[i] == 1.toByte()) {
            return false
        }
    }
    return true
}

/** True when no cell of [column] between rows [from] and [to] equals 1. */
fun isColumnRangeEmpty(cells: Array<ByteArray>, column: Int, from: Int, to: Int): Boolean {
    // Only the row range is clamped; column must be a valid index in every scanned row.
    val start = Math.max(from, 0)
    val end = Math.min(to, cells.size)
    for (i in start until end) {
        if (cells[i][column] == 1.toByte()) {
            return false
        }
    }
    return true
}

fun getFunctionsInstance(firebase: fc.a_2): ub.e_2 {
    val firebaseApp = ca.d_2.c()
    firebaseApp.a()

    val functions = firebaseApp.d.a(ub.f_2::class.java)

    Preconditions.checkNotNull(functions, "Functions component does not exist.")
    // Holding the component's monitor makes the lookup and the insert one step, so two callers of
    // this function cannot both create an instance for the same key.
    return synchronized(functions) {
        var instance = functions.a["us-central1"]
        val app = functions.d
        app.a()
        val projectId = app.c.g
        // The first call creates the instance and caches it under "us-central1"; later calls get
        // the cached one back.
        if (instance == null) {
            instance = ub.e_2(functions.d, functions.b, projectId, "us-central1", functions.c)
            functions.a["us-central1"] = instance
        }
        instance
    }
}

fun getStorageInstance(firebase: fc.a_2): lc.c_2 {
    val firebaseApp = ca.d_2.c()
    firebaseApp.a()

    val f = firebaseApp.c.f
    val c: lc.c_2
    // Without a configured bucket value, the lookup is made with null instead of a parsed
    // location.
    if (f == null) {
        c = lc.c_2.c(firebaseApp, null)
    } else {
        try {
            firebaseApp.a()
            c =  lc.c_2.c(firebaseApp, mc.g_2.c("gs://" + f)
            )
        } catch (e: UnsupportedEncodingException) {
            // The encoding failure is logged with the bucket text, then rethrown as an
            // IllegalArgumentException.
            Log.e("FirebaseStorage", "Unable to parse bucket:$f", e)
            throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
    }
    return c
}

fun getDrawerWidth(context: Context): Int {

    val displayMetrics = context.resources.displayMetrics
    val displayWidth = displayMetrics.widthPixels

    var actionBarSize: Int = 0
    val typedArray = context.theme.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
    try {
        actionBarSize = typedArray.getDimensionPixelSize(0, 0)
    } finally {

        // Recycled in finally, so the TypedArray is released even when reading the dimension
        // throws.
        typedArray.recycle()
    }
    // A missing or zero theme value falls back to the library's default action bar height.
    val actionBarContentHeight = if (actionBarSize == 0) {
        context.resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
    } else {
        actionBarSize
    }

    val dm = displayWidth - actionBarContentHeight

    // never wider than the configured drawer width
    val maxWidth = context.resources.getDimensionPixelSize(com.ixdenor.contractor.R.dimen.material_drawer_width)
    // For example, a 1080 px display with a 168 px bar gives 912, which is returned unless the
    // configured maximum is smaller.
    return if (dm > maxWidth) {
        maxWidth
    } else {
        dm
    }
}

fun buildStickyFooter(sliderView: MaterialDrawerSliderView, onClickListener: View.OnClickListener) {
    val ctx = sliderView.context

    // A new footer is built only when sticky items exist; otherwise any footer view already set on
    // the slider is used as is.
    if (sliderView.stickyDrawerItems.size > 0) {
        val linearLayout = LinearLayout(sliderView.context)
        linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.orientation = LinearLayout.VERTICAL

        // The divider is added before the items, so it becomes child 0 and shifts every item's
        // child index by one.
        if (sliderView.stickyFooterDivider) {
            addStickyFooterDivider(sliderView.context, linearLayout)
        }

        sliderView.addStickyDrawerItems(linearLayout, onClickListener)

        sliderView._stickyFooterView = linearLayout
    }

    val stickyFooterView = sliderView.stickyFooterView
    if (stickyFooterView != null) {
        // place the footer at the bottom and the list above it
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1)
        // The id must be set before the recycler's ABOVE rule, which refers to it.
        stickyFooterView.id = com.ixdenor.contractor.R.id.material_drawer_sticky_footer
        sliderView.addView(stickyFooterView, layoutParams)

        // The recycler's params must already be RelativeLayout params, or the cast throws.
        val recyclerViewParams = sliderView.recyclerView.layoutParams as RelativeLayout.LayoutParams
        recyclerViewParams.addRule(RelativeLayout.ABOVE, com.ixdenor.contractor.R.id.material_drawer_sticky_footer)
        sliderView.recyclerView.layoutParams = recyclerViewParams

        if (sliderView.stickyFooterShadow) {
            val shadowView = View(ctx)
            shadowView.setBackgroundResource(com.ixdenor.contractor.R.drawable.material_drawer_shadow_top)
            sliderView.addView(
                shadowView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ctx.resources.getDimensionPixelSize(com.ixdenor.contractor.R.dimen.material_drawer_sticky_footer_elevation)
            )
            // addView with a width and height creates the params through the parent, which is why
            // they can be cast to RelativeLayout params.
            val shadowParams = shadowView.layoutParams as RelativeLayout.LayoutParams
            shadowParams.addRule(RelativeLayout.ABOVE, com.ixdenor.contractor.R.id.material_drawer_sticky_footer)
            shadowView.layoutParams = shadowParams
            sliderView.stickyFooterShadowView = shadowView
        }

        val recyclerView: ViewGroup = sliderView.recyclerView
        // Left, top and right padding are kept; only the bottom padding is replaced.
        recyclerView.setPadding(
            sliderView.recyclerView.paddingLeft,
            sliderView.recyclerView.paddingTop,
            sliderView.recyclerView.paddingRight,
            ctx.resources.getDimensionPixelSize(com.ixdenor.contractor.R.dimen.material_drawer_padding)
        )
    }
}

fun MaterialDrawerSliderView.addStickyDrawerItems(container: ViewGroup, onClickListener: View.OnClickListener) {
    // Views are added in list order, which is the order of the child indices that the click
    // handler searches.
    for (drawerItem in stickyDrawerItems) {
        val view = drawerItem.r(container.context, container)
        //tag the view with its drawer item
        view.tag = drawerItem
        //only enabled items react to clicks
        if (drawerItem.isEnabled) {
            view.setOnClickListener(onClickListener)
        }
        //add the view to the container
        container.addView(view)
        // Padding is applied after the view is added, and it overrides any padding the item's view
        // set.
        applyStickyItemPadding(view)
    }

    //specify no padding when drawerItems have been added
    container.setPadding(0, 0, 0, 0)
}

fun addStickyFooterDivider(context: Context, footer: ViewGroup) {
    val d: LinearLayout = LinearLayout(context)
    val p: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // The height is wrap-content and the layout is empty, so the minimum height alone sets the
    // divider's thickness.
    d.minimumHeight = context.resources.getDimensionPixelSize(com.ixdenor.contractor.R.dimen.material_drawer_sticky_footer_divider)
    d.orientation = LinearLayout.VERTICAL
    d.setBackgroundColor(ee.g_2.b(context))

    footer.addView(d, p)
}

fun applyStickyItemPadding(view: View) {
    val itemVerticalPadding = view.context.resources.getDimensionPixelSize(com.ixdenor.contractor.R.dimen.material_drawer_vertical_padding)

    // The dimension goes to the left and right sides only; top and bottom padding are set to 0.
    view.setPadding(itemVerticalPadding, 0, itemVerticalPadding, 0)
}

/**
 * Sets a selectable, rippling background on a drawer item view.
 * The bits of [defaults] pick the default value for the matching parameters.
 */
fun applyItemBackground(
    context: Context,
    view: View,
    selectedColor: Int,
    animate: Boolean,
    shapeAppearanceModel: j9.j_2,
    paddingTopBottomRes: Int,
    paddingStartRes: Int,
    paddingEndRes: Int,
    highlightColorAttr: Int,
    isSelected: Boolean,
    defaults: Int
) {
    // Each set bit replaces one argument with a default: 0x20 top/bottom padding, 0x40 start, 0x80
    // end, 0x100 the highlight attribute, and 0x200 forces an unselected start. For example, 0x60
    // takes the top/bottom and start paddings from the drawer dimensions but keeps paddingEndRes.
    val topBottomRes = if (defaults and 0x20 != 0) com.ixdenor.contractor.R.dimen.material_drawer_item_background_padding_top_bottom else paddingTopBottomRes
    val startRes = if (defaults and 0x40 != 0) com.ixdenor.contractor.R.dimen.material_drawer_item_background_padding_start else paddingStartRes
    val endRes = if (defaults and 0x80 != 0) com.ixdenor.contractor.R.dimen.material_drawer_item_background_padding_end else paddingEndRes
    val highlightAttr = if (defaults and 0x100 != 0) R.attr.colorControlHighlight else highlightColorAttr
    val selected = if (defaults and 0x200 != 0) false else isSelected

    val paddingTopBottom = context.resources.getDimensionPixelSize(topBottomRes)
    val paddingStart = context.resources.getDimensionPixelSize(startRes)
    val paddingEnd = context.resources.getDimensionPixelSize(endRes)

    // Both shapes use the same shape model and insets. The filled one shows the selected state,
    // while the black one only bounds the ripple as its mask.
    val selectedShape = j9.f_2(shapeAppearanceModel)
    selectedShape.p(ColorStateList.valueOf(selectedColor))
    val selectedDrawable = InsetDrawable(selectedShape, paddingStart, paddingTopBottom, paddingEnd, paddingTopBottom)

    val sdk = Build.VERSION.SDK_INT

    val maskShape = j9.f_2(shapeAppearanceModel)
    maskShape.p(ColorStateList.valueOf(Color.BLACK))
    val maskDrawable = InsetDrawable(maskShape, paddingStart, paddingTopBottom, paddingEnd, paddingTopBottom)
    val rippleDrawable = RippleDrawable(
        ColorStateList(arrayOf(IntArray(0)), intArrayOf(ee.g_2.e(context, highlightAttr, 0, 2))),
        null,
        maskDrawable
    )

    val stateListDrawable = StateListDrawable()
    if (animate) {
        val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime)
        stateListDrawable.setEnterFadeDuration(duration)
        stateListDrawable.setExitFadeDuration(duration)
    }

    // From API 23 the ripple is drawn as the view's foreground over a transparent unselected
    // state; earlier versions put the ripple in the background as the default state.
    if (sdk >= 23) {
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        stateListDrawable.addState(IntArray(0), ColorDrawable(0))
        view.background = stateListDrawable
        view.foreground = rippleDrawable
    } else {
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        stateListDrawable.addState(IntArray(0), rippleDrawable)
        view.background = stateListDrawable
    }

    // jumpToCurrentState skips the fade, so an item that starts out selected appears selected at
    // once.
    if (selected && animate) {
        stateListDrawable.state = intArrayOf(android.R.attr.state_selected)
        stateListDrawable.jumpToCurrentState()
    }
}

fun getImageLoader(context: Context): AppRequestManager {
    // Relies on Glide returning an AppRequestManager; any other type fails the cast.
    return Glide.with(context) as AppRequestManager
}

fun convertInfo(source: y7.ue_2?): la.u_2? {
    if (source == null) { return null }

    var item: la.z_2? = null
    // TextUtils.isEmpty is true for both null and "", so either value makes the result null.
    if (!TextUtils.isEmpty(source.a)) {
        val firstText = source.b
        val secondText = source.c
        val number = source.d
        val key = Preconditions.checkNotEmpty(source.a)
        item = la.z_2(firstText, secondText, number, key)
    }

    return item
}

fun convertInfoList(list: List<y7.ue_2>?): List<la.u_2> {
    val result = mutableListOf<la.u_2>()

    if (list == null || list.isEmpty()) {
        return result
    }
    val it = list.iterator()
    while (it.hasNext()) {
        val u = convertInfo(it.next())
        // Entries that convert to null are dropped; for example, three entries, one with an empty
        // a, give a list of two.
        u?.let { result.add(u) }
    }
    return result
}

fun onStickyFooterItemClick(
    sliderView: MaterialDrawerSliderView,
    drawerItem: ce.c_2<*>,
    view: View,
    fireOnClick: Boolean?
) {
    var consumed = false
    // Only when d() is true does the click change the selection state and record the footer
    // position.
    if (drawerItem.d()) {
        sliderView.j()

        view.isActivated = true
        view.isSelected = true

        sliderView.selectExtension.l()

        // remember the position of the clicked view inside the footer
        if (sliderView.stickyFooterView != null && sliderView.stickyFooterView is LinearLayout) {
            val footer = sliderView.stickyFooterView as LinearLayout

            val count = footer.childCount
            for (i in 0 until count) {
                if (footer.getChildAt(i) === view) {
                    sliderView.currentStickyFooterSelection = i
                    break
                }
            }
        }
    }

    // A null flag skips both the listeners and the final b() call, while false skips only the
    // listeners.
    if (fireOnClick != null) {
        if (fireOnClick) {
            if (drawerItem is be.b_2<*, *>) {
                val item = drawerItem
                consumed = item.onDrawerItemClickListener?.invoke(view, item, -1) ?: false
            }

            // The slider's listener runs after the item's own listener, and its result replaces
            // the item's result.
            if (sliderView.onDrawerItemClickListener != null) {
                val onDrawerItemClickListener = sliderView.onDrawerItemClickListener
                if (onDrawerItemClickListener != null) {
                    consumed = onDrawerItemClickListener.invoke(view, drawerItem, -1)
                }
            }
        }

        // b() runs only when no listener reported the click as consumed.
        if (!consumed) {
            sliderView.b()
        }
    }
}
