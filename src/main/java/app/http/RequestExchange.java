/*
 * Declares the steps of one HTTP exchange over okhttp types: writing request headers and a body
 * sink, flushing and finishing the request, reading response headers and body, and cancelling.
 */
package app.http;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Sink;

public interface RequestExchange {
    void flushRequest() throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    void finishRequest() throws IOException;

    void cancel();

    ResponseBody openResponseBody(Response response) throws IOException;

    Sink createRequestBody(Request request, long contentLength);

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
}
