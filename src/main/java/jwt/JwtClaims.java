/*
 * Holds JWT claims in insertion order and renders them as a JSON string. The constructor copies
 * the given map. getStringListClaim reads a claim as a read-only list of strings. toString uses it
 * to normalise the audience, converts Date values to epoch seconds and drops null values before
 * handing the result to JsonUtil. equals and hashCode compare only the claim map.
 */
package jwt;

import serialization.JsonUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class JwtClaims implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int DEFAULT_OPTIONS = 0;

    public final Map<String, Object> claims = new LinkedHashMap<>();

    // Registered claim names
    static {
        HashSet<String> registeredNames = new HashSet<>();
        registeredNames.add("iss");
        registeredNames.add("sub");
        registeredNames.add("aud");
        registeredNames.add("exp");
        registeredNames.add("nbf");
        registeredNames.add("iat");
        registeredNames.add("jti");
        Collections.unmodifiableSet(registeredNames);
    }

    public JwtClaims(Map<String, Object> customClaims, JwtOptions validationOptions) {
        claims.putAll(customClaims);
    }

    /**
     * Returns null when the claim is absent or mapped to null, and an unmodifiable list otherwise;
     * a non-list value or a non-string element raises ParseException with error offset 0.
     */
    public List<String> getStringListClaim(String claim) throws ParseException {

        String[] strArrayVal = getClaimValueAsStringArray(claim);
        List<String> strListVal = null;

        if (strArrayVal != null)
            strListVal = Collections.unmodifiableList(Arrays.asList(strArrayVal));

        return strListVal;
    }

    private String[] getClaimValueAsStringArray(String claim)
            throws ParseException {

        if (claims.get(claim) == null)
            return null;

        List<?> list;

        try {
            list = (List<?>) claims.get(claim);

        } catch (ClassCastException e) {

            throw new ParseException("The \"" + claim + "\" claim is not a list / JSON array", 0);
        }

        String[] stringArray = new String[list.size()];
        int i = 0;
        for (Object item : list) {

            try {
                // Cast per element, so ["a", 1] fails on the second element; null elements pass
                // the cast and stay null in the array.
                stringArray[i++] = (String) item;

            } catch (ClassCastException e) {

                throw new ParseException("The \"" + claim + "\" claim is not a list / JSON array of strings", 0);
            }
        }
        return stringArray;
    }

    @SuppressWarnings("unchecked")
    public String toString() {

        Map<String, Object> jsonifiedClaims = new HashMap<>();

        for (Map.Entry<String, Object> claim : claims.entrySet()) {

            // Dates become whole seconds since the epoch; integer division drops the milliseconds,
            // so 1,500 ms becomes 1.
            if (claim.getValue() instanceof Date) {
                Date date = (Date) claim.getValue();
                jsonifiedClaims.put(claim.getKey(), date.getTime() / 1000);
            } else if ("aud".equals(claim.getKey())) {
                List<String> audience = null;
                Object audClaim = claims.get("aud");
                // A single string audience is wrapped as a one-element list so both forms take the
                // same path below.
                if (audClaim instanceof String) {
                    audience = Collections.singletonList((String) audClaim);
                } else {
                    // An audience that is neither a string nor a list of strings makes the
                    // ParseException get swallowed; it becomes empty, so aud is left out of the
                    // output.
                    try {
                        audience = getStringListClaim("aud");
                    } catch (ParseException ignored) {}
                    if (audience == null) audience = Collections.emptyList();
                    else audience = Collections.unmodifiableList(audience);
                }
                // One audience is written as a plain string and several as a JSON array; for
                // example ["api"] becomes "api" while ["a","b"] stays an array.
                if (audience != null && !audience.isEmpty())
                    if (audience.size() == 1) jsonifiedClaims.put("aud", audience.get(0));
                    else {
                        List<String> aud = new ArrayList<>();
                        aud.addAll(audience);
                        jsonifiedClaims.put("aud", aud);
                    }
            } else if (claim.getValue() != null) {
                // Null-valued claims other than aud are skipped entirely.
                jsonifiedClaims.put(claim.getKey(), claim.getValue());
            }
        }

        return JsonUtil.toJson(jsonifiedClaims);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JwtClaims)) return false;
        JwtClaims jwtClaims = (JwtClaims) o;
        return Objects.equals(claims, jwtClaims.claims);
    }

    @Override
    public int hashCode() {
        return Objects.hash(claims);
    }
}
