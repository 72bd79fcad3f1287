/*
 * Sends a form-encoded POST over HTTPS and returns the status code, wrapping every failure in
 * ConnectionException. getConnection builds the HttpsURLConnection lazily on first use,
 * instruments it for Firebase performance monitoring and gives it a default TLS socket factory.
 * The expected order is applyConnectTimeout, then writeParams to open and fill the buffered body,
 * then getResponseCode to close that body once and read the status.
 */
package com.microblink.secured;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.text.Strings;

public final class HttpPostConnection {

    public static final class ConnectionException extends Exception {

        public ConnectionException(@NonNull Exception e) {
            super(e);
        }

        @Override
        @Nullable
        public final Throwable getCause() {
            // The wrapped cause need not be an IOException (for example a non-HTTPS URL).
            return super.getCause();
        }
    }

    public HttpPostConnection(@NonNull URL url) {
        this.url = url;
    }

    @NonNull
    public static HttpPostConnection open(@NonNull String urlStr) throws ConnectionException {
        try {
            return new HttpPostConnection(new URL(urlStr));
        } catch (Exception e) {
            throw new ConnectionException(e);
        }
    }

    /**
     * Two seconds, and it only takes effect if called before writeParams or getResponseCode
     * connects.
     */
    public final void applyConnectTimeout() throws ConnectionException {
        getConnection().setConnectTimeout(2000);
    }

    public final void writeParams(@NonNull Map<String, String> params) throws ConnectionException {
        try {
            Charset.forName("UTF-8");
        } catch (UnsupportedCharsetException ignored) {
        }
        String contentType = Strings.concat("application/x-www-form-urlencoded", "; charset=".concat("UTF-8"));

        // The stream opens on the first call only, and Content-Type and doOutput must be set
        // before getOutputStream, which connects and fixes the headers.
        if (outputStream == null) {
            try {
                this.getConnection().setRequestProperty("Content-Type", contentType);
                getConnection().setDoOutput(true);
                outputStream = new BufferedOutputStream(getConnection().getOutputStream(), 8192);
            } catch (Exception e) {
                throw new ConnectionException(e);
            }
        }
        if (outputStream != null) {
            boolean first = true;
            try {
                // Entries follow the map's iteration order, with each side URL-encoded as UTF-8
                // and pairs joined by '&', so {q: "a b", n: "1"} becomes q=a+b&n=1.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (!first) {
                        outputStream.write("&".getBytes("UTF-8"));
                    }
                    outputStream.write(URLEncoder.encode(entry.getKey(), "UTF-8").getBytes("UTF-8"));
                    outputStream.write("=".getBytes("UTF-8"));
                    outputStream.write(URLEncoder.encode(entry.getValue(), "UTF-8").getBytes("UTF-8"));
                    first = false;
                }
            } catch (Exception e) {
                throw new ConnectionException(e);
            }
        } else {
            throw new ConnectionException(new NullPointerException("outputStream == null"));
        }
    }

    public final int getResponseCode() throws ConnectionException {
        // closed is set before closing, so the flush and close of the 8 KB buffer runs at most
        // once; without a prior writeParams the null stream fails here as ConnectionException.
        if (!closed) {
            closed = true;
            try {
                outputStream.close();
            } catch (Exception e) {
                throw new ConnectionException(e);
            }
        }
        try {
            return getConnection().getResponseCode();
        } catch (Exception e) {
            throw new ConnectionException(e);
        }
    }

    private HttpsURLConnection getConnection() throws ConnectionException {
        // Created once and reused, so the POST method and socket factory are in place before any
        // other use.
        if (connection == null) {
            try {
                connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setRequestMethod(method);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null arguments select the platform's default key managers, trust managers and
                // random source.
                sslContext.init(null, null, null);
                connection.setSSLSocketFactory(sslContext.getSocketFactory());
            } catch (Exception e) {
                throw new ConnectionException(e);
            }
        }

        return connection;
    }

    public HttpsURLConnection connection = null;
    public BufferedOutputStream outputStream = null;
    public boolean closed = false;
    public final URL url;
    public final String method = "POST";
}
