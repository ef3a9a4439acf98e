package theming

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

/** The colour the dialog's theme gives [attr] (0 when the theme has none). */
@ColorInt
fun MaterialDialog.resolveDialogColor(@AttrRes attr: Int): Int =
    MDUtil.resolveColor(windowContext, attr = attr)
