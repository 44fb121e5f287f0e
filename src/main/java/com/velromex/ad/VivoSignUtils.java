package com.velromex.ad;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

    /**
     * vivo's order signature: the non-empty parameters but signature and signMethod, sorted by key and
     * joined as key=value with '&', then '&' and the MD5 of the app key; the MD5 of all that.
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder content = new StringBuilder();
        // TreeMap sorts keys by String order, so uppercase keys come before lowercase ones; a null
        // key throws here.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.equals("signature") || key.equals("signMethod") || value == null || value.isEmpty()) {
                continue;
            }
            content.append(key).append('=').append(value).append('&');
        }
        // The last pair keeps its '&', so the text reads a=1&b=2& and then the MD5 of the app key.
        return md5(content + md5(appKey));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x keeps the leading zeros that BigInteger drops, so 16 bytes always give 32 hex
            // digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
