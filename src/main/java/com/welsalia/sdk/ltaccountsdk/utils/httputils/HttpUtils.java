/*
 * One request method serves both verbs: a null body means GET, and any other body, even an empty
 * one, means POST with a form-encoded UTF-8 body. Each call opens its own connection, waits up to
 * 15 seconds to connect and up to 15 more per read, and disconnects in finally. Any status other
 * than 200 and any IOException both give null, so callers cannot tell a server error from a
 * network failure. convertParams builds the body text that doPost expects.
 */
package com.welsalia.sdk.ltaccountsdk.utils.httputils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocking HTTP calls for the business classes' worker threads.
 */
public class HttpUtils {
    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * @return key=value pairs joined by '&', values as given (callers encode what needs it)
     */
    public static String convertParams(HashMap<String, Object> params) {
        StringBuilder query = new StringBuilder();
        // HashMap iteration order is unspecified, so {a=1, b=x} may yield a=1&b=x or b=x&a=1; an
        // empty map gives "" and a null value is written as the text null.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return query.toString();
    }

    /**
     * @return the response body, null when the request fails
     */
    public static String doGet(String url) {
        return request(url, null);
    }

    /**
     * Posts the form-encoded body.
     *
     * @return the response body, null when the request fails
     */
    public static String doPost(String url, String body) {
        return request(url, body);
    }

    private static String request(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setUseCaches(false);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // Only 200 counts; a 201 or 204 also returns null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                response.write(buffer, 0, n);
            }
            in.close();
            // Decodes as UTF-8 whatever charset the server names.
            return response.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
