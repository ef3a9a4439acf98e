package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lets an edit through only if the text already in the field matches the tax-rate pattern.
 */
public final class TaxRateInputFilter implements InputFilter {
    public Pattern pattern;

    public TaxRateInputFilter() {
        // Accepts digits with at most one decimal digit, an empty string, or a lone dot: "12.5"
        // and "." match, "12.55" does not.
        Pattern compile = Pattern.compile("[0-9]*+((\\.[0-9]?)?)||(\\.)?");
        z2.a_2.e(compile, "compile(\"[0-9]*+((\\\\.[0-9]?)?)||(\\\\.)?\")");
        this.pattern = compile;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        z2.a_2.f(charSequence, "source");
        z2.a_2.f(spanned, "dest");
        // Blocks the edit when the current text is not a number with at most one decimal digit.
        Matcher matcher = this.pattern.matcher(spanned);
        z2.a_2.e(matcher, "mPattern.matcher(dest)");
        if (!matcher.matches()) {
            // Returning "" drops the inserted text, while null keeps it as typed.
            return "";
        }
        return null;
    }
}
