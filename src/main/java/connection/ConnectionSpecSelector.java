/*
 * Holds the ordered list of connection specs and decides, after a connection attempt fails,
 * whether trying another spec might succeed. isRecoverable routes into dispatch, where the work
 * sits in one case, and other selectors return null.
 */
package connection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ConnectionSpec;

import app.loader.RandomSource3;

public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;
    public boolean fallbackRequired;
    /**
     * Position in connectionSpecs of the next spec to try, starting at the first.
     */
    public int nextSpecIndex = 0;
    public boolean retryAllowed;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public Object handle(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int w, Object... args) {
        switch (w % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                IOException e = (IOException) args[0];
                // Marks the failure and tells whether another spec may succeed
                fallbackRequired = true;
                // True only when retries are allowed and the failure is an SSLException that is
                // not a peer-unverified error and not a handshake failure caused by a
                // CertificateException. For example, a plain SSLException with retryAllowed set
                // gives true, while a ProtocolException gives false.
                return retryAllowed && !(e instanceof ProtocolException) && !(e instanceof InterruptedIOException)
                        && (!(e instanceof SSLHandshakeException) || !(e.getCause() instanceof CertificateException))
                        && !(e instanceof SSLPeerUnverifiedException) && e instanceof SSLException;
            }
            default:
                return null;
        }
    }

    public final boolean isRecoverable(IOException e) {
        return ((Boolean) dispatch(140236, e)).booleanValue();
    }
}
