package markers;

/**
 * The parameter type that tells SendPdfState's marker constructor apart from its no-argument one
 * (the part Kotlin's DefaultConstructorMarker plays); no instance is ever made, null is passed.
 */
public final class DefaultArgsMarker {
    /**
     * Private, so no instance can exist; callers pass null of this type.
     */
    private DefaultArgsMarker() {
    }
}
