package app.net;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.loader.RandomSource3;

import sdk.SdkFeature;

/**
 * Accepts a hostname when it matches at least one pin's host pattern and the session's certificate
 * is valid for it. The pins themselves are never checked here.
 */
public final class PinnedHostnameVerifier implements HostnameVerifier {
    public final Set pins;

    public PinnedHostnameVerifier(Set set) {
        this.pins = set;
    }

    private Object matchesPinnedHost(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 8811:
                String hostname = (String) objArr[0];
                SSLSession session = (SSLSession) objArr[1];
                boolean pinned = false;
                // An empty pin set skips the loop, so every hostname is rejected.
                if (!(this.pins instanceof Collection) || !this.pins.isEmpty()) {
                    for (Object obj : this.pins) {
                        // Escapes each "." and turns each "*" into the regex ".*". Other regex
                        // characters in the pattern are not escaped.
                        String replaceWildcards = StringsKt.replace(StringsKt.replace(((SdkFeature) obj).hostPattern, ".", "\\.", false), "*", ".*", false);
                        // a pattern that fails to evaluate counts as no match
                        boolean matches = false;
                        try {
                            matches = new Regex(replaceWildcards).matches(hostname);
                        } catch (Throwable e) {
                        }
                        // The first matching pin ends the search, so the order of the pins never
                        // changes the result.
                        if (matches) {
                            pinned = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(pinned && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session));
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return matchesPinnedHost(i, objArr);
    }

    @Override // HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // The selector value routes this call to the matching branch. Any other value returns
        // null, and unboxing that null would throw.
        return ((Boolean) matchesPinnedHost(307979, hostname, session)).booleanValue();
    }
}
