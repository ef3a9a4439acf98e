/*
 * Reads the sessionInfo string from a JSON response's phoneResponseInfo object into a public
 * field. JSON or null errors are rethrown through ParseErrors.wrap.
 */
package app.phone;

import org.json.JSONException;
import org.json.JSONObject;

import util.Strings;

public final class PhoneResponseParser implements ResponseParser {
    public String sessionInfo;

    @Override
    public final ResponseParser parse(String jsonData) throws ResponseParseException {
        try {
            JSONObject jsonObject = new JSONObject(jsonData).optJSONObject("phoneResponseInfo");
            // When phoneResponseInfo is absent, sessionInfo keeps its previous value.
            if (jsonObject != null) {
                sessionInfo = Strings.normalize(jsonObject.optString("sessionInfo"));
            }
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.wrap(e, "mf", jsonData);
        }
        // Callers read sessionInfo from the returned parser.
        return this;
    }
}
