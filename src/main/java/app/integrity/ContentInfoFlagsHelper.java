/*
 * Passes the given int unchanged to the ContentInfo builder's setFlags.
 */
package app.integrity;

import android.view.ContentInfo;

public final class ContentInfoFlagsHelper {
    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }
}
