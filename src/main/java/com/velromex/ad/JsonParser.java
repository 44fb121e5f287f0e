package com.velromex.ad;

import org.json.JSONObject;

public class JsonParser {

    /** The value under key as a string; "" when json is null or has no such key. */
    public static String getString(JSONObject json, String key) {
        // Non-string values come back as their text, so 5 gives "5".
        return json == null ? "" : json.optString(key);
    }
}
