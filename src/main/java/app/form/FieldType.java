/*
 * Enumerates five kinds of form field, from single text input to HTML UI.
 */
package app.form;

public enum FieldType {
    SINGLE_TEXT_INPUT,
    SINGLE_SELECT,
    MULTI_SELECT,
    OUT_OF_BAND,
    HTML_UI,
}
