/*
 * Adjusts URL strings by adding or stripping one trailing slash and by appending a query
 * parameter. Public methods route through dispatchUrlOp, where the code's remainder over a divisor
 * built from RandomSource3.nextInt3() picks the case.
 */
package app.util2;

import app.loader.RandomSource3;

public class UrlUtils {

    public static String ensureTrailingSlash(String url) {
        return (String) dispatchUrlOp(140238, url);
    }

    public static String removeTrailingSlash(String url) {
        return (String) dispatchUrlOp(252427, url);
    }

    public static String appendQueryParam(String url, String paramName,
                                          String paramValue) {
        return (String) dispatchUrlOp(383311, url, paramName, paramValue);
    }

    public static Object dispatchUrlOp(int op, Object... args) {
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 2: {
                String url = (String) args[0];
                String paramName = (String) args[1];
                String paramValue = (String) args[2];
                // This picks '?' for the first parameter and '&' after that; for example, 'a?x=1'
                // plus k=v gives 'a?x=1&k=v'. Name and value are not URL-encoded.
                String separator = url.indexOf("?") == -1 ? "?" : "&";
                return url + separator + paramName +
                        "=" + paramValue;
            }

            case 3: {
                String url = (String) args[0];
                if (!url.endsWith("/")) {
                    return url + "/";
                }
                return url;
            }

            case 4: {
                String url = (String) args[0];
                if (url.endsWith("/")) {
                    // Only one slash is stripped, so 'a//' becomes 'a/'.
                    return url.substring(0, url.length() - 1);
                }
                return url;
            }

            default:
                return null;
        }
    }
}
