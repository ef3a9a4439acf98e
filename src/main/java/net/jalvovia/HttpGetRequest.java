/*
 * Sends an HTTPS GET built from a base URL, a parameter map and extra headers, then wraps the
 * status code and body in an ExtractionTask. execute first calls buildUrlWithParams to append the
 * query string. It then opens the connection with 10-second timeouts, adds every entry of headers
 * and reads the whole response as UTF-8. Headers must be put into the map before execute is
 * called, because the map is read only there.
 */
package net.jalvovia;

import android.util.Log;

import extraction.ExtractionTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import strings.StringConcat;

public class HttpGetRequest {

    /**
     * 存放参数的集合
     */
    public final Map<String, String> params;
    /**
     * 存放请求头的集合
     */
    public final Map<String, String> headers;
    /**
     * 请求的URL
     */
    public final String url;

    /**
     * headers starts empty and can be changed; params is kept as the given reference, not copied.
     */
    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    // build GET with parameter
    public final String buildUrlWithParams(String url, Map<String, String> params) {
        // Joins entries as key=value, separated by &, in the map's iteration order; a null value
        // becomes empty, so {a=1, b=null} gives "a=1&b=".
        StringBuilder eachParams = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (eachParams.length() == 0) {
                eachParams.append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : "");
            } else {
                eachParams.append("&").append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : "");
            }
        }
        if (!eachParams.toString().isEmpty()) {
            if (url.contains("?")) {            /// contains "?"
                if (!url.endsWith("&")) {        /// not end "&"
                    eachParams.insert(0, "&");
                }
                return url + eachParams;
            }
            return StringConcat.concat(url, "?", eachParams.toString());
        }
        return url;
    }

    public ExtractionTask execute() throws IOException {
        int statusCode;
        String res = null;
        HttpsURLConnection urlConnection = null;
        InputStream in = null;
        try {
            // The URL must use https, because the connection is cast to HttpsURLConnection, and
            // that cast throws ClassCastException for other schemes.
            String requestUrl = buildUrlWithParams(url, params);
            // The full URL, query included, is logged only when verbose logging is enabled for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "" + requestUrl, null);
            }

            /// HTTPS -> HttpsURLConnection
            urlConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();

            /// time out
            urlConnection.setReadTimeout(10 * 1000);
            urlConnection.setConnectTimeout(10 * 1000);

            /// set GET
            urlConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            /// connect
            urlConnection.connect();

            // Blocks until the status line arrives, bounded by the read timeout.
            statusCode = urlConnection.getResponseCode();
            // An error status has its body on the error stream; getInputStream would throw.
            in = statusCode >= 400 ? urlConnection.getErrorStream() : urlConnection.getInputStream();
            // getErrorStream can return null, for example when the response has no body; res then
            // stays null.
            if (in != null) {
                final BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

                final int bufferSize = 1024 * 8;
                final char[] buffer = new char[bufferSize];
                final StringBuilder out = new StringBuilder();
                Reader reader = streamReader;
                // Reads in 8 KB chunks until the end of the stream, appending only the rsz
                // characters that each read filled.
                for (int rsz; (rsz = reader.read(buffer)) != -1; ) {
                    out.append(buffer, 0, rsz);
                }
                res = out.toString();
            }
        } finally {
            // Closing the stream and then disconnecting runs both on success and on an
            // IOException, and the exception still propagates.
            if (in != null) {
                in.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();    /// disconnect httpUrlConnection
            }
        }
        // Error statuses are returned here just like successful ones, so callers have to check the
        // status code.
        return new ExtractionTask(statusCode, res, 1);
    }
}
