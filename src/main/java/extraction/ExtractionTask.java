package extraction;

/**
 * The answer to an HTTP request made by net.jalvovia.HttpGetRequest: the status code and the body
 * read from the connection (null when the connection gave no stream). kind tells which request
 * built it (HttpGetRequest passes 1).
 */
public final class ExtractionTask {
    public final int code;
    /**
     * May be null when the connection gave no stream, so check before reading it.
     */
    public final String body;
    /**
     * Which request built this answer.
     */
    public final int kind;

    public ExtractionTask(int code, String body, int kind) {
        this.code = code;
        this.body = body;
        this.kind = kind;
    }
}
