// Stand-in for vivo's order server (https://pay.vivo.com.cn/vcoin/trade), served in process: install()
// routes http(s) URLs here. It reads the posted form and answers respCode 200 with a new orderNumber
// and accessKey when the order's fields and its signature are there, respCode 400 when one is not.
// Other hosts get UnknownHostException.
package com.vivo.orderserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OrderServer extends URLStreamHandler implements URLStreamHandlerFactory {
    private static final String[] ORDER_FIELDS = {"appId", "cpId", "cpOrderNumber", "orderAmount", "orderDesc",
            "orderTime", "orderTitle", "version", "signMethod", "signature"};

    public static void install() {
        try {
            URL.setURLStreamHandlerFactory(new OrderServer());
        } catch (Error alreadyInstalled) {
            // The JVM takes one factory; an earlier install() already routes the URLs here.
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return protocol.equals("http") || protocol.equals("https") ? this : null;
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        // install() routes every http and https URL in the JVM here, so any other host fails with
        // UnknownHostException even when it is reachable.
        if (!url.getHost().equals("pay.vivo.com.cn")) {
            throw new UnknownHostException(url.getHost());
        }
        return new HttpURLConnection(url) {
            private final ByteArrayOutputStream mForm = new ByteArrayOutputStream();

            @Override
            public OutputStream getOutputStream() {
                return mForm;
            }

            @Override
            public InputStream getInputStream() throws IOException {
                return new ByteArrayInputStream(answer(mForm.toString("UTF-8")).getBytes("UTF-8"));
            }

            @Override
            public int getResponseCode() {
                return HTTP_OK;
            }

            @Override
            public String getResponseMessage() {
                return "OK";
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
    }

    static String answer(String form) throws UnsupportedEncodingException {
        Map<String, String> order = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // Only the presence of each field is checked; the signature is never recomputed, whereas
        // vivo's order server verifies it against the app key.
        for (String field : ORDER_FIELDS) {
            String value = order.get(field);
            if (value == null || value.isEmpty()) {
                return "{\"respCode\":\"400\",\"respMsg\":\"" + field + " missing\"}";
            }
        }
        return "{\"respCode\":\"200\",\"respMsg\":\"ok\",\"orderNumber\":\"" + UUID.randomUUID().toString().replace("-", "")
                + "\",\"accessKey\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}";
    }
}
