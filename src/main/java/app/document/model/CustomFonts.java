/*
 * Groups up to four font streams (bold, medium, regular, light), each optional, as a value with
 * equality, a hash and a readable form. None is checked for null, and every method accepts null
 * for any of them. Streams are compared through their own equals.
 */
package app.document.model;

import java.io.InputStream;
import strings.StringBuilderFactory;
import intrinsics.Preconditions;

public final class CustomFonts {
    public final InputStream boldFont;
    public final InputStream lightFont;
    public final InputStream mediumFont;
    public final InputStream regularFont;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomFonts)) {
            return false;
        }
        CustomFonts customFonts = (CustomFonts) obj;
        // Compares bold, medium, regular, then light, the same order in which hashCode folds them.
        return Preconditions.areEqual(this.boldFont, customFonts.boldFont) && Preconditions.areEqual(this.mediumFont, customFonts.mediumFont) && Preconditions.areEqual(this.regularFont, customFonts.regularFont) && Preconditions.areEqual(this.lightFont, customFonts.lightFont);
    }

    @Override
    public int hashCode() {
        InputStream boldFont = this.boldFont;
        int lightHash = 0;
        // Each null font contributes 0. Example: all four null gives 0; with only lightFont set,
        // the result is just lightFont's hash, because it is added after the last multiply.
        int boldHash = (boldFont == null ? 0 : boldFont.hashCode()) * 31;
        InputStream mediumFont = this.mediumFont;
        // Folds as ((bold * 31 + medium) * 31 + regular) * 31 + light.
        int mediumHash = (boldHash + (mediumFont == null ? 0 : mediumFont.hashCode())) * 31;
        InputStream regularFont = this.regularFont;
        int regularHash = (mediumHash + (regularFont == null ? 0 : regularFont.hashCode())) * 31;
        InputStream lightFont = this.lightFont;
        if (lightFont != null) {
            lightHash = lightFont.hashCode();
        }
        return regularHash + lightHash;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.start("CustomFonts(boldFont=").append(this.boldFont).append(", mediumFont=").append(this.mediumFont).append(", regularFont=").append(this.regularFont).append(", lightFont=").append(this.lightFont).append(')').toString();
    }

    /**
     * Parameter order is bold, medium, regular, light; all four share one type, so a positional
     * swap compiles silently.
     */
    public CustomFonts(InputStream boldFont, InputStream mediumFont, InputStream regularFont, InputStream lightFont) {
        this.boldFont = boldFont;
        this.mediumFont = mediumFont;
        this.regularFont = regularFont;
        this.lightFont = lightFont;
    }
}
