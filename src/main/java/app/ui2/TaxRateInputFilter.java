/*
 * InputFilter that accepts or rejects a text edit by matching the field's existing text against a
 * decimal-number pattern compiled once in the constructor.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaxRateInputFilter implements InputFilter {
    public Pattern pattern;

    public TaxRateInputFilter() {
        // The first branch allows digits, then an optional dot with at most one digit after it.
        // The empty middle branch and the optional lone dot also let "" and "." match. For
        // example, "12.5" and "." match, while "12.55" does not.
        Pattern compile = Pattern.compile("[0-9]*+((\\.[0-9]?)?)||(\\.)?");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(\"[0-9]*+((\\\\.[0-9]?)?)||(\\\\.)?\")");
        this.pattern = compile;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spanned, "dest");
        // Blocks the edit when the current text is not a number with at most one decimal digit.
        Matcher matcher = this.pattern.matcher(spanned);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "mPattern.matcher(dest)");
        if (!matcher.matches()) {
            // Returning an empty string discards the inserted characters. Only dest, the text
            // before this edit, is examined, not the source being typed.
            return "";
        }
        // Null tells the framework to keep the source unchanged.
        return null;
    }
}
