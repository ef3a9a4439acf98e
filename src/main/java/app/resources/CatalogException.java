/*
 * Checked exception that keeps its cause in its own field and returns it from getCause instead of
 * handing it to the superclass.
 */
package app.resources;

public class CatalogException extends Exception {
    public Throwable cause;

    public CatalogException(String str, Throwable th) {
        super(str);
        this.cause = th;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
