/*
 * Backs a MaterialDialog single-choice list in which each row is a radio button plus text, built
 * by onCreateViewHolder and filled by onBindViewHolder. The radio tint is resolved once per
 * created row: explicit colors come first, then the dialog theme, then the AppCompat control
 * colors. Rows listed in disabledIndices are shown disabled. A full bind checks only the row at
 * selectedIndex, while partial rebinds toggle the check alone. dispatchSelection reports the
 * current choice to itemSelectedListener.
 */
package dialogs

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdenor.contractor.R
import com.afollestad.materialdialogs.MaterialDialog as Dialog2
import com.afollestad.materialdialogs.utils.MDUtil
import theming.resolveDialogColor

class SingleChoiceAdapter(
    var dialog: Dialog2,
    var items: List<CharSequence>,
    disabledIndices: IntArray?,
    var selectedIndex: Int,
    val enabled: Boolean,
    var itemSelectedListener: ((Dialog2, Int, CharSequence) -> Unit)?,
    val checkedColor: Int,
    val uncheckedColor: Int
) : RecyclerView.Adapter<SingleChoiceViewHolder>(),
    SelectionCallback<CharSequence, (Dialog2, Int, CharSequence) -> Unit> {

    /**
     * A null array becomes empty, so every row is enabled.
     */
    var disabledIndices = disabledIndices ?: intArrayOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleChoiceViewHolder {
        val context = dialog.windowContext

        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.`md_listitem_singlechoice`, parent, false)
        val vh = SingleChoiceViewHolder(itemView, this)
        MDUtil.run { vh.textView.maybeSetTextColor(dialog.windowContext, R.attr.md_color_content, null) }

        val colorsList = intArrayOf(
            R.attr.md_color_widget, R.attr.md_color_widget_unchecked
        )
        // Index 0 holds md_color_widget and index 1 holds md_color_widget_unchecked, matching
        // colorsList, and a missing attribute reads as 0. The recycle call sits in finally so the
        // TypedArray is released even if reading throws.
        val colors = context.theme.obtainStyledAttributes(colorsList)
        val finalColors: IntArray
        try {
            finalColors = IntArray(colorsList.size) { index ->
                colors.getColor(index, 0)
            }
        } finally {
            colors.recycle()
        }

        // -1 means the color is taken from the theme
        val finalCheckedColor = if (checkedColor == -1) finalColors[0] else checkedColor
        val finalUncheckedColor =
            if (uncheckedColor == -1) finalColors[1] else uncheckedColor
        // A 0 color, whether passed in or read from the theme, falls back to the AppCompat color.
        // For example, checkedColor -1 with no md_color_widget in the theme gives 0 and then
        // colorControlActivated.
        val resolvedCheckedColor = finalCheckedColor.takeIf { it != 0 }
            ?: MDUtil.resolveColor(context, attr = androidx.appcompat.R.attr.colorControlActivated)
        val resolvedUncheckedColor = finalUncheckedColor.takeIf { it != 0 }
            ?: MDUtil.resolveColor(context, attr = androidx.appcompat.R.attr.colorControlNormal)
        // ColorStateList takes the first matching state set, so a row that is neither checked nor
        // focused gets the unchecked color and any other row gets the checked color.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_focused)
        )
        val colorsRadioButton = intArrayOf(
            resolvedUncheckedColor,
            resolvedCheckedColor,
            resolvedCheckedColor
        )

        vh.radioButton.buttonTintList = ColorStateList(states, colorsRadioButton)
        return vh
    }

    override fun onBindViewHolder(
        holder: SingleChoiceViewHolder,
        position: Int
    ) {
        // A position listed in disabledIndices disables the row, its radio button and its text
        // together.
        val enabled = disabledIndices.none { it == position }
        holder.apply {
            itemView.isEnabled = enabled
            radioButton.isEnabled = enabled
            textView.isEnabled = enabled
            radioButton.isChecked = selectedIndex == position
            textView.text = items[position]

            // Item background from the theme's selector, tinted with the dialog's ripple color
            val context = dialog.context
            // The selector is read from the theme on each bind. A ripple is tinted with
            // md_ripple_color only when that resolves to nonzero; otherwise it keeps the theme's
            // color.
            val selectorAttrs = context.theme.obtainStyledAttributes(intArrayOf(R.attr.md_item_selector))
            val drawable: Drawable? = try {
                selectorAttrs.getDrawable(0)
            } finally {
                selectorAttrs.recycle()
            }
            if (drawable is RippleDrawable) {
                val rippleColor =
                    dialog.resolveDialogColor(
                        attr = R.attr.md_ripple_color
                    )
                if (rippleColor != 0) {
                    drawable.setColor(ColorStateList.valueOf(rippleColor))
                }
            }
            itemView.background = drawable

            dialog.bodyFont?.let { typeface ->
                holder.textView.typeface = typeface
            }
        }
    }

    override fun onBindViewHolder(
        holder: SingleChoiceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is examined. SelectionPayload checks the radio and ConsumeResult
        // unchecks it. Anything else, including an empty payload list, goes to super, which does
        // the full bind.
        when (payloads.firstOrNull()) {
            SelectionPayload ->
                holder.radioButton.isChecked = true
            ConsumeResult ->
                holder.radioButton.isChecked = false
            else ->
                super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun dispatchSelection() {
        // A negative index means nothing is selected, so the listener is not called.
        if (selectedIndex > -1) {
            itemSelectedListener?.invoke(dialog, selectedIndex, items[selectedIndex])
        }
    }
}
