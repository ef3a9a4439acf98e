package ui.fonts;

/**
 * Describes a font resource and its mapping prefix.
 */
public interface FontResourceSpec {

    int getFontRes();

    String getMappingPrefix();
}
